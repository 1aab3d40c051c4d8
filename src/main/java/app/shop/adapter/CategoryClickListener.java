/*
 * Handles a click on a category row. It tells the adapter's listener the row position, then
 * unselects every tracked row view and selects the clicked one.
 */
package app.shop.adapter;

import android.view.View;

import app.listener.SearchResultPositionListener;

public class CategoryClickListener implements View.OnClickListener
	{
		private final CategoryAdapter adapter;
		private final int position;
		private final CategoryAdapter.CategoryViewHolder holder;

		public CategoryClickListener(CategoryAdapter adapter, int position,
		                             CategoryAdapter.CategoryViewHolder holder)
			{
				this.adapter = adapter;
				this.position = position;
				this.holder = holder;
			}

		@Override
		public void onClick(View view)
			{
				// The listener must also implement SearchResultPositionListener, or the cast
				// throws ClassCastException.
				if (adapter.listener != null)
					{
						((SearchResultPositionListener) adapter.listener).onPositionPicked(position);
					}
				for (int i = 0; i < adapter.selectedViews.size(); i++)
					{
						adapter.selectedViews.get(i).setSelected(false);
						// This runs inside the loop. onBindViewHolder adds this row's view to
						// selectedViews before attaching the listener, so the loop runs at least
						// once.
						holder.itemView.setSelected(true);
					}
			}
	}
