/*
 * Empties the search history on click. It writes an empty JSON array under search_history in the
 * app's preferences, then clears the activity's in-memory history list and tells its adapter to
 * redraw.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.SearchActivity;

import org.json.JSONArray;

import app.config.AppConstants;
import app.util.PrefsUtils;

public class ClearHistoryClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public ClearHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.putString(SearchActivity.getActivityContext(activity),
                AppConstants.prefsName,
                "search_history",
                new JSONArray().toString());
        // The stored copy and the shown list are both cleared, so they stay in step.
        SearchActivity.getHistoryList(activity).clear();
        SearchActivity.getHistoryAdapter(activity).notifyDataChanged();
    }
}
