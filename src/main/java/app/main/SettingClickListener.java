package app.main;

import android.content.Intent;
import android.view.View;

import com.brabevo.www.activities.SettingActivity;

/**
 * Starts SettingActivity for request 101 from the host activity; a logout there answers 200 and
 * MainTabActivity closes.
 */
public class SettingClickListener implements View.OnClickListener {
    public final MemberHomeFragment owner;
    public SettingClickListener(MemberHomeFragment memberHomeFragment) {
        owner = memberHomeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(MemberHomeFragment.getSettingsActivity(owner), SettingActivity.class);
        MemberHomeFragment.getSettingsActivity(owner).startActivityForResult(intent, 101);
    }
}
