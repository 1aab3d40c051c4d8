/*
 * Click handler that opens ApiUrls.newAgentUrl in WebViewActivity with a fixed title. It starts
 * from the host activity returned by UserCenterFragment.getCustomerListActivity when tapped.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class CustomerListClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public CustomerListClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getCustomerListActivity(owner), WebViewActivity.class, ApiUrls.newAgentUrl, "客户");
    }
}
