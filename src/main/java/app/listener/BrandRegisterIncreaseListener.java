/*
 * Raises the activity's shared quantity field by one and redraws labelOne as quantity times 300
 * and labelTwo as the quantity.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.BrandRegisterActivity;

/**
 * 商标注册申请页增加数量点击监听器。
 * <p>
 * 数量加 1，
 * 同步更新标签文字：labelOne 显示 {@code 数量 × 300}，labelTwo 显示数量。
 */
public class BrandRegisterIncreaseListener implements View.OnClickListener {

    public final BrandRegisterActivity activity;

    public BrandRegisterIncreaseListener(BrandRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No upper bound is checked here; from 2 a click gives 3, so labelOne shows 900 and
        // labelTwo shows 3.
        activity.quantity++;
        BrandRegisterActivity.getLabelOne(activity).setText(activity.quantity * 300 + "");
        BrandRegisterActivity.getLabelTwo(activity).setText(activity.quantity + "");
    }
}
