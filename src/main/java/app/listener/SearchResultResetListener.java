/*
 * Clears every drawer filter, both the visible selections and the static values, without running a
 * new search; SearchResultConfirmListener reads these fields when the user confirms.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.SearchResultActivity;

/**
 * 筛选重置点击监听器。
 * <p>
 * 清除分类适配器的选中状态以及各筛选 RadioGroup 的选中状态，
 * 并将分类、排序、级别、区域、大类、价格区间和关键字筛选变量重置为空字符串。
 */
public class SearchResultResetListener implements View.OnClickListener {

    public final SearchResultActivity activity;

    public SearchResultResetListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The visible controls are cleared first, so the drawer no longer shows choices that the
        // field resets below drop.
        SearchResultActivity.getCategoryAdapter(activity).clearSelection();
        SearchResultActivity.getSortGroup(activity).clearCheck();
        SearchResultActivity.getLevelGroup(activity).clearCheck();
        SearchResultActivity.getAreaGroup(activity).clearCheck();
        SearchResultActivity.getCategoryGroup(activity).clearCheck();
        SearchResultActivity.getPriceGroup(activity).clearCheck();
        SearchResultActivity.sortType = "";
        SearchResultActivity.classificationFilter = "";
        SearchResultActivity.levelFilter = "";
        SearchResultActivity.regionFilter = "";
        SearchResultActivity.categoryFilter = "";
        SearchResultActivity.priceRange = "";
        // orderBy is not among the fields reset here, so it keeps its last value.
        SearchResultActivity.keyword = "";
    }
}
