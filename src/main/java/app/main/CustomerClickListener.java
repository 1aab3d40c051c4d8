/*
 * Click handler that opens ApiUrls.newCustomerUrl in WebViewActivity with a fixed title. It starts
 * from the host activity returned by UserCenterFragment.getCustomerActivity when tapped.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class CustomerClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public CustomerClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getCustomerActivity(owner), WebViewActivity.class, ApiUrls.newCustomerUrl, "客户");
    }
}
