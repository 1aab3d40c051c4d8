/*
 * Cycles the price sort through three steps on each click and reloads the results in the new
 * order. The step counter lives in SearchResultActivity; each step sets the static orderBy and the
 * arrow icon on this listener's indicator. The listener then resets the offset to 0 and reloads
 * from the start, through loadByIds for 今日特价 and loadList otherwise, and marks a load in progress.
 * Finally the time sort label gets the default icon, so only the price button shows a direction.
 */
package app.listener;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.brabevo.www.R;
import com.brabevo.www.activities.SearchResultActivity;

import app.presenter.ProductManager;

public class PriceSortClickListener implements View.OnClickListener {

    public final SearchResultActivity activity;
    /**
     * Text view whose right-hand icon shows the current price sort direction.
     */
    public final TextView indicator;

    public PriceSortClickListener(SearchResultActivity activity, TextView indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void onClick(View v) {
        SearchResultActivity.incrementPriceSortStep(activity);
        // Wraps the step so clicks run 0, 1, 2, 0: from step 2 the increment gives 3, which is set
        // back to 0.
        if (SearchResultActivity.getPriceSortStep(activity) > 2) {
            SearchResultActivity.setPriceSortStep(activity, 0);
        }
        Drawable drawable = null;
        switch (SearchResultActivity.getPriceSortStep(activity)) {
            case 0:
                drawable = activity.getResources().getDrawable(R.drawable.filter_indicator_default_icon);
                SearchResultActivity.orderBy = ProductManager.SORT_DEFAULT;
                break;
            case 1:
                drawable = activity.getResources().getDrawable(R.drawable.filter_indicator_desc_icon);
                SearchResultActivity.orderBy = ProductManager.SORT_PRICE_DESC;
                break;
            case 2:
                drawable = activity.getResources().getDrawable(R.drawable.filter_indicator_asc_icon);
                SearchResultActivity.orderBy = ProductManager.SORT_PRICE;
                break;
        }
        // setCompoundDrawables draws a drawable at its bounds, so the icon is given its own
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        indicator.setCompoundDrawables(null, null, drawable, null);
        // Offset 0 makes SearchResultRunnable replace the adapter's data instead of appending to
        // it.
        SearchResultActivity.setOffset(activity, 0);
        if ("今日特价".equals(activity.type)) {
            SearchResultActivity.getPresenter(activity).loadByIds(SearchResultActivity.classificationFilter,
                    SearchResultActivity.sortType,
                    SearchResultActivity.levelFilter,
                    SearchResultActivity.regionFilter,
                    SearchResultActivity.categoryFilter,
                    SearchResultActivity.priceRange,
                    SearchResultActivity.keyword,
                    SearchResultActivity.orderBy,
                    SearchResultActivity.getIds(activity));
        } else {
            SearchResultActivity.getPresenter(activity).loadList(SearchResultActivity.classificationFilter,
                    SearchResultActivity.sortType,
                    SearchResultActivity.levelFilter,
                    SearchResultActivity.regionFilter,
                    SearchResultActivity.categoryFilter,
                    SearchResultActivity.priceRange,
                    SearchResultActivity.keyword,
                    SearchResultActivity.orderBy,
                    SearchResultActivity.getOffset(activity));
        }
        // Raised after the request so LoadMoreScrollListener does not start a page load while this
        // reload is pending.
        SearchResultActivity.setLoading(activity, true);

        // Puts the default icon on getTimeSortText, using the selected drawable's size for its
        // bounds.
        Drawable normalDrawable = activity.getResources().getDrawable(R.drawable.filter_indicator_default_icon);
        normalDrawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        SearchResultActivity.getTimeSortText(activity)
                .setCompoundDrawables(null, null, normalDrawable, null);
    }
}
