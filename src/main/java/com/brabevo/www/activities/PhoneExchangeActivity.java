/*
 * Shows the change-phone-number screen; initData sets its title and routes clicks on the
 * exchange_email view to PhoneExchangeEmailListener, so the view and listener hooks are left
 * empty.
 */
package com.brabevo.www.activities;

import android.app.Activity;

import app.base.BaseActivity;
import app.listener.PhoneExchangeEmailListener;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class PhoneExchangeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_exchange;
    }

    @Override
    public void initViews() {
        // 无需额外视图绑定
    }

    @Override
    public void bindListeners() {
        // 无需额外状态设置
    }

    @Override
    public void initData() {
        // 设置标题
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("更换号码");

        // 设置邮箱按钮点击事件
        findViewById(R.id.exchange_email).setOnClickListener(new PhoneExchangeEmailListener(this));
    }

    /**
     * Static accessor returning the activity field inherited from BaseActivity.
     */
    public static Activity getActivity(PhoneExchangeActivity activity) {
        return activity.activity;
    }
}
