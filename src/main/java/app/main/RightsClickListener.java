/*
 * Click handler on HomeFragment that opens ApiUrls.maintainUrl in WebViewActivity with a fixed
 * title. It takes the starting activity from HomeFragment.getActivityForCategory on each tap and
 * passes the URL straight to ActivityNavigator.startWebView.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class RightsClickListener implements View.OnClickListener{
    public final HomeFragment owner;

    public RightsClickListener(HomeFragment homeFragment)
    {
        owner = homeFragment;
    }

    @Override
    public void onClick(View view) {
        String url = ApiUrls.maintainUrl;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityNavigator.startWebView(HomeFragment.getActivityForCategory(owner), WebViewActivity.class, url, "维权");
    }
}
