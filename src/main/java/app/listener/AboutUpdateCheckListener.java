/*
 * Answers a click on the about screen's update check with a fixed "already latest" toast; no
 * request is made.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.AboutActivity;

/**
 * 关于页版本更新检查点击监听器。
 * <p>
 * 点击时直接弹出提示「现在已经是最新版本啦」。
 */
public class AboutUpdateCheckListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutUpdateCheckListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showToast("现在已经是最新版本啦");
    }
}
