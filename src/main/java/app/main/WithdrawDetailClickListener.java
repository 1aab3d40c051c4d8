/*
 * Click handler that opens ApiUrls.applyCloseUrl in WebViewActivity with a fixed title. It starts
 * from the host activity returned by UserCenterFragment.getWithdrawDetailActivity when tapped.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class WithdrawDetailClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public WithdrawDetailClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getWithdrawDetailActivity(owner), WebViewActivity.class, ApiUrls.applyCloseUrl, "提现");
    }
}
