/*
 * Builds product search requests from filter strings and sends them through HttpManager; replies
 * reach the listener's onResponse. loadList pages through ApiUrls.searchUrl and keeps the current
 * page in pageIndex between calls. loadByIds queries ApiUrls.todaySpecialUrl for a fixed first
 * page of 30. Classifications and ids arrive as "&"-joined strings and are split into JSON arrays,
 * while the other filters are wrapped in one-element arrays.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.callback.ApiCallback;
import app.config.ApiUrls;
import app.util.HttpManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductManager {
    public static String SORT_DEFAULT = "DEFAULT";

    public static String SORT_PUBLISH_TIME = "PUBLISH_TIME";

    public static String SORT_PUBLISH_TIME_DESC = "PUBLISH_TIME_DESC";

    public static String SORT_PRICE = "PRICE";

    public static String SORT_PRICE_DESC = "PRICE_DESC";
    public Context context;
    public ApiCallback listener;
    /**
     * 1-based page of the latest loadList request; any call whose move is not 1 resets it to 1.
     */
    public int pageIndex;

    public ProductManager(Context context, ApiCallback listener) {
        this.context = context;
        this.listener = listener;
        this.pageIndex = 1;
    }

    public void loadList(String classifications, String sources, String registerYears, String wordCounts, String combinations, String priceRange, String keyword, String orderBy, int move) {
        // move 1 fetches the next page and any other value restarts, so calls with move 0, 1, 1
        // request pages 1, 2, 3. The index advances before the request is sent, whether or not
        // that request later succeeds.
        if (move == 1) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        org.json.JSONObject object = new JSONObject();
        try {
            JSONArray valueCl = new JSONArray();
            // classifications must be non-null, or split throws outside the JSONException catch.
            // Empty pieces are skipped, so "a&&b" gives ["a","b"].
            String[] values = classifications.split("&");
            for (String s : values) {
                if (!TextUtils.isEmpty(s)) {
                    valueCl.put(s);
                }
            }
            // Empty input yields [""] rather than an empty array: "" splits into one empty piece,
            // which is skipped, and then "" is added.
            if (valueCl.length() == 0) {
                valueCl.put("");
            }
            object.put("classifications", valueCl);
            JSONArray valueRr = new JSONArray();
            valueRr.put(registerYears);
            object.put("registerYears", valueRr);
            JSONArray valueWr = new JSONArray();
            valueWr.put(wordCounts);
            object.put("wordCounts", valueWr);
            JSONArray valueSr = new JSONArray();
            valueSr.put(sources);
            object.put("sources", valueSr);
            JSONArray valueCo = new JSONArray();
            valueCo.put(combinations);
            object.put("combinations", valueCo);
            object.put("orderBy", orderBy);
            object.put("priceRange", priceRange);
            object.put("keyword", keyword);
            JSONObject object1 = new JSONObject();
            object1.put("pageIndex", pageIndex);
            object1.put("pageSize", 20);
            // Each page holds 20 items.
            object.put("pager", object1);
            Log.e("json", object.toString());
            // The send happens inside the try, so a JSONException while building the body skips
            // the request and no listener call follows.
            HttpManager.enqueueJson(context, ApiUrls.searchUrl, object.toString(), new ProductListCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves pageIndex untouched. ids and classifications are split as in loadList, but here an
     * input with no non-empty pieces stays an empty array.
     */
    public void loadByIds(String classifications, String sources, String registerYears, String wordCounts, String combinations, String priceRange, String keyword, String orderBy, String ids) {
        org.json.JSONObject object = new JSONObject();
        try {
            JSONArray valueIds = new JSONArray();
            String[] valuesIds = ids.split("&");
            for (String s : valuesIds) {
                if (!TextUtils.isEmpty(s)) {
                    valueIds.put(s);
                }
            }
            object.put("ids", valueIds);
            JSONArray valueCl = new JSONArray();
            String[] values = classifications.split("&");
            for (String s : values) {
                if (!TextUtils.isEmpty(s)) {
                    valueCl.put(s);
                }
            }
            object.put("classifications", valueCl);
            JSONArray valueRr = new JSONArray();
            valueRr.put(registerYears);
            object.put("registerYears", valueRr);
            JSONArray valueWr = new JSONArray();
            valueWr.put(wordCounts);
            object.put("wordCounts", valueWr);
            JSONArray valueSr = new JSONArray();
            valueSr.put(sources);
            object.put("sources", valueSr);
            JSONArray valueCo = new JSONArray();
            valueCo.put(combinations);
            object.put("combinations", valueCo);
            object.put("orderBy", orderBy);
            object.put("priceRange", priceRange);
            object.put("keyword", keyword);
            JSONObject object1 = new JSONObject();
            object1.put("pageIndex", 1);
            object1.put("pageSize", 30);
            object.put("pager", object1);
            Log.e("json", object.toString());
            HttpManager.enqueueJson(context, ApiUrls.todaySpecialUrl, object.toString(), new ProductIdsCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static ApiCallback getListener(ProductManager owner) {
        return owner.listener;
    }
}
