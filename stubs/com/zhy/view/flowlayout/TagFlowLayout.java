package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for a tag flow layout library's adapter-backed layout: one tag view per adapter item,
 * rebuilt whenever the adapter's data changes; a tag click goes to the OnTagClickListener with the
 * tag's position.
 */
public class TagFlowLayout extends FlowLayout
        implements TagAdapter.OnDataChangedListener, View.OnClickListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        onDataChanged();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    public void onDataChanged() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            tag.setOnClickListener(this);
            addView(tag);
        }
    }

    /** A tag's click; the tags are the children in adapter order, so its index is its position. */
    @Override
    public void onClick(View tag) {
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, indexOfChild(tag), this);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }
}
