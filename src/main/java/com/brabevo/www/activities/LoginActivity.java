/*
 * Drives the phone-and-code login screen: it binds the input fields and buttons, hands each click
 * or text change to a listener object built around this instance, and sends requests through a
 * LoginManager that reports back through the ApiCallback methods. Successful captcha and login
 * replies are routed by type to runnables on the UI thread. A CodeCountdown disables the get-code
 * button and counts down its label. Public fields and static accessors expose the views,
 * presenter, timer and phone number to that listener code. initViews must run before
 * bindListeners, which dereferences the fields it fills.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;
import app.callback.ApiCallback;
import app.config.AppConstants;
import app.listener.LoginClearCodeListener;
import app.listener.LoginClearPhoneListener;
import app.listener.LoginPhoneTextWatcher;
import app.listener.LoginRegisterListener;
import app.listener.LoginResultRunnable;
import app.listener.LoginSendCodeListener;
import app.listener.LoginSendCodeResultRunnable;
import app.listener.LoginSubmitListener;
import app.presenter.LoginManager;

import com.brabevo.www.R;

public class LoginActivity extends BaseActivity implements ApiCallback {

    public TextView registerLink;
    public TextView loginButton;
    public EditText phoneInput;
    public EditText codeInput;
    public TextView getCodeButton;

    public LoginManager loginPresenter;
    public CodeCountdown countdownTimer;

    /**
     * Starts empty and is never written in this class, so getPhoneNumber returns whatever value
     * other code holding the instance has stored here.
     */
    public String phoneNumber = "";
    /**
     * Seconds shown on the get-code button; CodeCountdown decrements it once per tick and resets
     * it to 60 when it finishes.
     */
    public int countdownSeconds = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        registerLink = findViewById(R.id.login_register);
        // The view with id protocol is the one that receives the login submit listener.
        loginButton = findViewById(R.id.protocol);
        phoneInput = findViewById(R.id.phone);
        codeInput = findViewById(R.id.code);
        getCodeButton = findViewById(R.id.get_code);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.clear_phone).setOnClickListener(new LoginClearPhoneListener(this));
        findViewById(R.id.clear_code).setOnClickListener(new LoginClearCodeListener(this));
        phoneInput.addTextChangedListener(new LoginPhoneTextWatcher(this));
        registerLink.setOnClickListener(new LoginRegisterListener(this));
        loginButton.setOnClickListener(new LoginSubmitListener(this));
        getCodeButton.setOnClickListener(new LoginSendCodeListener(this));
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void initData() {
        loginPresenter = new LoginManager(this, this);
        // 60000 ms in 1000 ms steps; the timer is created here but not started.
        countdownTimer = new CodeCountdown(60000, 1000);
    }

    @Override
    public void onResponse(String response) {
    }

    @Override
    public void onSuccess(String response, String type) {
        // Only captcha and login replies are handled, and any other type is ignored; the result is
        // posted to the UI thread so the runnable can update views whatever thread delivered the
        // callback.
        if (type.equals(AppConstants.typeGetCaptcha)) {
            runOnUiThread(new LoginSendCodeResultRunnable(this, response));
        } else if (type.equals(AppConstants.typeLogin)) {
            runOnUiThread(new LoginResultRunnable(this, response));
        }
    }

    @Override
    public void onFailure(String error) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they don't update the button of a destroyed screen; this relies
        // on initData having created the timer.
        countdownTimer.cancel();
    }

    // 验证码倒计时，每秒刷新按钮文字
    public class CodeCountdown extends CountDownTimer {
        public CodeCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label comes from countdownSeconds, not millisUntilFinished, so the first tick
            // shows 60s and each later tick shows one second less.
            getCodeButton.setText("剩余" + countdownSeconds + "s");
            countdownSeconds--;
            getCodeButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            getCodeButton.setText("获取验证码");
            getCodeButton.setEnabled(true);
            countdownSeconds = 60;
        }
    }

    public static Activity getActivity(LoginActivity activity) {
        return activity.activity;
    }

    public static Activity getHostActivity(LoginActivity activity) {
        return activity.activity;
    }

    public static EditText getPhoneInput(LoginActivity activity) {
        return activity.phoneInput;
    }

    public static EditText getCodeInput(LoginActivity activity) {
        return activity.codeInput;
    }

    public static CodeCountdown getCountdownTimer(LoginActivity activity) {
        return activity.countdownTimer;
    }

    public static LoginManager getLoginPresenter(LoginActivity activity) {
        return activity.loginPresenter;
    }

    public static String getPhoneNumber(LoginActivity activity) {
        return activity.phoneNumber;
    }
}
