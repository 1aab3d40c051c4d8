/*
 * Click handler on the register screen that opens LoginActivity and then finishes the register
 * activity, so it is removed from the back stack.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.LoginActivity;
import com.brabevo.www.activities.RegisterActivity;

import app.util.ActivityNavigator;

public class GoLoginClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public GoLoginClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(activity, LoginActivity.class);
        activity.finish();
    }
}
