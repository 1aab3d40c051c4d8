/*
 * Toggles a product's collected state from its collect icon. It sends the current state to
 * CollectManager, then flips the flag on the bean and swaps the icon at once, without waiting for
 * the reply.
 */
package app.shop.adapter;

import android.view.View;

import app.presenter.CollectManager;

import com.brabevo.www.R;
import com.brabevo.www.beans.SearchResultBean;

public class CollectClickListener implements View.OnClickListener
	{
		private final SearchResultAdapter adapter;
		private final SearchResultBean.ResultBean product;
		private final SearchResultAdapter.SearchResultViewHolder holder;

		public CollectClickListener(SearchResultAdapter adapter, SearchResultBean.ResultBean product,
		                            SearchResultAdapter.SearchResultViewHolder holder)
			{
				this.adapter = adapter;
				this.product = product;
				this.holder = holder;
			}

		@Override
		public void onClick(View v)
			{
				CollectManager manager = adapter.collectPresenter;
				// The state from before the flip is sent, so an item that is already collected
				// goes out as true.
				manager.collect(product.getId(), product.isCollect());
				// Changing the bean keeps the icon correct after the row is rebound, because
				// onBindViewHolder reads isCollect.
				if (product.isCollect())
					{
						product.setCollect(false);
						holder.collectIcon.setImageResource(R.drawable.c_collect_icon_unselected);
					}
				else
					{
						product.setCollect(true);
						holder.collectIcon.setImageResource(R.drawable.c_collect_icon_selected);
					}
			}
	}
