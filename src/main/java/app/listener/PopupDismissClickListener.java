/*
 * Click handler that closes the register screen's popup if it exists and is showing, then restores
 * full window alpha.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.RegisterActivity;

public class PopupDismissClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public PopupDismissClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null and isShowing checks make the click do nothing when no popup is open.
        if (RegisterActivity.getPopupWindow(activity) != null && RegisterActivity.getPopupWindow(activity)
                .isShowing()) {
            RegisterActivity.getPopupWindow(activity).dismiss();
            activity.setWindowAlpha(1.0f);
        }
    }
}
