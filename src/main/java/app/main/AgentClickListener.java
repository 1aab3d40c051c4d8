/*
 * Click handler that opens the ApiUrls.newAgentUrl page in WebViewActivity with a fixed title. It
 * takes the starting activity from the UserCenterFragment it was built with at the moment of the
 * click.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class AgentClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public AgentClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        // The activity is fetched on each click rather than stored, so the handler uses whatever
        // activity the fragment holds at that time.
        ActivityNavigator.startWebView(UserCenterFragment.getAgentActivity(owner), WebViewActivity.class, ApiUrls.newAgentUrl, "代理");
    }
}
