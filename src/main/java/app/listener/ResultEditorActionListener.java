/*
 * Runs a new search from the results screen's input when the keyboard's send or done action, or an
 * Enter key press, arrives. It copies the input text to the static keyword and resets the offset
 * to 0. It then reloads through loadByIds for 今日特价 or loadList otherwise, using the current
 * filters and order. Finally it marks a load in progress and hides the keyboard.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brabevo.www.activities.SearchResultActivity;

public class ResultEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchResultActivity activity;

    public ResultEditorActionListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // event is null for plain IME actions, hence the null check. A hardware Enter press sends
        // a down and an up event; matching only ACTION_DOWN gives one search per press.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() ==
                KeyEvent.ACTION_DOWN)) {
            SearchResultActivity.keyword = "" +
                    SearchResultActivity.getSearchInput(activity).getText().toString();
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
            // Raised after the request so LoadMoreScrollListener does not start a page load during
            // this reload.
            SearchResultActivity.setLoading(activity, true);
            activity.hideKeyboard();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
