/*
 * Shows catalog entries as RecyclerView rows. Each row inflates item_home_catalog, loads the
 * entry's image through Glide with rounded corners, and shows the entry's text and count. Rows are
 * bound from the inherited items list, whose elements must be
 * MainTabBean.ResultBean.CatalogEntitiesBean. Each bound row gets a CatalogClickListener that
 * holds this adapter and the entry, and uses getContext to open the search result screen for that
 * catalog.
 */
package app.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.brabevo.www.R;
import com.brabevo.www.beans.MainTabBean;

import java.util.List;

public class CatalogAdapter extends BaseListAdapter
	{
		// Lets the click listener reach the inherited context.
		public static Context getContext(CatalogAdapter adapter)
			{
				return adapter.context;
			}

		public CatalogAdapter(Context context, List items) {
				super(context, items);
			}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
			{
				View view = LayoutInflater.from(context)
				        .inflate(R.layout.item_home_catalog,
						        viewGroup, false);
				return new CatalogViewHolder(view);
			}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
			{
				CatalogViewHolder holder = (CatalogViewHolder) viewHolder;
				// An empty or null list binds nothing, and a null entry leaves the row as it was
				// before.
				if (items != null && items.size() > 0)
					{
						MainTabBean.ResultBean.CatalogEntitiesBean data = (MainTabBean.ResultBean.CatalogEntitiesBean) items
						        .get(i);
						if (data != null)
							{
                                // Glide's radius is in pixels, so 10 gives the same pixel rounding
                                // on every screen density.
                                RoundedCorners roundedCorners = new RoundedCorners(10);
                                RequestOptions optionscopy = RequestOptions.bitmapTransform(roundedCorners);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(data.getImageUrl());
                                requestBuilder.apply(optionscopy);
								requestBuilder.into(holder.image);
								holder.title.setText(data.getText());
								// Appending an empty string hands setText a CharSequence; a bare
								// int would be read as a string resource id.
								holder.count.setText(data.getNum() + "");
								// Each bind sets a new listener, which replaces the one from the
								// row's previous entry when the view is recycled.
								holder.itemView.setOnClickListener(new CatalogClickListener(this, data));
							}
					}
			}

		class CatalogViewHolder extends RecyclerView.ViewHolder
			{
				private ImageView image;
				private TextView title, count;
				private View itemView;

				public CatalogViewHolder(@NonNull View itemView)
					{
						super(itemView);
						this.itemView = itemView;
						image = itemView.findViewById(R.id.item_search_product_iv);
						title = itemView.findViewById(R.id.item_home_catalog_title);
						count = itemView.findViewById(R.id.item_home_catalog_number);
					}
			}
	}
