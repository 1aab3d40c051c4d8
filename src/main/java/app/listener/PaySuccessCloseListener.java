/*
 * Closes the payment success screen on click, with no other work first; the screen shown next is
 * whichever one is still open below it.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.PaySuccessActivity;

/**
 * 支付成功页关闭按钮点击监听器。
 * <p>
 * 点击后调用 {@code activity.finish()} 关闭当前支付成功页。
 */
public class PaySuccessCloseListener implements View.OnClickListener {

    public final PaySuccessActivity activity;

    public PaySuccessCloseListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
