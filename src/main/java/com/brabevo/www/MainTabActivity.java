/*
 * Hosts three bottom tabs in a FragmentTabHost, mapping each entry of tabTitles to a fragment by
 * its index. initViews sets up the host and builds each tab with an indicator view from
 * createTabView. Every tab switch calls updateTabIndicators, which recolors the titles, toggles
 * the icons' enabled state and sets the status bar color. initData seeds two preferences only on
 * first launch. The indexes of tabTitles, AppConstants.icons and the branches in addTabs must stay
 * aligned.
 */
package com.brabevo.www;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import app.base.BaseActivity;
import app.config.AppConstants;
import app.main.HomeFragment;
import app.main.MemberHomeFragment;
import app.main.UserCenterFragment;
import app.util.PrefsUtils;

import org.json.JSONArray;

public class MainTabActivity extends BaseActivity implements TabHost.OnTabChangeListener {

    public FragmentTabHost tabHost;
    /**
     * The order here fixes each tab's index 0 to 2, and with it the fragment and icon chosen for
     * it.
     */
    public String[] tabTitles = {"首页", "代理中心", "我的"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initViews() {
        // init tabHost
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab. Tab fragments are placed into the R.id.realtabcontent
        // container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.getTabWidget().setDividerDrawable(null);
        tabHost.setOnTabChangedListener(this);
        addTabs();
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initData() {
        // Defaults to true when the key was never written, so this block runs only until the first
        // launch has stored false.
        boolean firstOpen = PrefsUtils.getBoolean(activity, AppConstants.prefsName, "firstOpen", true);
        if (firstOpen) {
            PrefsUtils.put(activity, AppConstants.prefsName, "firstOpen", false);
            JSONArray jsonArray = new JSONArray();
            // Seeds the history as an empty JSON array, serialized as the text "[]".
            PrefsUtils.put(activity, AppConstants.prefsName, "search_history", jsonArray.toString());
        }
    }

    @Override
    public String getStatusBarColor() {
        return "#FF5F3C";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 combined with result code 200 closes this activity. Other results
        // are ignored.
        if (requestCode == 101 && resultCode == 200) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void addTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab's id is its title text.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            // Index 0 maps to HomeFragment, index 1 to UserCenterFragment, and any other index to
            // MemberHomeFragment. No argument bundle is passed to any of them.
            if (i == 0) {
                tabHost.addTab(tabSpec, HomeFragment.class, null);
            } else if (i == 1) {
                tabHost.addTab(tabSpec, UserCenterFragment.class, null);
            } else {
                tabHost.addTab(tabSpec, MemberHomeFragment.class, null);
            }
            // The host's tag is overwritten on every pass, so after the loop it holds the last
            // index, 2.
            tabHost.setTag(i);
        }
    }

    public final View createTabView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab, null);
        TextView textView = view.findViewById(R.id.name);
        textView.setText(tabTitles[index]);
        // Tab 0 starts in the selected style because it is the initial current tab. The other tabs
        // take their icon from AppConstants.icons[index], so that array needs at least as many
        // entries as tabTitles.
        if (index == 0) {
            ((TextView) view.findViewById(R.id.name)).setTextColor(Color.parseColor("#FF2E30"));
            ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.drawable.icon_tab_home_select);
            ((ImageView) view.findViewById(R.id.icon)).setEnabled(true);
        } else {
            ((ImageView) view.findViewById(R.id.icon)).setImageResource(AppConstants.icons[index]);
            ((ImageView) view.findViewById(R.id.icon)).setEnabled(false);
        }
        return view;
    }

    @Override
    public void onTabChanged(String tabId) {
        updateTabIndicators();

    }

    public final void updateTabIndicators() {
        int currentTab = tabHost.getCurrentTab();
        // Window.setStatusBarColor exists only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (currentTab == 0) {
                getWindow().setStatusBarColor(Color.parseColor("#fd2337"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#ff5d3a"));
            }
        }
        TabWidget tabWidget = tabHost.getTabWidget();
        // Each child of the TabWidget is an indicator view inflated by createTabView, which is why
        // R.id.icon and R.id.name are found in each one.
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            View tabView = tabWidget.getChildAt(i);
            final ImageView img = tabView.findViewById(R.id.icon);
            if (i == tabHost.getCurrentTab()) {
                ((TextView) tabView.findViewById(R.id.name)).setTextColor(Color.parseColor("#FF2E30"));
                img.setEnabled(true);
            } else {
                ((TextView) tabView.findViewById(R.id.name)).setTextColor(Color.parseColor("#606972"));
                img.setEnabled(false);
            }
        }
    }
}
