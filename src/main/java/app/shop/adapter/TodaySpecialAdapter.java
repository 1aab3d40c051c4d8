/*
 * Shows today's special items as rows with their first image and price, and sends every row click
 * to the same search result screen. setIds turns a list of ids into one string, each id followed
 * by "&", and stores it in ids. Each TodaySpecialClickListener reads that string at click time, so
 * every row passes the whole id list rather than its own item.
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

import app.base.BaseListAdapter;

import com.bumptech.glide.Glide;

import com.brabevo.www.R;
import com.brabevo.www.beans.MainTabBean;

import java.util.List;

public class TodaySpecialAdapter extends BaseListAdapter
	{
		/**
		 * Stays null until setIds runs, so a click before then passes a null ids extra.
		 */
		String ids;

		// Lets the click listener reach the inherited context.
		public static Context getContext(TodaySpecialAdapter adapter)
			{
				return adapter.context;
			}

		public TodaySpecialAdapter(Context context, List items) {
				super(context, items);
			}

		public void setIds(List<String> ids)
			{
				// Starts over on each call, so the last list given replaces any earlier one; ids x
				// and y give "x&y&".
				this.ids = new String();
				for (String id : ids)
					{
						this.ids += (id + "&");
					}
			}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
			{
				View view = LayoutInflater.from(context).inflate(R.layout.item_today_special,
						viewGroup, false);
				return new TodaySpecialViewHolder(view);
			}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
			{
				TodaySpecialViewHolder holder = (TodaySpecialViewHolder) viewHolder;
				// An empty or null list binds nothing, and a null entry leaves the row as it was
				// before.
				if (items != null && items.size() > 0)
					{
						MainTabBean.ResultBean.TodaySpecialListBean data = (MainTabBean.ResultBean.TodaySpecialListBean) items
						                                        .get(i);
						if (data != null)
							{
								// Only the first image is shown. With no images, the view is
								// cleared.
								List<String> images = data.getImages();
								if (images != null && images.size() > 0)
									{
										Glide.with(context).load(images.get(0)).into(holder.image);
									}
								else
									{
										Glide.with(context).clear(holder.image);
									}
								// The raw price is divided by 100, and appending an empty string
								// hands setText text rather than a resource id.
								holder.price.setText(data.getPrice() / 100 + "");
								// The listener takes only the adapter, so every row opens the same
								// result screen.
								holder.itemView.setOnClickListener(new TodaySpecialClickListener(this));
							}
					}
			}

		class TodaySpecialViewHolder extends RecyclerView.ViewHolder
			{
				private ImageView image;
				private TextView price;
				private View itemView;

				public TodaySpecialViewHolder(@NonNull View itemView)
					{
						super(itemView);
						this.itemView = itemView;
						image = itemView.findViewById(R.id.item_today_special_iv);
						price = itemView.findViewById(R.id.item_today_special_price);
					}
			}
	}
