/*
 * Click handler that starts SearchActivity through ActivityNavigator.startActivity from the
 * activity HomeFragment.getActivityForNav returns when tapped.
 */
package app.main;

import android.view.View;

import app.util.ActivityNavigator;
import com.brabevo.www.activities.SearchActivity;

public class SearchClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public SearchClickListener(HomeFragment homeFragment) {
        owner = homeFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startActivity(HomeFragment.getActivityForNav(owner), SearchActivity.class);
    }
}
