/*
 * When a history tag is tapped, reads that position's keyword from the history adapter and opens
 * SearchResultActivity with it as keyword.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.brabevo.www.activities.SearchActivity;
import com.brabevo.www.activities.SearchResultActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ActivityNavigator;
import com.zhy.view.flowlayout.FlowLayout;

public class SearchTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final SearchActivity activity;

    public SearchTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        Bundle bundle = new Bundle();
        String keyword = (String) SearchActivity.getHistoryAdapter(activity).getItem(position);
        bundle.putString("keyword", keyword);
        // SearchActivity is not finished, so backing out of the results returns to it.
        ActivityNavigator.startActivity(activity, SearchResultActivity.class, bundle);
        return false;
    }
}
