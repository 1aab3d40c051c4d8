/*
 * Click handler that opens the in-progress orders web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.inProgressOrderUrl in WebViewActivity titled 进行中.
 */
public class InProgressOrderClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public InProgressOrderClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getTeamActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getTeamActivity(owner), WebViewActivity.class, ApiUrls.inProgressOrderUrl, "进行中");
    }
}
