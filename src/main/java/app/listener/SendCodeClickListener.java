/*
 * Requests an SMS verification code for the entered phone number when the send button is clicked.
 * An 11-character number starts the resend countdown and calls requestCaptcha. Any other length,
 * or null text, shows a format error toast; RegisterClickListener checks the same length.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.RegisterActivity;

public class SendCodeClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public SendCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (RegisterActivity.getPhoneInput(activity).getText() != null && RegisterActivity.getPhoneInput(activity)
                .getText()
                .toString()
                .length() == 11) {
            // The countdown starts only when a code is sent.
            RegisterActivity.getCountdownTimer(activity).start();
            RegisterActivity.getRegisterPresenter(activity)
                    .requestCaptcha(RegisterActivity.getPhoneInput(activity).getText().toString());
        } else {
            activity.showToast("手机号码格式不正确");
        }
    }
}
