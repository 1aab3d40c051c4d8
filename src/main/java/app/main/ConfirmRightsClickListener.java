/*
 * Click handler on HomeFragment that opens ApiUrls.confirmUrl in WebViewActivity with a fixed
 * title. It takes the starting activity from HomeFragment.getActivityForList on each tap and hands
 * the URL directly to ActivityNavigator.startWebView.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

public class ConfirmRightsClickListener implements View.OnClickListener{
    public final HomeFragment owner;

    public ConfirmRightsClickListener(HomeFragment fragment)
    {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        String url = ApiUrls.confirmUrl;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityNavigator.startWebView(HomeFragment.getActivityForList(owner), WebViewActivity.class, url, "确权");
    }
}
