/*
 * Shows the About screen. It sets the title and hands two click targets to listener classes, each
 * constructed with this activity. getActivity returns the inherited activity field to outside
 * code.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.widget.TextView;

import app.base.BaseActivity;
import app.listener.AboutEasterEggListener;
import app.listener.AboutUpdateCheckListener;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class AboutActivity extends BaseActivity {
    public TitleBar titleBar;
    public int tapCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        TextView versionName = findViewById(R.id.versionName);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.easterEgg).setOnClickListener(new AboutEasterEggListener(AboutActivity.this));
        findViewById(R.id.updateCheck).setOnClickListener(new AboutUpdateCheckListener(AboutActivity.this));
    }

    @Override
    public void initData() {
        titleBar.setTitleText("关于我们");
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    /**
     * A static accessor for the inherited activity field of the given instance.
     */
    public static Activity getActivity(AboutActivity activity) {
        return activity.activity;
    }
}
