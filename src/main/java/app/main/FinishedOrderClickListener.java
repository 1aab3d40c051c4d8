/*
 * Click handler that opens the finished-orders web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.finishedOrderUrl in WebViewActivity titled 已完成.
 */
public class FinishedOrderClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public FinishedOrderClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getReportActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getReportActivity(owner), WebViewActivity.class, ApiUrls.finishedOrderUrl, "已完成");
    }
}
