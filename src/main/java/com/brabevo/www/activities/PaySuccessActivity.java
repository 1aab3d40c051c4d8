/*
 * Shows the payment-success screen; initData sets the title and wires the pay_close view to
 * PaySuccessCloseListener, so the view and listener hooks are left empty.
 */
package com.brabevo.www.activities;

import app.base.BaseActivity;
import app.listener.PaySuccessCloseListener;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class PaySuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initViews() {
        // 无需额外视图绑定
    }

    @Override
    public void bindListeners() {
        // 无需额外状态设置
    }

    @Override
    public void initData() {
        // 设置标题
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("支付成功");

        // 设置关闭按钮点击事件
        findViewById(R.id.pay_close).setOnClickListener(new PaySuccessCloseListener(this));
    }
}
