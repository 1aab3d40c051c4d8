/*
 * Completes LoginManager.bindWechat. The body is logged and sent to the listener's onResponse, not
 * onSuccess, so it carries no type tag; transport errors reach onFailure as exception text.
 */
package app.presenter;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class WechatBindCallback implements Callback {

    public final LoginManager owner;

    public WechatBindCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LoginManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        Log.e("trade", "bind wechat" + body);
        LoginManager.getListener(owner).onResponse(body);
    }
}
