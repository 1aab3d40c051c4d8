/*
 * Forwards the result of LoginManager.register to the owner's listener. Transport errors become
 * onFailure text, and any received body goes to onSuccess tagged AppConstants.typeRegister, so the
 * listener can tell it from the other login replies.
 */
package app.presenter;

import app.config.AppConstants;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class BindCaptchaCallback implements Callback {

    public final LoginManager owner;

    public BindCaptchaCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LoginManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        LoginManager.getListener(owner).onSuccess(body, AppConstants.typeRegister);
    }
}
