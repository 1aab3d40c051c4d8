/*
 * Puts a loaded page of search results into the result adapter, using the activity's offset to
 * decide how. At offset 0 the page replaces the list; at any other offset it is appended. A null
 * or empty page at offset 0 clears the list and shows a no-data toast.
 */
package app.listener;

import android.util.Log;
import android.widget.Toast;

import com.brabevo.www.activities.SearchResultActivity;
import com.brabevo.www.beans.SearchResultBean;

import java.util.List;

public class SearchResultRunnable implements Runnable {

    public final SearchResultActivity activity;
    public final SearchResultBean result;

    public SearchResultRunnable(SearchResultActivity activity, SearchResultBean result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        List<SearchResultBean.ResultBean> result1 = result.getResult();
        if (result1 != null && result1.size() > 0) {
            Log.e("ghip", "load result state " + SearchResultActivity.getOffset(activity));
            if (SearchResultActivity.getOffset(activity) == 0) {
                SearchResultActivity.getResultAdapter(activity).setData(result1);
            } else {
                SearchResultActivity.getResultAdapter(activity).addData(result1);
            }
            SearchResultActivity.getResultAdapter(activity).notifyDataSetChanged();
        } else {
            // An empty page at a non-zero offset changes nothing, so the rows already shown stay.
            if (SearchResultActivity.getOffset(activity) == 0) {
                SearchResultActivity.getResultAdapter(activity).clearData();
                SearchResultActivity.getResultAdapter(activity).notifyDataSetChanged();
                Toast.makeText(SearchResultActivity.getActivity(activity), "暂无数据", Toast.LENGTH_LONG).show();
            }
        }
    }
}
