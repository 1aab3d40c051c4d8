/*
 * Click handler that opens ApiUrls.applyClosingUrl in WebViewActivity with a fixed title. It
 * starts from the host activity returned by UserCenterFragment.getWithdrawRecordActivity when
 * tapped.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class WithdrawRecordClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public WithdrawRecordClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getWithdrawRecordActivity(owner), WebViewActivity.class, ApiUrls.applyClosingUrl, "提现");
    }
}
