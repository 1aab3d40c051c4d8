/*
 * Shows the personal-info screen with a coloured title bar, the user's avatar and three rows whose
 * clicks go to email, phone and contact listeners. initData reads the avatar URL saved in shared
 * preferences under user_icon and has Glide decode it as a bitmap into a PersonalInfoAvatarTarget
 * that wraps avatarView. Three static accessors return the same inherited activity field, and
 * another exposes avatarView.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.base.BaseActivity;
import app.config.AppConstants;
import app.listener.PersonalInfoAvatarTarget;
import app.listener.PersonalInfoContacterListener;
import app.listener.PersonalInfoEmailListener;
import app.listener.PersonalInfoPhoneListener;
import app.util.PrefsUtils;

import com.brabevo.www.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brabevo.www.customview.TitleBar;

public class PersonalInfoActivity extends BaseActivity {

    public ImageView avatarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initViews() {
        // Must be set before initData, which passes it to the avatar target.
        avatarView = findViewById(R.id.avatar);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.info_email).setOnClickListener(new PersonalInfoEmailListener(this));
        findViewById(R.id.info_phone).setOnClickListener(new PersonalInfoPhoneListener(this));
        findViewById(R.id.info_contacter).setOnClickListener(new PersonalInfoContacterListener(this));
    }

    @Override
    public String getStatusBarColor() {
        return "#FF5E3C";
    }

    @Override
    public void initData() {
        // 设置标题栏
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleTextAndColor("个人信息", "#ffffff");
        titleBar.setBackgroundColor("#FF5E3C");

        // 加载用户头像
        String avatarUrl = PrefsUtils.getString(activity, AppConstants.prefsName, "user_icon", "");
        // asBitmap makes Glide deliver a decoded Bitmap rather than a Drawable, matching the
        // Bitmap type the custom target is given.
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(activity).asBitmap();
        bitmapRequest.load(avatarUrl);
        bitmapRequest.into(new PersonalInfoAvatarTarget(this, avatarView));
    }

    public static Activity getActivityContext(PersonalInfoActivity activity) {
        return activity.activity;
    }

    public static Activity getHostActivity(PersonalInfoActivity activity) {
        return activity.activity;
    }

    public static Activity getCurrentActivity(PersonalInfoActivity activity) {
        return activity.activity;
    }

    public static ImageView getAvatarView(PersonalInfoActivity activity) {
        return activity.avatarView;
    }
}
