/*
 * Sends a favorite-toggle request for one item and routes the reply through CollectCallback to the
 * listener inherited from BasePresenter.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.ApiCallback;
import app.config.ApiUrls;
import app.util.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectManager extends BasePresenter {
    /**
     * Static accessor that CollectCallback uses to reach the listener.
     */
    public static ApiCallback getListener(CollectManager owner) {
        return owner.listener;
    }

    public CollectManager(Context context, ApiCallback listener) {
        super(context, listener);
    }

    /**
     * The body is always {"type":0,"valueId":id}. The collect flag is not sent; it only tags the
     * reply.
     */
    public void collect(String id, boolean collect) {
        String url = ApiUrls.favoriteToggleUrl;
        JSONObject object = new JSONObject();
        try {
            object.put("type", 0);
            object.put("valueId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.enqueueJson(context, url, object.toString(), new CollectCallback(this, collect));
    }
}
