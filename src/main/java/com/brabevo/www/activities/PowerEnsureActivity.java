/*
 * Builds a tabbed selection screen whose title and tab labels depend on an integer type passed in
 * the launching intent, while tab changes and the confirm button are handled by listener objects.
 */
package com.brabevo.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.listener.PowerEnsureClickListener;
import app.listener.PowerEnsureTabListener;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class PowerEnsureActivity extends BaseActivity {

    public TabLayout tabLayout;
    public TitleBar titleBar;
    public TextView confirmButton;

    /**
     * Default labels, kept for any type other than 3 or 4.
     */
    public String[] tabTitles = {"驳回复审", "异议答辩", "撤三答辩"};
    /**
     * Stays 0 when the intent has no extras; bundle.getInt also yields 0 when the type key is
     * missing.
     */
    public int ensureType;
    public String selectedTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_ensure;
    }

    @Override
    public void initViews() {
        tabLayout = findViewById(R.id.tablayout);
        titleBar = findViewById(R.id.title_bar);
        confirmButton = findViewById(R.id.confirm);
    }

    @Override
    public void bindListeners() {
        tabLayout.addOnTabSelectedListener(new PowerEnsureTabListener(this));
        confirmButton.setOnClickListener(new PowerEnsureClickListener(this));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        titleBar.setTitleText("确权");
        if (bundle != null) {
            ensureType = bundle.getInt("type");
        }

        if (ensureType == 3) {
            titleBar.setTitleText("维权");
            tabTitles = new String[]{"驳回复审", "撤三申请", "无效宣告申请"};
        } else if (ensureType == 4) {
            titleBar.setTitleText("变更");
            tabTitles = new String[]{"续展", "宽展", "许可备案", "商标变更"};
        }

        // The first label starts as the selection; for type 4 that is 续展, and four tabs are
        // created.
        selectedTitle = tabTitles[0];
        // Tabs are added blank and then labelled by index in a second pass, so the tab count
        // always equals tabTitles.length.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(tabTitles[i]);
            }
        }
    }

    public static String getSelectedTitle(PowerEnsureActivity activity) {
        return activity.selectedTitle;
    }
}
