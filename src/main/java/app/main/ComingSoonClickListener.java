/*
 * Click handler that only shows a long toast with a fixed notice on the user center's host
 * activity, without opening any page.
 */
package app.main;

import android.view.View;
import android.widget.Toast;

public class ComingSoonClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;
    public ComingSoonClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(UserCenterFragment.getComingSoonActivity(owner), "敬请期待", Toast.LENGTH_LONG).show();
    }
}
