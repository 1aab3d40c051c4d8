/*
 * Click handler on HomeFragment that opens ApiUrls.agentIntroUrl in WebViewActivity with a fixed
 * title. It takes the starting activity from HomeFragment.getActivityForLogin on each tap and
 * hands the URL directly to ActivityNavigator.startWebView.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class OpenAgentClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public OpenAgentClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }

    @Override
    public void onClick(View view) {
        String url = ApiUrls.agentIntroUrl;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityNavigator.startWebView(HomeFragment.getActivityForLogin(owner), WebViewActivity.class, url, "开通代理");
    }
}
