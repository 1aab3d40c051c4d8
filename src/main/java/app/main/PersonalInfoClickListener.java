/*
 * Click handler that starts PersonalInfoActivity.
 */
package app.main;

import android.view.View;

import app.util.ActivityNavigator;
import com.brabevo.www.activities.PersonalInfoActivity;

/**
 * Starts PersonalInfoActivity from the fragment's host activity.
 */
public class PersonalInfoClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public PersonalInfoClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The host comes from MemberHomeFragment.getAboutActivity and starts the profile screen.
        ActivityNavigator.startActivity(MemberHomeFragment.getAboutActivity(owner), PersonalInfoActivity.class);
    }
}
