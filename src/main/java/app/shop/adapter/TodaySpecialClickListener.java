/*
 * Opens the search result screen for today's specials, passing a fixed type label and the
 * adapter's joined id string.
 */
package app.shop.adapter;

import android.os.Bundle;
import android.view.View;

import app.util.ActivityNavigator;

import com.brabevo.www.activities.SearchResultActivity;

public class TodaySpecialClickListener implements View.OnClickListener
	{
		private final TodaySpecialAdapter adapter;

		public TodaySpecialClickListener(TodaySpecialAdapter adapter)
			{
				this.adapter = adapter;
			}

		@Override
		public void onClick(View view)
			{
				Bundle bundle = new Bundle();
				bundle.putString("type", "今日特价");
				// The string is read at click time, so a later setIds call changes what an already
				// bound row sends.
				bundle.putString("ids", adapter.ids);
				ActivityNavigator.startActivity(TodaySpecialAdapter.getContext(adapter), SearchResultActivity.class, bundle);
			}
	}
