/*
 * Lists category names as selectable rows and reports which position was picked. Every row view
 * that gets bound is remembered in selectedViews, so clearSelection and CategoryClickListener can
 * unselect all of them before one is marked selected. The picked position goes to the listener
 * given through setListener, which CategoryClickListener calls.
 */
package app.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseListAdapter;

import com.brabevo.www.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseListAdapter
	{
		/**
		 * Told the position of the category that was picked.
		 */
		public interface CategorySelectListener
			{
				void onPositionPicked(int position);
			}

		/**
		 * Gains one element per distinct row view bound. RecyclerView reuses views, so the size
		 * tracks the number of views created, not the item count.
		 */
		List<View> selectedViews = new ArrayList<>();
		/**
		 * May stay null; clicks then only change the selection.
		 */
		CategorySelectListener listener;

		public void setListener(CategorySelectListener listener)
			{
				this.listener = listener;
			}

		public CategoryAdapter(Context context, List items) {
				super(context, items);
			}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
			{
				View view = LayoutInflater.from(context)
				        .inflate(R.layout.item_common_category,
						        viewGroup, false);
				return new CategoryViewHolder(view);
			}

		public void clearSelection()
			{
				for (int i = 0; i < selectedViews.size(); i++)
					{
						selectedViews.get(i).setSelected(false);
					}
			}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
			{
				CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
				if (items != null && items.size() > 0)
					{
						// The contains check keeps each recycled view in the list only once.
						if (!selectedViews.contains(holder.itemView))
							{
								selectedViews.add(holder.itemView);
							}
						// Items must be Strings, or this cast throws ClassCastException.
						String data = (String) items.get(i);
						if (data != null)
							{
								holder.title.setText((String) data);
							}
						// Position i is captured at bind time and is reported unchanged when the
						// row is clicked.
						holder.itemView.setOnClickListener(new CategoryClickListener(this, i, holder));
					}
			}

		class CategoryViewHolder extends RecyclerView.ViewHolder
			{
				private TextView title;
				View itemView;

				public CategoryViewHolder(@NonNull View itemView)
					{
						super(itemView);
						this.itemView = itemView;
						title = this.itemView.findViewById(R.id.item_common_category_title);
					}
			}
	}
