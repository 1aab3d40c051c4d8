/*
 * Opens the search result screen for one catalog entry when its row is clicked. It passes the
 * entry text as "type" and the entry's values, joined with "&", as "classification".
 */
package app.shop.adapter;

import android.os.Bundle;
import android.view.View;

import app.util.ActivityNavigator;

import com.brabevo.www.activities.SearchResultActivity;
import com.brabevo.www.beans.MainTabBean;

import java.util.List;

public class CatalogClickListener implements View.OnClickListener
	{
		private final CatalogAdapter adapter;
		private final MainTabBean.ResultBean.CatalogEntitiesBean catalog;

		public CatalogClickListener(CatalogAdapter adapter,
		                            MainTabBean.ResultBean.CatalogEntitiesBean catalog)
			{
				this.adapter = adapter;
				this.catalog = catalog;
			}

		@Override
		public void onClick(View view)
			{
				Bundle bundle = new Bundle();
				bundle.putString("type", catalog.getText());
				List<String> values = catalog.getValues();
				// Each value is followed by "&", so values a and b give "a&b&". A null values list
				// makes the loop throw NullPointerException.
				String classification = "";
				for (String value : values)
					{
						classification += (value + "&");
					}
				bundle.putString("classification", classification);
				ActivityNavigator.startActivity(CatalogAdapter.getContext(adapter), SearchResultActivity.class, bundle);
			}
	}
