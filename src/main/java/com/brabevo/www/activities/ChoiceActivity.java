/*
 * Switches between test and production by storing the boolean istest in preferences. bt1 and bt2
 * have the public void (View) signature that android:onClick in a layout requires. Each switch
 * also empties app_token. The label is set once in onCreate from the stored value, so tapping a
 * button does not refresh it on screen.
 */
package com.brabevo.www.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.config.AppConstants;
import app.util.PrefsUtils;

import com.brabevo.www.R;

public class ChoiceActivity extends BaseActivity {

    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Defaults to false when never written, so a fresh install shows the production label.
        boolean istest = PrefsUtils.getBoolean(getApplication(), AppConstants.prefsName, "istest", false);
        statusText = findViewById(R.id.title);
        if (istest) {
            statusText.setText("当前是测试环境");
        } else {
            statusText.setText("当前是正式环境");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initData() {

    }

    public void bt1(View view) {
        // bt1 selects test and bt2 selects production.
        PrefsUtils.put(getApplication(), AppConstants.prefsName, "istest", true);
        PrefsUtils.put(this, AppConstants.prefsName, "app_token", "");
    }

    public void bt2(View view) {
        PrefsUtils.put(getApplication(), AppConstants.prefsName, "istest", false);
        PrefsUtils.put(this, AppConstants.prefsName, "app_token", "");
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }
}
