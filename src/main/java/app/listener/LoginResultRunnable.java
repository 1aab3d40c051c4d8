/*
 * Routes the user after a login response: on code 200 it saves the token to preferences under
 * "app_token" and to AppConstants.token, then opens the main tabs or WeChat binding and finishes
 * the login screen. SplashNavigationRunnable reads the same keys on later starts.
 */
package app.listener;

import com.brabevo.www.MainTabActivity;
import com.brabevo.www.activities.LoginActivity;
import com.brabevo.www.activities.WeChatBindActivity;

import org.json.JSONObject;

import app.config.AppConstants;
import app.util.ActivityNavigator;
import app.util.PrefsUtils;

/**
 * 登录请求结果回调 Runnable。
 * <p>
 * 根据响应 JSON 中的返回码做分支处理：
 * <ul>
 *   <li><b>200 + isBindWx=1</b> → 持久化 token，跳转首页 {@link com.brabevo.www.MainTabActivity}</li>
 *   <li><b>200 + 其他 isBindWx</b> → 持久化 token，跳转微信绑定页 {@link com.brabevo.www.activities.WeChatBindActivity}</li>
 *   <li>其他返回码 → Toast 显示服务端错误消息</li>
 * </ul>
 *
 * @see LoginActivity
 */
public class LoginResultRunnable implements Runnable {

    public final LoginActivity activity;
    public final String body;

    public LoginResultRunnable(LoginActivity activity, String body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(body);
            int code = object.optInt("code");
            JSONObject jsonObject = object.optJSONObject("result");
            if (200 == code) {
                String token = jsonObject.optString("token");
                PrefsUtils.putString(LoginActivity.getActivity(activity), AppConstants.prefsName, "app_token", token);
                AppConstants.token = token;
                // The default "" sends a missing isBindWx to the binding branch; only the exact
                // string "1" counts as bound.
                String isBindWx = jsonObject.optString("isBindWx", "");
                if (isBindWx.equals("1")) {
                    // Only this branch writes "wechat" as "1"; the other branch leaves whatever
                    // value was stored before.
                    PrefsUtils.putString(LoginActivity.getHostActivity(activity), AppConstants.prefsName, "wechat", "1");
                    ActivityNavigator.startActivity(activity, MainTabActivity.class);
                    activity.finish();
                } else {
                    activity.showToast("需要绑定微信");
                    ActivityNavigator.startActivity(activity, WeChatBindActivity.class);
                    activity.finish();
                }
            } else {
                activity.showToast(object.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
