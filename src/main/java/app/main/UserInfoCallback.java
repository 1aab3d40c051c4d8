/*
 * OkHttp callback that reads nickname and avatar from the user-info reply and posts them to the UI
 * thread for display.
 */
package app.main;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Handles MemberHomeFragment's user-info reply. A failed request changes nothing on screen.
 */
public class UserInfoCallback implements Callback {
    public final MemberHomeFragment owner;

    public UserInfoCallback(MemberHomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onFailure(Request request, IOException e) {
    }

    @Override
    public void onResponse(Response response) {
        try {
            // The body can be read only once, so it is kept as a string.
            String res = response.body().string();
            // optJSONObject gives null when "result" is missing or not an object; the next line
            // then throws and the catch leaves the screen unchanged.
            JSONObject result = new JSONObject(res).optJSONObject("result");
            // optString gives "" for a missing key, so a missing nickname shows as empty text.
            String nickname = result.optString("nickname");
            String avatar = result.optString("avatar");
            // OkHttp calls back on a background thread, so the view update is posted to the UI
            // thread.
            MemberHomeFragment.getHostActivity(owner).runOnUiThread(new MemberProfileUpdateTask(this, nickname, avatar));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
