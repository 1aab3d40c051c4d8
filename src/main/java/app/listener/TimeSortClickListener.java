/*
 * Cycles the publish time sort through three steps on each click and reloads the results in that
 * order. It follows the same steps as PriceSortClickListener with the two labels' roles swapped:
 * the direction icon goes on the activity's time sort text. The indicator passed to the
 * constructor goes back to the default icon. The listener resets the offset to 0, reloads through
 * loadByIds for 今日特价 or loadList otherwise, and then marks a load in progress.
 */
package app.listener;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.brabevo.www.R;
import com.brabevo.www.activities.SearchResultActivity;

import app.presenter.ProductManager;

public class TimeSortClickListener implements View.OnClickListener {

    public final SearchResultActivity activity;
    public final TextView indicator;

    public TimeSortClickListener(SearchResultActivity activity, TextView indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void onClick(View v) {
        // getTimeSortStep holds this button's sort step, which wraps to 0 after 2. The steps are 0
        // default, 1 publish time descending, 2 publish time ascending.
        SearchResultActivity.incrementTimeSortStep(activity);
        if (SearchResultActivity.getTimeSortStep(activity) > 2) {
            SearchResultActivity.setTimeSortStep(activity, 0);
        }
        Drawable drawable = null;
        // Each step also sets the static orderBy, which the reloads here and
        // LoadMoreScrollListener's page requests pass on.
        switch (SearchResultActivity.getTimeSortStep(activity)) {
            case 0:
                drawable = activity.getResources().getDrawable(R.drawable.filter_indicator_default_icon);
                SearchResultActivity.orderBy = ProductManager.SORT_DEFAULT;
                break;
            case 1:
                drawable = activity.getResources().getDrawable(R.drawable.filter_indicator_desc_icon);
                SearchResultActivity.orderBy = ProductManager.SORT_PUBLISH_TIME_DESC;
                break;
            case 2:
                drawable = activity.getResources().getDrawable(R.drawable.filter_indicator_asc_icon);
                SearchResultActivity.orderBy = ProductManager.SORT_PUBLISH_TIME;
                break;
        }
        // Bounds are set before setCompoundDrawables, which draws the icon at those bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The chosen direction icon goes on getTimeSortText. The indicator is reset to the
        // default icon at the end.
        SearchResultActivity.getTimeSortText(activity).setCompoundDrawables(null, null, drawable, null);

        // Offset 0 tells SearchResultRunnable to replace rather than append the results.
        SearchResultActivity.setOffset(activity, 0);
        // 今日特价 loads the id set from getIds; other types page through loadList by offset.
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
        // Raised after the request so LoadMoreScrollListener's scroll check does not start a
        // second load meanwhile.
        SearchResultActivity.setLoading(activity, true);

        Drawable normalDrawable = activity.getResources().getDrawable(R.drawable.filter_indicator_default_icon);
        // The default icon takes the chosen icon's bounds rather than its own.
        normalDrawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        indicator.setCompoundDrawables(null, null, normalDrawable, null);
    }
}
