/*
 * Opens the success screen for a trademark registration on click, without reading the quantity or
 * any other field of the registration screen.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.brabevo.www.activities.BrandRegisterActivity;
import com.brabevo.www.activities.SuccessActivity;

import app.util.ActivityNavigator;

/**
 * 商标注册申请提交点击监听器。
 * <p>
 * 点击后跳转至成功页（{@link com.brabevo.www.activities.SuccessActivity}），
 * 通过 Bundle 的 {@code type} 传递文字「商标注册」。
 *
 * @see com.brabevo.www.activities.SuccessActivity
 */
public class BrandRegisterSubmitListener implements View.OnClickListener {

    public final BrandRegisterActivity activity;

    public BrandRegisterSubmitListener(BrandRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The success screen is handed the key "type" with the value "商标注册"; changing either the
        // key or the value changes what it receives.
        Bundle bundle = new Bundle();
        bundle.putString("type", "商标注册");
        ActivityNavigator.startActivity(activity, SuccessActivity.class, bundle);
    }
}
