/*
 * Click handler on HomeFragment that opens ApiUrls.changeUrl in WebViewActivity with a fixed
 * title. It takes the starting activity from HomeFragment.getActivityForPage each time the view is
 * tapped, and passes the URL straight to ActivityNavigator.startWebView.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class ChangeClickListener implements View.OnClickListener{
    public final HomeFragment owner;

    public ChangeClickListener(HomeFragment homeFragment)
    {
        owner = homeFragment;
    }

    @Override
    public void onClick(View view) {
        String url = ApiUrls.changeUrl;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityNavigator.startWebView(HomeFragment.getActivityForPage(owner), WebViewActivity.class, url, "变更");
    }
}
