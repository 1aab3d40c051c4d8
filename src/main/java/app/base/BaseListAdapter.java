/*
 * Adapter base holding the item list and its count; subclasses supply the view holders and
 * binding.
 */
package app.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over one list of items.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List items;

    public BaseListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return items == null ? 0 : items.size();
    }

    /**
     * None of setData, addData or clearData calls a notify method.
     */
    public void setData(List items) {
        this.items = items;
    }

    public void addData(List items) {
        this.items.addAll(items);
    }

    public void clearData() {
        items.clear();
    }
}
