/*
 * Splash screen that shows the loading layout and, in initData, posts SplashNavigationRunnable to
 * run after 2000 ms. The five static accessors all return the same inherited activity field under
 * different names.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.os.Handler;

import app.base.BaseActivity;
import app.listener.SplashNavigationRunnable;

import com.brabevo.www.R;

public class SplashActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initData() {
        // The Handler uses the current thread's looper; leaving the screen happens only when the
        // runnable runs, two seconds after initData.
        Handler handler=new Handler();
        handler.postDelayed(new SplashNavigationRunnable(this),2000);


    }

    @Override
    public int getLayoutId() {
        return R.layout.gh_loading_layout;
    }

    public static Activity getBaseActivity(SplashActivity activity){
        return activity.activity;
    }

    public static Activity getHostActivity(SplashActivity activity){
        return activity.activity;
    }

    public static Activity getCurrentActivity(SplashActivity activity){
        return activity.activity;
    }

    public static Activity getSplashActivity(SplashActivity activity){
        return activity.activity;
    }

    public static Activity getContextActivity(SplashActivity activity){
        return activity.activity;
    }
}
