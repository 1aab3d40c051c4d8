package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for a tag flow layout library's adapter: makes one tag view per item of a list it
 * shares with its owner; notifyDataChanged tells the layout to rebuild its tags.
 */
public abstract class TagAdapter<T> {

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    private final List<T> datas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onDataChanged();
        }
    }
}
