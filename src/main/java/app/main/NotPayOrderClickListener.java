/*
 * Click handler that opens the unpaid-orders web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.notPayOrderUrl in WebViewActivity titled 待付款.
 */
public class NotPayOrderClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public NotPayOrderClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getRechargeActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getRechargeActivity(owner), WebViewActivity.class, ApiUrls.notPayOrderUrl, "待付款");
    }
}
