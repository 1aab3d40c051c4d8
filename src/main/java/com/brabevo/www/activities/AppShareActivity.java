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

/**
 * Share fields are public, and each listener below receives this activity.
 */
public class AppShareActivity extends BaseActivity {
    public ImageView shareImage;
    public String shareText;
    public String shareLink;
    public String sharePath;
    public String shareTitle;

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
        // Runtime permission requests apply only from API 23 (M); earlier versions grant them at
        // install.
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
            // Request code 123 identifies this request. The call does not wait for an answer, so
            // the QR request below goes out at once.
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
        // The QR URL is passed both as the address and as the last argument. AppShareQrCallback
        // receives this activity.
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

    public static String getShareText(AppShareActivity activity) {
        return activity.shareText;
    }

    public static void setShareText(AppShareActivity activity, String shareText) {
        activity.shareText = shareText;
    }

    public static String getShareLink(AppShareActivity activity) {
        return activity.shareLink;
    }

    public static void setShareLink(AppShareActivity activity, String shareLink) {
        activity.shareLink = shareLink;
    }

    public static String getSharePath(AppShareActivity activity) {
        return activity.sharePath;
    }

    public static void setSharePath(AppShareActivity activity, String sharePath) {
        activity.sharePath = sharePath;
    }

    public static String getShareTitle(AppShareActivity activity) {
        return activity.shareTitle;
    }

    public static void setShareTitle(AppShareActivity activity, String shareTitle) {
        activity.shareTitle = shareTitle;
    }
}
