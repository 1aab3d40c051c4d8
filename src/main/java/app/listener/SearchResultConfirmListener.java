/*
 * Starts a fresh filtered search from the side drawer, using the filter values held in
 * SearchResultActivity's static fields, which the reset and category listeners also write.
 */
package app.listener;

import android.view.Gravity;
import android.view.View;

import com.brabevo.www.activities.SearchResultActivity;

/**
 * 筛选结果确认点击监听器。
 * <p>
 * 重置页码 offset 为 0，根据当前类型（是否为「今日特价」）
 * 调用 presenter 的 loadByIds() 或 loadList() 发起带筛选条件的重新搜索。
 * 设置 loading 为 true，并关闭侧边筛选栏。
 */
public class SearchResultConfirmListener implements View.OnClickListener {

    public final SearchResultActivity activity;

    public SearchResultConfirmListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Offset goes back to 0 first, so the list path asks for the first page; the special-offer
        // path passes the ids instead of the offset.
        SearchResultActivity.setOffset(activity, 0);
        // The type must equal "今日特价" exactly; comparing from the literal also sends a null type to
        // loadList instead of throwing.
        if ("今日特价".equals(activity.type)) {
            SearchResultActivity.getPresenter(activity).loadByIds(
                    SearchResultActivity.classificationFilter, SearchResultActivity.sortType,
                    SearchResultActivity.levelFilter, SearchResultActivity.regionFilter,
                    SearchResultActivity.categoryFilter, SearchResultActivity.priceRange,
                    SearchResultActivity.keyword, SearchResultActivity.orderBy, SearchResultActivity.getIds(activity));
        }else {
            SearchResultActivity.getPresenter(activity).loadList(
                    SearchResultActivity.classificationFilter, SearchResultActivity.sortType,
                    SearchResultActivity.levelFilter, SearchResultActivity.regionFilter,
                    SearchResultActivity.categoryFilter, SearchResultActivity.priceRange,
                    SearchResultActivity.keyword, SearchResultActivity.orderBy, SearchResultActivity.getOffset(activity));
        }
        SearchResultActivity.setLoading(activity, true);
        // The drawer closes only after the request has been started, whichever branch ran.
        SearchResultActivity.getDrawerLayout(activity).closeDrawer(Gravity.RIGHT);
    }
}
