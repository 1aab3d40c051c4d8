/*
 * Click handler that opens the wallet web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.walletUrl in WebViewActivity titled 钱包.
 */
public class WalletClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public WalletClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getWalletActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getWalletActivity(owner), WebViewActivity.class, ApiUrls.walletUrl, "钱包");
    }
}
