/*
 * Opens the filter drawer from the right edge on click; SearchResultConfirmListener closes the
 * same drawer with Gravity.RIGHT, so both must use the same edge.
 */
package app.listener;

import android.view.Gravity;
import android.view.View;

import com.brabevo.www.activities.SearchResultActivity;

/**
 * 搜索结果页打开侧边筛选面板点击监听器。
 * <p>
 * 点击后通过 {@code SearchResultActivity.getDrawerLayout(activity)}
 * 从右侧（{@code Gravity.RIGHT}）拉出筛选抽屉面板。
 */
public class SearchResultOpenDrawerListener implements View.OnClickListener {

    public final SearchResultActivity activity;

    public SearchResultOpenDrawerListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchResultActivity.getDrawerLayout(activity).openDrawer(Gravity.RIGHT);
    }
}
