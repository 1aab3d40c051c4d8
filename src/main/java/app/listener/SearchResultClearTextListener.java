/*
 * Empties the search input on click; only the text field changes, while
 * SearchResultActivity.keyword, which the reset listener clears and the confirm listener sends,
 * keeps its value.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.SearchResultActivity;

/**
 * 搜索输入框清除按钮点击监听器。
 * <p>
 * 清空搜索输入框内容（{@code SearchResultActivity.getSearchInput(activity).setText("")}）。
 */
public class SearchResultClearTextListener implements View.OnClickListener {

    public final SearchResultActivity activity;

    public SearchResultClearTextListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchResultActivity.getSearchInput(activity).setText("");
    }
}
