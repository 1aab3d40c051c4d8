/*
 * Click handler that starts AppShareActivity.
 */
package app.main;

import android.view.View;

import app.util.ActivityNavigator;
import com.brabevo.www.activities.AppShareActivity;

/**
 * Starts AppShareActivity from the fragment's host activity.
 */
public class ShareClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public ShareClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getInviteActivity and starts the share screen.
        ActivityNavigator.startActivity(MemberHomeFragment.getInviteActivity(owner), AppShareActivity.class);
    }
}
