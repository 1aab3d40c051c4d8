/*
 * Click handler that starts AppShareActivity through ActivityNavigator.startActivity, using the
 * host activity returned by UserCenterFragment.getShareActivity.
 */
package app.main;

import android.view.View;

import app.util.ActivityNavigator;
import com.brabevo.www.activities.AppShareActivity;

public class ShareAppClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public ShareAppClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startActivity(UserCenterFragment.getShareActivity(owner), AppShareActivity.class);
    }
}
