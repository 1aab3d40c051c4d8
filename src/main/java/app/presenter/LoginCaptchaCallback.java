/*
 * Handles the reply to LoginManager.loginWithCaptcha. It logs the body, then passes it to the
 * listener's onSuccess tagged AppConstants.typeLogin; if the request fails at transport level, it
 * passes the exception text to onFailure instead.
 */
package app.presenter;

import android.util.Log;

import app.config.AppConstants;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class LoginCaptchaCallback implements Callback {

    public final LoginManager owner;

    public LoginCaptchaCallback(LoginManager owner) {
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
        LoginManager.getListener(owner).onSuccess(body, AppConstants.typeLogin);
    }
}
