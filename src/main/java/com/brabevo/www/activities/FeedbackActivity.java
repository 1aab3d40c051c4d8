/*
 * Runs the feedback screen; the only setup here is the title text and the status bar color string
 * returned to the base class.
 */
package com.brabevo.www.activities;

import app.base.BaseActivity;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class FeedbackActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initData() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("意见反馈");
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }
}
