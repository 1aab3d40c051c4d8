/*
 * Click handler that opens the account web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.accountUrl in WebViewActivity titled 账户.
 */
public class AccountClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public AccountClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getCustomerActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getCustomerActivity(owner), WebViewActivity.class, ApiUrls.accountUrl, "账户");
    }
}
