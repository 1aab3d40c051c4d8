/*
 * Click handler that opens the all-orders web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.allOrderUrl in WebViewActivity titled 全部订单.
 */
public class AllOrderClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public AllOrderClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getOrderActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getOrderActivity(owner), WebViewActivity.class, ApiUrls.allOrderUrl, "全部订单");
    }
}
