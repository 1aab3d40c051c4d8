/*
 * Serves two success flows chosen by the int extra "type". A value of 1 sets the email-binding
 * title and keeps the layout's texts. Any other value sets the number-change title, rewrites the
 * title and tip texts and hides the subtitle. With no extras at all, nothing is changed.
 */
package com.brabevo.www.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class EmailBindSuccessActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_email_bind_success;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "type" takes the
            // else branch.
            int type = bundle.getInt("type");
            if (type == 1) {
                TitleBar titleBar = findViewById(R.id.title_bar);
                titleBar.setTitleText("绑定邮箱");
            } else {
                TitleBar titleBar = findViewById(R.id.title_bar);
                titleBar.setTitleText("更换号码");
                TextView title = findViewById(R.id.title);
                title.setText("绑定成功");
                TextView subTitle = findViewById(R.id.subTitle);
                subTitle.setVisibility(View.GONE);
                TextView button = findViewById(R.id.tip);
                button.setText("点击确定请返回登录");
            }
        }
    }
}
