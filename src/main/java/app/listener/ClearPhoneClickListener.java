/*
 * Click handler that empties the phone number field of RegisterActivity; the other fields keep
 * their text.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.RegisterActivity;

public class ClearPhoneClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public ClearPhoneClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.getPhoneInput(activity).setText("");
    }
}
