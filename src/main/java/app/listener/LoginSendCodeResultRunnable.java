package app.listener;

import android.util.Log;

import com.brabevo.www.activities.LoginActivity;

import org.json.JSONObject;

import app.config.AppConstants;

/**
 * 发送验证码结果回调 Runnable。
 * <p>
 * 解析响应 JSON：返回码不为 200 时提示服务端消息；
 * 否则提示「验证码发送成功」并保存返回的 token。
 *
 * @see LoginSendCodeListener
 */
public class LoginSendCodeResultRunnable implements Runnable {

    public final LoginActivity activity;
    public final String body;

    public LoginSendCodeResultRunnable(LoginActivity activity, String body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(body);
            // A missing code reads as 0 and is treated as a failure, showing the server message.
            if (200 != object.optInt("code")) {
                activity.showToast(object.optString("message"));
            } else {
                activity.showToast("验证码发送成功");
                JSONObject result = object.optJSONObject("result");
                // The token is stored in AppConstants.loginSmsToken for LoginSubmitListener. If result is
                // missing, this line throws after the success toast, and the catch swallows it.
                AppConstants.loginSmsToken = result.optString("token");
                Log.e("token", "" + LoginActivity.getPhoneNumber(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
