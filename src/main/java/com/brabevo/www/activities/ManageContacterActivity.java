/*
 * Shows the contact-management screen, with a title bar that carries the screen title and a
 * right-hand add action handled by ManageContacterAddListener.
 */
package com.brabevo.www.activities;

import android.app.Activity;

import app.base.BaseActivity;
import app.listener.ManageContacterAddListener;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class ManageContacterActivity extends BaseActivity {

    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_contacter;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
    }

    @Override
    public void bindListeners() {
        // Depends on initViews having filled titleBar first.
        titleBar.setRightClickListener(new ManageContacterAddListener(this));
    }

    @Override
    public void initData() {
        // 设置标题
        titleBar.setTitleText("联系人管理");
        // 设置右侧文本
        titleBar.setRightText("新增联系人");
    }

    /**
     * Static accessor returning the activity field inherited from BaseActivity.
     */
    public static Activity getActivity(ManageContacterActivity activity) {
        return activity.activity;
    }
}
