/*
 * Shows the collect result as a toast on the screen that owns the adapter.
 * SearchResultAdapter.onSuccess posts it to the UI thread.
 */
package app.shop.adapter;

import app.base.BaseActivity;

public class CollectResultRunnable implements Runnable
	{
		private final SearchResultAdapter adapter;
		private final String type;

		public CollectResultRunnable(SearchResultAdapter adapter, String type)
			{
				this.adapter = adapter;
				this.type = type;
			}

		@Override
		public void run()
			{
				// Only the exact text "false" picks the first message; any other value picks the
				// second. A null type throws NullPointerException, and the adapter's context must
				// be a BaseActivity.
				if (type.equals("false"))
					{
						((BaseActivity) SearchResultAdapter.getContext(adapter)).showToast("收藏成功");
					}
				else
					{
						((BaseActivity) SearchResultAdapter.getContext(adapter)).showToast("取消收藏成功");
					}
			}
	}
