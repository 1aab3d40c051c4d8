/*
 * Shows a search screen with an input, a search button and a flow layout of past search terms. The
 * terms live in historyList, which is wrapped by a SearchTagAdapter that initData attaches to the
 * layout. onResume refills that list from a JSON array string saved in shared preferences, so the
 * tags match the stored history each time the screen returns. initData must run before onResume,
 * because onResume clears the list, refills it and notifies the adapter.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;
import app.config.AppConstants;
import app.listener.ClearHistoryClickListener;
import app.listener.SearchClickListener;
import app.listener.SearchEditorActionListener;
import app.listener.SearchTagAdapter;
import app.listener.SearchTagClickListener;
import app.listener.SearchTextWatcher;
import app.util.PrefsUtils;

import com.brabevo.www.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchActivity extends BaseActivity {

    public TagFlowLayout tagLayout;
    public TextView clearButton;
    public EditText searchInput;
    public TextView searchButton;

    public List<String> historyList;
    public TagAdapter<String> historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        tagLayout = findViewById(R.id.id_flowlayout);
        searchInput = findViewById(R.id.search_edit);
        searchButton = findViewById(R.id.search_btn);
        clearButton = findViewById(R.id.clear_history);
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void bindListeners() {
        searchButton.setOnClickListener(new SearchClickListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        tagLayout.setOnTagClickListener(new SearchTagClickListener(this));
        clearButton.setOnClickListener(new ClearHistoryClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to an empty string when nothing is saved; new JSONArray("") throws
        // JSONException, so the catch leaves the list as it was.
        String search_history = PrefsUtils.getString(activity, AppConstants.prefsName, "search_history", "");
        Log.e("search_history", "search_history " + search_history);
        try {
            // Parsing happens before the clear, so malformed saved text leaves the current tags
            // untouched rather than emptying them.
            JSONArray historyArray = new JSONArray(search_history);
            // Clearing first stops terms from being appended again on every resume; for example,
            // saved ["a","b"] yields exactly two tags each time.
            historyList.clear();
            for (int i = 0; i < historyArray.length(); i++) {
                historyList.add((String) historyArray.get(i));
            }
            // Redraws the tags from the updated list.
            historyAdapter.notifyDataChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // The same list object goes to the adapter and is later changed in place by onResume; this
        // class never replaces it.
        historyList = new ArrayList<>();
        historyAdapter = new SearchTagAdapter(this, historyList);
        tagLayout.setAdapter(historyAdapter);
    }

    public static Activity getActivityContext(SearchActivity activity) {
        return activity.activity;
    }

    public static Activity getCurrentActivity(SearchActivity activity) {
        return activity.activity;
    }

    public static Activity getHostActivity(SearchActivity activity) {
        return activity.activity;
    }

    public static EditText getSearchInput(SearchActivity activity) {
        return activity.searchInput;
    }

    public static List<String> getHistoryList(SearchActivity activity) {
        return activity.historyList;
    }

    public static TagAdapter<String> getHistoryAdapter(SearchActivity activity) {
        return activity.historyAdapter;
    }
}
