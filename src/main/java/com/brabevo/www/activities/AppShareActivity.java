/*
 * Runs the share screen. It enqueues a GET of ApiUrls.templateQrUrl through HttpManager, with an
 * AppShareQrCallback bound to this activity. It also wires three share buttons to their own
 * listener classes. The image view and the four share strings are exposed through static getters
 * and setters that take the activity, so code outside this class can read and fill them.
 */
package com.brabevo.www.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;

import app.base.BaseActivity;
import app.config.ApiUrls;
import app.listener.AppShareMomentsListener;
import app.listener.AppShareQrCallback;
import app.listener.AppShareUnsupportedListener;
import app.listener.AppShareWeChatListener;
import app.util.HttpManager;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class AppShareActivity extends BaseActivity {
    public ImageView shareImage;
    /**
     * The four share strings start out null and are changed only through the static setters below.
     */
    public String shareUrl;
    public String shareTitle;
    public String shareThumb;
    public String shareDescription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_share;
    }

    @Override
    public void initViews() {
        shareImage = findViewById(R.id.shareImage);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.shareToWeChat).setOnClickListener(new AppShareWeChatListener(AppShareActivity.this));
        findViewById(R.id.shareToMessage).setOnClickListener(new AppShareUnsupportedListener(AppShareActivity.this));
        findViewById(R.id.shareToWeChatMoments).setOnClickListener(new AppShareMomentsListener(AppShareActivity.this));
    }

    @Override
    public void initData() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("分享");
        // Runtime permission requests exist only from API 23. Below that level, this step is
        // skipped.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            String mPermissionList[] = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS
            };
            // The request is asynchronous, so the GET below is enqueued without waiting for the
            // user's answer. Request code 123 identifies this batch.
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
        // The same URL is passed twice: once as the address and once as the final argument.
        HttpManager.enqueueGet(activity, ApiUrls.templateQrUrl, new AppShareQrCallback(this), ApiUrls.templateQrUrl);
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This accessor and the two that follow all return the same inherited activity field.
     */
    public static Activity getActivity(AppShareActivity activity) {
        return activity.activity;
    }

    public static Activity getContextActivity(AppShareActivity activity) {
        return activity.activity;
    }

    public static Activity getHostActivity(AppShareActivity activity) {
        return activity.activity;
    }

    public static ImageView getShareImage(AppShareActivity activity) {
        return activity.shareImage;
    }

    public static String getShareUrl(AppShareActivity activity) {
        return activity.shareUrl;
    }

    public static void setShareUrl(AppShareActivity activity, String shareUrl) {
        activity.shareUrl = shareUrl;
    }

    public static String getShareTitle(AppShareActivity activity) {
        return activity.shareTitle;
    }

    public static void setShareTitle(AppShareActivity activity, String shareTitle) {
        activity.shareTitle = shareTitle;
    }

    public static String getShareThumb(AppShareActivity activity) {
        return activity.shareThumb;
    }

    public static void setShareThumb(AppShareActivity activity, String shareThumb) {
        activity.shareThumb = shareThumb;
    }

    public static String getShareDescription(AppShareActivity activity) {
        return activity.shareDescription;
    }

    public static void setShareDescription(AppShareActivity activity, String shareDescription) {
        activity.shareDescription = shareDescription;
    }
}
