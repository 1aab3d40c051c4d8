/*
 * Click handler that opens ApiUrls.applyUrl in WebViewActivity with a fixed title. It starts from
 * the host activity returned by UserCenterFragment.getWithdrawActivity.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class WithdrawClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public WithdrawClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getWithdrawActivity(owner), WebViewActivity.class, ApiUrls.applyUrl, "提现");
    }
}
