/*
 * Reports the reply to LoginManager.requestCaptcha. The body is logged and passed to onSuccess
 * tagged AppConstants.typeGetCaptcha, which tells it apart from the login and register replies
 * sharing the listener; transport errors go to onFailure.
 */
package app.presenter;

import android.util.Log;

import app.config.AppConstants;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class SmsCaptchaCallback implements Callback {

    public final LoginManager owner;

    public SmsCaptchaCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LoginManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        Log.e("getCaptcha", body + "");
        LoginManager.getListener(owner).onSuccess(body, AppConstants.typeGetCaptcha);
    }
}
