/*
 * Stores the picked category as a one-based string in the static classificationFilter; the
 * activity argument is not kept.
 */
package app.listener;

import com.brabevo.www.activities.SearchResultActivity;

import app.shop.adapter.CategoryAdapter;

/**
 * 分类选择回调。
 * <p>
 * 将选中的位置（从 1 开始计数）写入分类筛选条件
 * {@link SearchResultActivity#classificationFilter}。
 *
 * @see CategoryAdapter
 */
public class SearchResultPositionListener implements CategoryAdapter.CategorySelectListener {

    public SearchResultPositionListener(SearchResultActivity activity) {
    }

    @Override
    public void onPositionPicked(int position) {
        // Position 0 becomes "1" and position 4 becomes "5".
        SearchResultActivity.classificationFilter = (position + 1) + "";
    }
}
