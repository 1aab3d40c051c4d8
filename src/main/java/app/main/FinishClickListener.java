/*
 * Click handler that passes the user center's host activity to
 * ActivityNavigator.startCustomerService, which decides the screen opened.
 */
package app.main;

import android.view.View;

import app.util.ActivityNavigator;

public class FinishClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public FinishClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startCustomerService(UserCenterFragment.getLoginActivity(owner));
    }
}
