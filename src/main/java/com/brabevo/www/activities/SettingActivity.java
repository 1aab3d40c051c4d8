/*
 * Settings screen whose rows clear the cache, open feedback or about pages, or log out. initViews
 * finds the rows, bindListeners routes clicks to onClick, and initData sets the title.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.config.AppConstants;
import app.listener.SettingCacheClearedRunnable;
import app.listener.SettingOrdersListener;
import app.util.ActivityNavigator;
import app.util.PrefsUtils;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public TitleBar titleBar;
    public TextView clearCacheView;
    public TextView feedbackView;
    public TextView aboutView;
    public TextView logoutView;

    @Override
    public void initViews() {
        titleBar=(TitleBar)findViewById(R.id.gh_title_bar);
        clearCacheView=findViewById(R.id.gh_set_text2);
        feedbackView=findViewById(R.id.gh_set_text3);
        aboutView=findViewById(R.id.gh_set_text4);
        logoutView =findViewById(R.id.gh_set_text6);
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void bindListeners() {
       clearCacheView.setOnClickListener(this);
       feedbackView.setOnClickListener(this);
       aboutView.setOnClickListener(this);
       logoutView.setOnClickListener(this);
       // This is the same id as feedbackView, and setOnClickListener replaces the earlier
       // listener, so clicks on that row go to SettingOrdersListener.
       TextView ordersView=findViewById(R.id.gh_set_text3);
       ordersView.setOnClickListener(new SettingOrdersListener(this));


    }

    @Override
    public void initData() {
        titleBar.setTitleText("设置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.gh_activity_set_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.gh_set_text2:

                // The Handler uses the current thread's looper; SettingCacheClearedRunnable runs
                // 500 ms after the tap.
                Handler handler= new Handler();
                handler.postDelayed(new SettingCacheClearedRunnable(this), 500);
                break;
            case R.id.gh_set_text3: // 意见反馈
                ActivityNavigator.startActivity(activity,FeedbackActivity.class);
                break;
            case R.id.gh_set_text4: // 关于我们
                ActivityNavigator.startActivity(activity,AboutActivity.class);
                break;
            case R.id.gh_set_text6: // 退出
                // Logging out overwrites app_token with an empty string, opens the login screen,
                // and returns result code 200 to the caller before finishing.
                PrefsUtils.putString(activity, AppConstants.prefsName,"app_token","");
                ActivityNavigator.startActivity(activity, LoginActivity.class);
                setResult(200);
                finish();
                break;
        }
    }

    /**
     * Gives helper classes the inherited activity field.
     */
    public static Activity getActivity(SettingActivity settingActivity){
        return settingActivity.activity;
    }
}
