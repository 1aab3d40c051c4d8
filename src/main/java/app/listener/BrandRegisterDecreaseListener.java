/*
 * Lowers the trademark registration quantity held in the activity by one and redraws both labels
 * from the new value.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.BrandRegisterActivity;

/**
 * 商标注册申请页减少数量点击监听器。
 * <p>
 * 当数量大于 1 时减 1，
 * 同步更新标签文字：labelOne 显示 {@code 数量 × 300}，labelTwo 显示数量。
 */
public class BrandRegisterDecreaseListener implements View.OnClickListener {

    public final BrandRegisterActivity activity;

    public BrandRegisterDecreaseListener(BrandRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The guard keeps quantity at 1 or more: at 1 a click does nothing; at 3 it becomes 2 and
        // labelOne shows 600.
        if (activity.quantity > 1) {
            activity.quantity--;
            BrandRegisterActivity.getLabelOne(activity).setText(activity.quantity * 300 + "");
            BrandRegisterActivity.getLabelTwo(activity).setText(activity.quantity + "");
        }
    }
}
