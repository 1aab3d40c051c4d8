/*
 * Handles the search button. Non-empty input is recorded in the saved search history and opens
 * SearchResultActivity with the text as keyword; empty input closes the search screen. History is
 * a JSON array string under search_history in the app's preferences, the key
 * ClearHistoryClickListener empties.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.brabevo.www.activities.SearchActivity;
import com.brabevo.www.activities.SearchResultActivity;

import org.json.JSONArray;
import org.json.JSONException;

import app.config.AppConstants;
import app.util.ActivityNavigator;
import app.util.PrefsUtils;

public class SearchClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SearchActivity.getSearchInput(activity).getText() != null && SearchActivity.getSearchInput(activity)
                .getText()
                .toString()
                .length() > 0) {
            String text = SearchActivity.getSearchInput(activity).getText().toString();
            String history = PrefsUtils.getString(SearchActivity.getHostActivity(activity),
                    AppConstants.prefsName,
                    "search_history",
                    "[]");
            // The "[]" default means an absent entry parses as an empty array.
            if (history != null) {
                try {
                    JSONArray array = new JSONArray(history);
                    boolean contains = false;
                    // The scan appends the text only if no entry equals it, so a keyword is stored
                    // once and new ones go at the end. For example, ["a","b"] with text "b" stays
                    // ["a","b"].
                    for (int i = 0; i < array.length(); i++) {
                        if (array.get(i).equals(text)) {
                            contains = true;
                        }
                    }
                    if (!contains) {
                        array.put(text);
                    }
                    PrefsUtils.putString(SearchActivity.getCurrentActivity(activity),
                            AppConstants.prefsName,
                            "search_history",
                            array.toString());
                } catch (JSONException e) {
                    // On a parse error the history is left as stored and the search still opens.
                    e.printStackTrace();
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("keyword", text);
            ActivityNavigator.startActivity(activity, SearchResultActivity.class, bundle);
        } else {
            activity.finish();
        }
    }
}
