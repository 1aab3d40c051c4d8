/*
 * From the phone exchange screen, opens the email binding success screen on each click, with no
 * request or input check before it; the current screen is not finished.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.EmailBindSuccessActivity;
import com.brabevo.www.activities.PhoneExchangeActivity;

import app.util.ActivityNavigator;

/**
 * 手机号更换页按钮点击监听器。
 * <p>
 * 点击后跳转至邮箱绑定成功页（{@link EmailBindSuccessActivity}）。
 *
 * @see EmailBindSuccessActivity
 */
public class PhoneExchangeEmailListener implements View.OnClickListener {

    public final PhoneExchangeActivity activity;

    public PhoneExchangeEmailListener(PhoneExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(PhoneExchangeActivity.getActivity(activity), EmailBindSuccessActivity.class);
    }
}
