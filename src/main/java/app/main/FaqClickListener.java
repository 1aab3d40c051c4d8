/*
 * Click handler that opens the FAQ web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.faqUrl in WebViewActivity titled 常见问题.
 */
public class FaqClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public FaqClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getHelpActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getHelpActivity(owner), WebViewActivity.class, ApiUrls.faqUrl, "常见问题");
    }
}
