/*
 * Empties the login screen's verification code field on click; the phone field and the stored SMS
 * token are left untouched.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.LoginActivity;

/**
 * 登录页验证码清除按钮点击监听器。
 * <p>
 * 清空验证码输入框内容（{@code LoginActivity.getCodeInput(activity).setText("")}）。
 */
public class LoginClearCodeListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClearCodeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.getCodeInput(activity).setText("");
    }
}
