/*
 * Handles the server's reply to a registration request, given as a JSON string. A code other than
 * 200 shows the server's message. A 200 stores result.token in AppConstants and in preferences as
 * app_token, shows a success toast, opens WeChatBindActivity and finishes the register screen.
 */
package app.listener;

import com.brabevo.www.activities.RegisterActivity;
import com.brabevo.www.activities.WeChatBindActivity;

import org.json.JSONObject;

import app.config.AppConstants;
import app.util.ActivityNavigator;
import app.util.PrefsUtils;

public class RegisterResultRunnable implements Runnable {

    public final RegisterActivity activity;
    public final String response;

    public RegisterResultRunnable(RegisterActivity activity, String response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            JSONObject model = new JSONObject(response);
            if (model.optInt("code") != 200) {
                activity.showToast(model.optString("message"));
            } else {
                AppConstants.token = model.optJSONObject("result").optString("token");
                PrefsUtils.putString(RegisterActivity.getActivity(activity), AppConstants.prefsName, "app_token",
                        AppConstants.token);
                activity.showToast("注册成功");
                ActivityNavigator.startActivity(activity, WeChatBindActivity.class);
                activity.finish();
            }
        } catch (Exception e) {
            // Malformed JSON lands here and is only logged. So does a 200 reply with no result
            // object, where optJSONObject returns null.
            e.printStackTrace();
        }
    }
}
