/*
 * Requests another page of search results when the list is scrolled to its end. On each scroll
 * event it compares the last visible position with the item count. Once the last item shows and no
 * load is in progress, it raises the shared loading flag, sets the offset to 1 and calls loadList
 * with the filters held in SearchResultActivity's static fields.
 */
package app.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.brabevo.www.activities.SearchResultActivity;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final SearchResultActivity activity;

    public LoadMoreScrollListener(SearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires the RecyclerView to use a LinearLayoutManager; any other layout
        // manager throws ClassCastException here.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // True once the last item is visible: with 10 items, position 9 gives 10 <= 10 and passes.
        if (totalItemCount <= (lastVisibleItemPosition + 1)) {
            if (!SearchResultActivity.isLoading(activity)) {
                //加载更多
                if (totalItemCount > 5 && !"今日特价".equals(activity.type)) {
                    // Only lists of more than 5 items page further; 今日特价 comes whole from
                    // loadByIds. The flag set here blocks repeat calls while it stays true.
                    SearchResultActivity.setLoading(activity, true);
                    Log.e("onloadmore", "load more");
                    // A non-zero offset makes SearchResultRunnable append the new page instead of
                    // replacing the list.
                    SearchResultActivity.setOffset(activity, 1);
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
            }
        }
    }
}
