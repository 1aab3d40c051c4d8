/*
 * Text watcher that copies the phone box's full text into the login screen on every edit.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.brabevo.www.activities.LoginActivity;

/**
 * Keeps LoginActivity.phoneNumber equal to the text of the phone box.
 */
public class LoginPhoneTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each change, including paste and delete, so phoneNumber is the whole current
        // text; an emptied box gives "".
        activity.phoneNumber = s.toString();
    }
}
