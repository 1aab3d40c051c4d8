/*
 * Opens a product's detail page in WebViewActivity when its row is clicked. The URL is the
 * configured product detail address with the stored login token and the product id appended as
 * query text.
 */
package app.shop.adapter;

import android.os.Bundle;
import android.view.View;

import app.config.ApiUrls;
import app.config.AppConstants;
import app.util.ActivityNavigator;
import app.util.PrefsUtils;

import com.brabevo.www.activities.WebViewActivity;
import com.brabevo.www.beans.SearchResultBean;

public class ProductDetailClickListener implements View.OnClickListener
	{
		private final SearchResultAdapter adapter;
		private final SearchResultBean.ResultBean product;

		public ProductDetailClickListener(SearchResultAdapter adapter, SearchResultBean.ResultBean product)
			{
				this.adapter = adapter;
				this.product = product;
			}

		@Override
		public void onClick(View v)
			{
				String url = ApiUrls.productDetailUrl;
				// Falls back to the given default when no token is stored.
				String token = PrefsUtils.getString(SearchResultAdapter.getContext(adapter), AppConstants.prefsName,
						AppConstants.tokenKey, "");
				// The query is appended straight onto the base, so the base must end where query
				// text can start. With token t1 and id 42, this adds "token=t1&id=42".
				url += ("token=" + token + "&id=" + product.getId());
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				bundle.putString("title", "商品详情");
				ActivityNavigator.startActivity(SearchResultAdapter.getContext(adapter), WebViewActivity.class, bundle);
			}
	}
