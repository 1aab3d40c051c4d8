package app.presenter;

import android.util.Log;

import c.e.a.J;
import c.e.a.N;
import c.e.a.k;

import java.io.IOException;

/**
 * Passes the bind reply body, unparsed, to the listener's onResponse.
 */
public class WechatBindCallback implements k {

    public final LoginManager owner;

    public WechatBindCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(J request, IOException e) {
        LoginManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void a(N response) throws IOException {
        String body = response.a().t();
        Log.e("trade", "bind wechat" + body);
        LoginManager.getListener(owner).onResponse(body);
    }
}
