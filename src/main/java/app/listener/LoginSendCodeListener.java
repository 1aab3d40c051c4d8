package app.listener;

import android.view.View;

import com.brabevo.www.activities.LoginActivity;

/**
 * 登录页获取验证码按钮点击监听器。
 * <ol>
 *   <li>关闭软键盘</li>
 *   <li>校验手机号格式（非 11 位则提示错误）</li>
 *   <li>启动倒计时定时器，并调用 presenter 的 {@code requestCaptcha(String)} 发送验证码</li>
 * </ol>
 */
public class LoginSendCodeListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginSendCodeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // Only exactly 11 characters pass; a null text also leads to the error toast.
        if (LoginActivity.getPhoneInput(activity).getText() != null && LoginActivity.getPhoneInput(activity).getText().toString().length() == 11) {
            // The countdown starts only when a code is sent.
            LoginActivity.getCountdownTimer(activity).start();
            LoginActivity.getLoginPresenter(activity).requestCaptcha(LoginActivity.getPhoneInput(activity).getText().toString());
        } else {
            activity.showToast("手机号格式不正确");
        }
    }
}
