package app.main;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Handles MemberHomeFragment's user-info reply. A failed request changes nothing on screen.
 */
public class UserInfoCallback implements c.e.a.k {
    public final MemberHomeFragment owner;

    public UserInfoCallback(MemberHomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public void a(c.e.a.J request, IOException e) {
    }

    @Override
    public void a(c.e.a.N response) {
        try {
            String res = response.a().t();
            JSONObject result = new JSONObject(res).optJSONObject("result");
            String nickname = result.optString("nickname");
            String avatar = result.optString("avatar");
            MemberHomeFragment.getHostActivity(owner).runOnUiThread(new MemberProfileUpdateTask(this, nickname, avatar));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
