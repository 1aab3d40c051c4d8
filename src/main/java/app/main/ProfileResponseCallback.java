package app.main;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Handles the user-info reply. A failed request changes nothing on screen.
 */
public class ProfileResponseCallback implements c.e.a.k {
    public final UserCenterFragment owner;

    public ProfileResponseCallback(UserCenterFragment fragment) {
        owner = fragment;
    }

    // 失败回调
    @Override
    public void a(c.e.a.J request, IOException e) {
    }

    // 成功回调
    @Override
    public void a(c.e.a.N response) {
        try {
            String res = response.a().t();
            JSONObject jsonRes = new JSONObject(res);
            // A missing "result" leaves this null, so the next line throws. Like malformed JSON,
            // that is only logged.
            JSONObject result = jsonRes.optJSONObject("result");
            String nickname = result.optString("nickname");
            String avatar = result.optString("avatar");
            String inviteCode = result.optString("invitationCode");
            UserCenterFragment.getUiActivity(owner).runOnUiThread(new ProfileUpdateTask(this, nickname, inviteCode, avatar));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
