/*
 * Click handler that opens the favourites web page.
 */
package app.main;

import android.view.View;

import app.config.ApiUrls;
import app.util.ActivityNavigator;
import com.brabevo.www.activities.WebViewActivity;

/**
 * Opens ApiUrls.favoriteUrl in WebViewActivity titled 我的收藏.
 */
public class FavoriteClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public FavoriteClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getCouponActivity; ActivityNavigator gets the
        // class, URL and title.
        ActivityNavigator.startWebView(MemberHomeFragment.getCouponActivity(owner), WebViewActivity.class, ApiUrls.favoriteUrl, "我的收藏");
    }
}
