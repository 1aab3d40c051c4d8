/*
 * Empties the login screen's phone number field on click, leaving the code field and the stored
 * SMS token untouched.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.LoginActivity;

/**
 * 登录页手机号清除按钮点击监听器。
 * <p>
 * 清空手机号输入框内容（{@code LoginActivity.getPhoneInput(activity).setText("")}）。
 */
public class LoginClearPhoneListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClearPhoneListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.getPhoneInput(activity).setText("");
    }
}
