/*
 * Click handler that opens ApiUrls.newOrderUrl in WebViewActivity with a fixed title. It starts
 * from the host activity returned by UserCenterFragment.getOrderActivity.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class OrderClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public OrderClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getOrderActivity(owner), WebViewActivity.class, ApiUrls.newOrderUrl, "订单");
    }
}
