package app.listener;

import android.view.View;

import com.brabevo.www.activities.LoginActivity;

import app.config.AppConstants;

/**
 * 登录页登录提交按钮点击监听器。
 * <ol>
 *   <li>关闭软键盘（{@link LoginActivity#hideKeyboard()}）</li>
 *   <li>检查手机号格式（非 11 位则弹出「手机号格式不正确」）</li>
 *   <li>检查验证码是否为空（为空则弹出「验证码不能为空」）</li>
 *   <li>校验通过后调用 presenter 的 {@code loginWithCaptcha(String, String, String)} 发起登录请求</li>
 * </ol>
 */
public class LoginSubmitListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // 手机号格式校验
        if (LoginActivity.getPhoneInput(activity).getText() != null && LoginActivity.getPhoneInput(activity).getText().toString().length() != 11) {
            // A null phone text skips this check. Only a non-null value whose length is not 11 is
            // rejected, and digits are not checked.
            activity.showToast("手机号格式不正确");
        } else if (LoginActivity.getCodeInput(activity).getText() != null && LoginActivity.getCodeInput(activity).getText().toString().length() == 0) {
            activity.showToast("验证码不能为空");
        } else {
            // The first argument is AppConstants.loginSmsToken, where LoginSendCodeResultRunnable stores
            // the token returned by the send-code request.
            LoginActivity.getLoginPresenter(activity).loginWithCaptcha(AppConstants.loginSmsToken, LoginActivity.getPhoneInput(activity).getText().toString(), LoginActivity.getCodeInput(activity).getText().toString());
        }
    }
}
