/*
 * Restores full window alpha when the register popup is dismissed, undoing the 0.7 dimming that
 * PopupShowClickListener applies.
 */
package app.listener;

import android.widget.PopupWindow;

import com.brabevo.www.activities.RegisterActivity;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final RegisterActivity activity;

    public PopupDismissListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1.0f);
    }
}
