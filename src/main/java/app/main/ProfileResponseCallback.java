/*
 * OkHttp callback for the user center's profile request. It parses the JSON body, reads nickname,
 * avatar and invitationCode from its result object, and posts a ProfileUpdateTask to the
 * fragment's activity. Views are changed only inside that task on the UI thread.
 */
package app.main;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONObject;

public class ProfileResponseCallback implements Callback {
    public final UserCenterFragment owner;

    public ProfileResponseCallback(UserCenterFragment fragment) {
        owner = fragment;
    }

    // 失败回调
    @Override
    public void onFailure(Request request, IOException e) {
    }

    // 成功回调
    @Override
    public void onResponse(Response response) {
        try {
            // The body is read once as a string; any IO or JSON error falls into the catch and
            // leaves the screen unchanged.
            String res = response.body().string();
            JSONObject jsonRes = new JSONObject(res);
            // optJSONObject gives null when result is missing or not an object, and the next line
            // then throws NullPointerException, which the catch prints.
            JSONObject result = jsonRes.optJSONObject("result");
            // optString returns an empty string for absent keys, so missing fields arrive as empty
            // text, never null.
            String nickname = result.optString("nickname");
            String avatar = result.optString("avatar");
            String inviteCode = result.optString("invitationCode");
            // OkHttp calls onResponse off the main thread, so the view updates are posted to the
            // UI thread.
            UserCenterFragment.getUiActivity(owner).runOnUiThread(new ProfileUpdateTask(this, nickname, inviteCode, avatar));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
