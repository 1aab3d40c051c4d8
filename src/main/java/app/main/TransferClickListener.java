/*
 * Click handler that opens the transfer web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.transferUrl in WebViewActivity titled 转让.
 */
public class TransferClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public TransferClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getAddressActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getAddressActivity(owner), WebViewActivity.class, ApiUrls.transferUrl, "转让");
    }
}
