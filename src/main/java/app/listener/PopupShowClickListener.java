/*
 * Click handler that shows the register screen's popup at the bottom of the window, using the
 * register button as the parent view. It dims the activity to 0.7 alpha, and PopupDismissListener
 * restores 1.0.
 */
package app.listener;

import android.view.Gravity;
import android.view.View;

import com.brabevo.www.activities.RegisterActivity;

public class PopupShowClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public PopupShowClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.getPopupWindow(activity).showAtLocation(RegisterActivity.getRegisterButton(activity),
                Gravity.BOTTOM,
                0,
                0);
        activity.setWindowAlpha(0.7f);
    }
}
