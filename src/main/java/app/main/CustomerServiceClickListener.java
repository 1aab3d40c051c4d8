/*
 * Click handler that opens ApiUrls.allCustomerUrl in WebViewActivity with a fixed title. It starts
 * from the host activity returned by UserCenterFragment.getCustomerServiceActivity when tapped.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class CustomerServiceClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public CustomerServiceClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getCustomerServiceActivity(owner), WebViewActivity.class, ApiUrls.allCustomerUrl, "客户");
    }
}
