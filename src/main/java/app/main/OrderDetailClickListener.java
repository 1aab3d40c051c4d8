/*
 * Click handler that opens ApiUrls.allOrderUrl in WebViewActivity with a fixed title. It starts
 * from the host activity returned by UserCenterFragment.getOrderDetailActivity when tapped.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class OrderDetailClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public OrderDetailClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getOrderDetailActivity(owner), WebViewActivity.class, ApiUrls.allOrderUrl, "订单");
    }
}
