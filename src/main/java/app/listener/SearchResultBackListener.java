/*
 * Finishes the search result screen when its back button is clicked; this listener itself changes
 * none of the filter values.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.SearchResultActivity;

/**
 * 搜索结果页返回按钮点击监听器。
 * <p>
 * 点击时调用 {@code activity.finish()} 关闭当前页面。
 */
public class SearchResultBackListener implements View.OnClickListener {

    public final SearchResultActivity activity;

    public SearchResultBackListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
