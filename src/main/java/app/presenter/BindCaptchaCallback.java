package app.presenter;

import app.config.AppConstants;

import c.e.a.J;
import c.e.a.N;
import c.e.a.k;

import java.io.IOException;

/**
 * Reply handler for register; the body reaches onSuccess tagged typeRegister, so one listener can
 * tell it from captcha and login replies.
 */
public class BindCaptchaCallback implements k {

    public final LoginManager owner;

    public BindCaptchaCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(J request, IOException e) {
        LoginManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void a(N response) throws IOException {
        String body = response.a().t();
        LoginManager.getListener(owner).onSuccess(body, AppConstants.typeRegister);
    }
}
