/*
 * Click handler that opens ApiUrls.allAgentUrl in WebViewActivity with a fixed title. It starts
 * from the activity the owning UserCenterFragment exposes through getAgentRuleActivity.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class AgentRuleClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public AgentRuleClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        // This shares its title text with AgentClickListener; only the URL separates the two
        // pages.
        ActivityNavigator.startWebView(UserCenterFragment.getAgentRuleActivity(owner), WebViewActivity.class, ApiUrls.allAgentUrl, "代理");
    }
}
