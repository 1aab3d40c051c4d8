package app.presenter;

import android.util.Log;

import app.config.AppConstants;

import c.e.a.J;
import c.e.a.N;
import c.e.a.k;

import java.io.IOException;

/**
 * Reply handler for loginWithCaptcha; the body reaches onSuccess tagged typeLogin, so one listener
 * can tell it from captcha and register replies.
 */
public class LoginCaptchaCallback implements k {

    public final LoginManager owner;

    public LoginCaptchaCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(J request, IOException e) {
        LoginManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void a(N response) throws IOException {
        String body = response.a().t();
        Log.e("getCaptcha", body + "");
        LoginManager.getListener(owner).onSuccess(body, AppConstants.typeLogin);
    }
}
