/*
 * Handles the reply to a verification code request. A code of 200 stores result.token in
 * AppConstants.smsToken, which RegisterClickListener later sends with the registration, and shows
 * a success toast. Any other code shows the server's message.
 */
package app.listener;

import com.brabevo.www.activities.RegisterActivity;

import org.json.JSONObject;

import app.config.AppConstants;

public class SendCodeResultRunnable implements Runnable {

    public final RegisterActivity activity;
    public final String response;

    public SendCodeResultRunnable(RegisterActivity activity, String response) {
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
                AppConstants.smsToken = model.optJSONObject("result").optString("token");
                activity.showToast("验证码发送成功");
            }
        } catch (Exception e) {
            // Malformed JSON, or a 200 reply with no result object, is only logged.
            e.printStackTrace();
        }
    }
}
