/*
 * Moves from the email binding screen to the binding success screen on each click, taking the
 * starting context from EmailBindActivity.getActivity; finish is not called, so the binding screen
 * is not closed here.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.EmailBindActivity;
import com.brabevo.www.activities.EmailBindSuccessActivity;

import app.util.ActivityNavigator;

/**
 * 邮箱绑定页按钮点击监听器。
 * <p>
 * 点击后通过 {@link app.util.ActivityNavigator} 跳转至绑定成功页
 * （{@link com.brabevo.www.activities.EmailBindSuccessActivity}），此处不做输入校验。
 *
 * @see EmailBindSuccessActivity
 */
public class EmailBindNextListener implements View.OnClickListener {

    public final EmailBindActivity activity;

    public EmailBindNextListener(EmailBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(EmailBindActivity.getActivity(activity), EmailBindSuccessActivity.class);
    }
}
