/*
 * Click handler that opens ApiUrls.applyClosedUrl in WebViewActivity with a fixed title. It starts
 * from the host activity returned by UserCenterFragment.getWithdrawRuleActivity when tapped.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class WithdrawRuleClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public WithdrawRuleClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getWithdrawRuleActivity(owner), WebViewActivity.class, ApiUrls.applyClosedUrl, "提现");
    }
}
