/*
 * Validates the register form on click and submits it. After hiding the keyboard it checks three
 * fields in order: the phone number must have 11 characters, and the verification code and the
 * invite code must each be non-empty. The first failure shows a toast and stops; otherwise
 * register is called with the invite code, the SMS token, the phone and the code.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.RegisterActivity;

import app.config.AppConstants;

public class RegisterClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // Each check runs only when getText is non-null, and only the text's length is tested.
        if (RegisterActivity.getPhoneInput(activity).getText() != null && RegisterActivity.getPhoneInput(activity)
                .getText()
                .toString()
                .length() != 11) {
            activity.showToast("手机号码格式不正确");
            return;
        }
        if (RegisterActivity.getCodeInput(activity).getText() != null && RegisterActivity.getCodeInput(activity)
                .getText()
                .toString()
                .length() == 0) {
            activity.showToast("验证码不能为空");
            return;
        }
        if (RegisterActivity.getInviteCodeInput(activity).getText() != null && RegisterActivity.getInviteCodeInput(activity)
                .getText()
                .toString()
                .length() == 0) {
            activity.showToast("邀请码不能为空");
            return;
        }

        // AppConstants.smsToken is the value SendCodeResultRunnable stores after a successful code
        // request.
        RegisterActivity.getRegisterPresenter(activity)
                .register(RegisterActivity.getInviteCodeInput(activity).getText().toString(),
                AppConstants.smsToken,
                        RegisterActivity.getPhoneInput(activity).getText().toString(),
                        RegisterActivity.getCodeInput(activity).getText().toString());
    }
}
