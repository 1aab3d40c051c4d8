package app.listener;

import android.support.design.widget.TabLayout;

import com.brabevo.www.activities.PowerEnsureActivity;

/**
 * The picked tab's title becomes the activity's selectedTitle, which the confirm button passes on.
 */
public class PowerEnsureTabListener implements TabLayout.OnTabSelectedListener {

    public final PowerEnsureActivity activity;

    public PowerEnsureTabListener(PowerEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.selectedTitle = activity.tabTitles[tab.getPosition()];
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
