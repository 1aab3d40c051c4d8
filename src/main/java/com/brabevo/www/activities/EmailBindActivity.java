/*
 * Runs the email binding screen. It sets the title and hands the next button to
 * EmailBindNextListener, constructed with this activity. getActivity returns the inherited
 * activity field to outside code.
 */
package com.brabevo.www.activities;

import android.app.Activity;

import app.base.BaseActivity;
import app.listener.EmailBindNextListener;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class EmailBindActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_bind;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindListeners() {
        findViewById(R.id.on_next).setOnClickListener(new EmailBindNextListener(EmailBindActivity.this));
    }

    @Override
    public void initData() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("绑定邮箱");

    }

    public static Activity getActivity(EmailBindActivity activity) {
        return activity.activity;
    }
}
