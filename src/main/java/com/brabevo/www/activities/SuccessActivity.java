/*
 * Confirmation screen that puts the "type" extra into both the description text and the title; the
 * text stays as set in the layout when no extras are present.
 */
package com.brabevo.www.activities;

import android.os.Bundle;
import android.widget.TextView;

import app.base.BaseActivity;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class SuccessActivity extends BaseActivity {

    public TextView descriptionText;
    public TitleBar titleBar;

    @Override
    public void initViews() {
        descriptionText=findViewById(R.id.gh_pay_desc);
        titleBar=findViewById(R.id.gh_title_bar);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initData() {
        if(getIntent()!=null){
            Bundle bundle=getIntent().getExtras();
            if(bundle!=null){
                // When extras exist but lack "type", getString returns null and the message shows
                // the text "null" in its place.
                String type=bundle.getString("type");
                descriptionText.setText("您的"+type+"需求已发布,\n顾问将会在XXX分钟与您联系,\n您也可通过【我的】-待付款订单，查看进展");
                titleBar.setTitleText(type);
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.gh_activity_pay_success;
    }
}
