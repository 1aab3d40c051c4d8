/*
 * Opens the registration screen from the login screen on click, passing the held login activity as
 * the context; finish is not called, so the login screen is not closed here.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.LoginActivity;
import com.brabevo.www.activities.RegisterActivity;

import app.util.ActivityNavigator;

/**
 * 登录页注册按钮点击监听器。
 * <p>
 * 点击后跳转到注册页（{@link com.brabevo.www.activities.RegisterActivity}）。
 */
public class LoginRegisterListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(activity, RegisterActivity.class);
    }
}
