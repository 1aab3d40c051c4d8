/*
 * Click handler that opens ApiUrls.profitExplainUrl in WebViewActivity with a fixed title. It
 * starts from the host activity returned by UserCenterFragment.getIncomeRuleActivity when tapped.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class IncomeRuleClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public IncomeRuleClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startWebView(UserCenterFragment.getIncomeRuleActivity(owner), WebViewActivity.class, ApiUrls.profitExplainUrl, "收益说明");
    }
}
