/*
 * Binds product search results to rows and handles collecting them. Each bound holder is kept in
 * holders, so setEditMode can show or hide the edit icon on rows already on screen, while
 * onBindViewHolder applies the same mode to rows bound later. Row clicks go to
 * ProductDetailClickListener. Collect icon clicks go to CollectClickListener, which calls the
 * CollectManager built in the constructor with this adapter as its callback. Replies arrive in
 * onSuccess, which posts a CollectResultRunnable to the UI thread to show a toast.
 */
package app.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.base.BaseListAdapter;
import app.callback.ApiCallback;
import app.presenter.CollectManager;

import com.bumptech.glide.Glide;

import com.brabevo.www.R;
import com.brabevo.www.beans.SearchResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchResultAdapter extends BaseListAdapter implements ApiCallback
	{
		/**
		 * Only grows, holding each distinct holder ever bound, so its size is limited by the
		 * number of views RecyclerView creates.
		 */
		private List<SearchResultViewHolder> holders = new ArrayList<>();
		/**
		 * Package-visible so that CollectClickListener can send collect requests through it.
		 */
		CollectManager collectPresenter;
		private boolean editMode;

		// Lets the listeners and the UI-thread runnable reach the inherited context.
		public static Context getContext(SearchResultAdapter adapter)
			{
				return adapter.context;
			}

		public SearchResultAdapter(Context context, List<SearchResultBean.ResultBean> items)
			{
				super(context, items);
				// Passing this makes the adapter receive the request results through ApiCallback.
				collectPresenter = new CollectManager(context, this);
			}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
			{
				View view = LayoutInflater.from(context)
						.inflate(R.layout.item_search_fragment_product,
								viewGroup, false);
				return new SearchResultViewHolder(view);
			}

		public void setEditMode(boolean editMode)
			{
				this.editMode = editMode;
				// Turning the mode on resets each edit icon to the unselected image, so any
				// earlier marking is lost.
				for (SearchResultViewHolder holder : holders)
					{
						if (this.editMode)
							{
								holder.editIcon.setVisibility(View.VISIBLE);
								holder.editIcon.setImageResource(R.drawable.c_not_select);
							}
						else
							{
								holder.editIcon.setVisibility(View.GONE);
							}
					}
			}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
			{
				SearchResultViewHolder holder = (SearchResultViewHolder) viewHolder;
				if (!holders.contains(holder))
					{
						holders.add(holder);
					}
				if (items != null && items.size() > 0)
					{
						SearchResultBean.ResultBean data = (SearchResultBean.ResultBean) items.get(i);
						if (data != null)
							{
								// The mode is set on every bind because a recycled view may still
								// carry the other mode's state.
								if (editMode)
									{
										holder.editIcon.setVisibility(View.VISIBLE);
										holder.editIcon.setImageResource(R.drawable.c_not_select);
									}
								else {
										holder.editIcon.setVisibility(View.GONE);
									}
								holder.classification.setText("商标类别：" + data.getClassification());
								List<String> images = data.getImages();
								// With no images, the request is cleared so a recycled row does
								// not keep the previous product's picture.
								if (images != null && images.size() > 0)
									{
										Glide.with(context).load(images.get(0)).into(holder.image);
									}
								else {
										Glide.with(context).clear(holder.image);
									}
								String source = data.getSource();
								// Calling equals on the constant sends a null source to the hidden
								// branch instead of throwing.
								if ("自营".equals(source))
									{
										holder.selfSupportTag.setVisibility(View.VISIBLE);
									}
								else {
										holder.selfSupportTag.setVisibility(View.GONE);
									}
								// The raw price is divided by 100 before display; the profit line
								// below does the same with the lowest agent price.
								holder.price.setText("￥" + data.getPrice() / 100);
								holder.itemView.setOnClickListener(new ProductDetailClickListener(this, data));
								holder.name.setText(data.getName());
								holder.salesProfit.setText("销售收益" + data.getAgentPriceMin() / 100);
								// The icon follows the bean's flag, which CollectClickListener
								// flips on each tap.
								holder.collectIcon.setImageResource(data.isCollect() ? R.drawable.c_collect_icon_selected
										: R.drawable.c_collect_icon_unselected);
								holder.collectIcon.setOnClickListener(new CollectClickListener(this, data, holder));
							}
					}
			}

		/**
		 * Static, so a holder keeps no reference to the adapter; the listeners receive the adapter
		 * separately.
		 */
		static class SearchResultViewHolder extends RecyclerView.ViewHolder
			{
				private View itemView;
				ImageView image, collectIcon, editIcon;
				private TextView name, classification, price, salesProfit, selfSupportTag;

				public SearchResultViewHolder(@NonNull View itemView)
					{
						super(itemView);
						this.itemView = itemView;
						image = itemView.findViewById(R.id.item_search_product_iv);
						name = itemView.findViewById(R.id.item_search_product_name);
						classification = itemView.findViewById(R.id.item_search_product_classification);
						TextView view = itemView.findViewById(R.id.item_search_product_price_label);
						price = itemView.findViewById(R.id.item_search_product_price);
						salesProfit = itemView.findViewById(R.id.item_search_product_sales_profit);
						collectIcon = itemView.findViewById(R.id.item_search_product_collect);
						editIcon = itemView.findViewById(R.id.item_search_product_edit);
						selfSupportTag = itemView.findViewById(R.id.item_search_product_tag);
					}
			}

		@Override
		public void onResponse(String response) {

			}

		@Override
		public void onSuccess(String response, String type)
			{
				try
					{
						// A reply that is not a JSON object throws, and the exception is only
						// logged.
						JSONObject json = new JSONObject(response);
						// optInt returns 0 when "code" is missing, so such replies show no toast.
						int code = json.optInt("code");
						// The toast is posted through runOnUiThread so it shows on the main
						// thread, whatever thread delivers this reply. A context that is not a
						// BaseActivity throws ClassCastException, which the catch below logs.
						if (code == 200)
							{
								((BaseActivity) context).runOnUiThread(new CollectResultRunnable(this, type));
							}
					}
				catch (Exception e)
					{
						e.printStackTrace();
					}
			}

		@Override
		public void onFailure(String msg) {

			}
	}
