/*
 * Runs the trademark registration screen. It shows AppConstants.categories in a three-column grid
 * through CategoryAdapter. It wires the left icon, the right icon and the submit button to
 * listener classes, each constructed with this activity. quantity and the two labels are public
 * and also have getters, so those classes can reach them.
 */
package com.brabevo.www.activities;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import app.shop.adapter.CategoryAdapter;
import app.base.BaseActivity;
import app.config.AppConstants;
import app.listener.BrandRegisterDecreaseListener;
import app.listener.BrandRegisterIncreaseListener;
import app.listener.BrandRegisterSubmitListener;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BrandRegisterActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    /**
     * The count starts at 1.
     */
    public int quantity = 1;
    public TitleBar titleBar;
    public ImageView rightIcon;
    public ImageView leftIcon;
    public TextView labelOne;

    public TextView getLabelOne() {
        return labelOne;
    }

    public TextView getLabelTwo() {
        return labelTwo;
    }

    public TextView labelTwo;
    public TextView submitButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_register;
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        titleBar = findViewById(R.id.title_bar);
        rightIcon = findViewById(R.id.right_icon);
        leftIcon = findViewById(R.id.left_icon);
        labelOne = findViewById(R.id.labelOne);
        labelTwo = findViewById(R.id.labelTwo);
        submitButton = findViewById(R.id.submitButton);
    }

    @Override
    public void bindListeners() {
        // The left icon uses the decrease listener and the right icon uses the increase listener.
        leftIcon.setOnClickListener(new BrandRegisterDecreaseListener(this));
        rightIcon.setOnClickListener(new BrandRegisterIncreaseListener(this));
        submitButton.setOnClickListener(new BrandRegisterSubmitListener(this));
    }

    @Override
    public void initData() {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        titleBar.setTitleText("商标注册");

        List<String> categories = new ArrayList<>();
        // Copies the constant array into a list in the same order, which is also the grid order.
        for (int i = 0; i < AppConstants.categories.length; i++) {
            categories.add(AppConstants.categories[i]);
        }
        adapter = new CategoryAdapter(this, categories);
        recyclerView.setAdapter(adapter);
        // Three spans with vertical orientation fill the grid row by row. For example, 7
        // categories give rows of 3, 3 and 1.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(this, 3);
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Fixed size tells the RecyclerView that adapter changes do not resize it. Turning off
        // nested scrolling lets an enclosing scroll container move the list along with the rest of
        // the page.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * A static counterpart of the instance getter above; getLabelTwo below mirrors it.
     */
    public static TextView getLabelOne(BrandRegisterActivity activity) {
        return activity.labelOne;
    }

    public static TextView getLabelTwo(BrandRegisterActivity activity) {
        return activity.labelTwo;
    }
}
