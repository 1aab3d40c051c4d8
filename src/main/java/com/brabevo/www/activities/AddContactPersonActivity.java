/*
 * Shows the add-contact screen; the only setup here is the title text set in initData.
 */
package com.brabevo.www.activities;

import app.base.BaseActivity;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class AddContactPersonActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_contact_person;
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
        titleBar.setTitleText("新增联系人");
    }
}
