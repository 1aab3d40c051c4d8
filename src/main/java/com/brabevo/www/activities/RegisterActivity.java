/*
 * Drives the registration screen: phone, verification-code and invite-code inputs, a get-code
 * button with a 60-second countdown, and scrollable protocol text shown in a popup. Clicks go to
 * listener objects built around this instance, and a LoginManager sends requests whose replies
 * return through ApiCallback. There, captcha and register successes are posted to the UI thread as
 * result runnables. Public fields and static accessors expose the views, presenter, popup and
 * timer to that listener code, and setWindowAlpha lets that code change the window's transparency.
 * initViews must run before bindListeners and initData, which use the fields it sets.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.base.BaseActivity;
import app.callback.ApiCallback;
import app.config.AppConstants;
import app.listener.ClearCodeClickListener;
import app.listener.ClearPhoneClickListener;
import app.listener.GoLoginClickListener;
import app.listener.PopupDismissClickListener;
import app.listener.PopupDismissListener;
import app.listener.PopupShowClickListener;
import app.listener.RegisterClickListener;
import app.listener.RegisterResultRunnable;
import app.listener.SendCodeClickListener;
import app.listener.SendCodeResultRunnable;
import app.presenter.LoginManager;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class RegisterActivity extends BaseActivity implements ApiCallback {

    public TitleBar titleBar;
    public EditText phoneInput;
    public EditText codeInput;
    public EditText inviteCodeInput;
    public TextView getCodeButton;
    public TextView registerButton;
    public TextView loginLink;

    public LoginManager registerPresenter;
    public PopupWindow popupWindow;
    public CodeCountdown countdownTimer;

    /**
     * Seconds shown on the get-code button; decremented once per tick and reset to 60 in onFinish.
     */
    public int countdownSeconds = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        phoneInput = findViewById(R.id.phone);
        codeInput = findViewById(R.id.code);
        // On this screen the protocol view is the link back to login, and login_register is the
        // register button.
        loginLink = findViewById(R.id.protocol);
        registerButton = findViewById(R.id.login_register);
        getCodeButton = findViewById(R.id.get_code);
        inviteCodeInput = findViewById(R.id.confirm_code);

        View protocolView = View.inflate(this, R.layout.popup_protocol, null);
        // Full width with a fixed height of 900 pixels; focusable so the popup takes key input
        // while shown.
        popupWindow = new PopupWindow(protocolView, ViewGroup.LayoutParams.MATCH_PARENT, 900);
        popupWindow.setFocusable(true);

        TextView protocolText = protocolView.findViewById(R.id.protocol_text);
        protocolView.findViewById(R.id.close_protocol).setOnClickListener(new PopupDismissClickListener(this));
        protocolText.setMovementMethod(new ScrollingMovementMethod());
        // An empty BitmapDrawable gives the popup a background without visible content.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Runs each time the popup is dismissed, whatever closes it.
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);

        int[] location = new int[2];
        protocolView.getLocationOnScreen(location);
    }

    /**
     * Sets the alpha of this activity's whole window, from 0 (transparent) to 1 (opaque); for
     * example 0.5f makes the screen half transparent and 1f restores it.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.show_protocol).setOnClickListener(new PopupShowClickListener(this));
        findViewById(R.id.clear_register_phone).setOnClickListener(new ClearPhoneClickListener(this));
        findViewById(R.id.clear_code).setOnClickListener(new ClearCodeClickListener(this));
        loginLink.setOnClickListener(new GoLoginClickListener(this));
        registerButton.setOnClickListener(new RegisterClickListener(this));
        getCodeButton.setOnClickListener(new SendCodeClickListener(this));
    }

    @Override
    public void initData() {
        titleBar.setTitleText("注册");
        registerPresenter = new LoginManager(this, this);
        // 60000 ms in 1000 ms steps; the timer is created here but not started.
        countdownTimer = new CodeCountdown(60000, 1000);
    }

    @Override
    public void onResponse(String response) {
    }

    @Override
    public void onSuccess(String response, String type) {
        // Any type other than captcha or register is ignored.
        if (type.equals(AppConstants.typeGetCaptcha)) {
            runOnUiThread(new SendCodeResultRunnable(this, response));
        } else if (type.equals(AppConstants.typeRegister)) {
            runOnUiThread(new RegisterResultRunnable(this, response));
        }
    }

    @Override
    public void onFailure(String error) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they don't touch the button after the screen is destroyed.
        countdownTimer.cancel();
    }

    // 验证码倒计时，每秒刷新按钮文字
    public class CodeCountdown extends CountDownTimer {
        public CodeCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The countdown drives getCodeButton. The first tick shows 60s and
            // each later tick one second less.
            getCodeButton.setText("剩余" + countdownSeconds + "s");
            countdownSeconds--;
            getCodeButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the button, and resetting countdownSeconds lets the next countdown start
            // again from 60.
            getCodeButton.setText("获取验证码");
            getCodeButton.setEnabled(true);
            countdownSeconds = 60;
        }
    }

    public static Activity getActivity(RegisterActivity activity) {
        return activity.activity;
    }

    public static EditText getPhoneInput(RegisterActivity activity) {
        return activity.phoneInput;
    }

    public static EditText getCodeInput(RegisterActivity activity) {
        return activity.codeInput;
    }

    public static EditText getInviteCodeInput(RegisterActivity activity) {
        return activity.inviteCodeInput;
    }

    public static TextView getRegisterButton(RegisterActivity activity) {
        return activity.registerButton;
    }

    public static CodeCountdown getCountdownTimer(RegisterActivity activity) {
        return activity.countdownTimer;
    }

    public static LoginManager getRegisterPresenter(RegisterActivity activity) {
        return activity.registerPresenter;
    }

    public static PopupWindow getPopupWindow(RegisterActivity activity) {
        return activity.popupWindow;
    }
}
