/*
 * Shows a fixed "not supported yet" toast on the share screen for any click it is attached to;
 * nothing else changes.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.AppShareActivity;

/**
 * 不支持的分享方式提示监听器。
 * <p>
 * 点击时弹出提示「暂不支持该功能」。
 */
public class AppShareUnsupportedListener implements View.OnClickListener {

    public final AppShareActivity activity;

    public AppShareUnsupportedListener(AppShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showToast("暂不支持该功能");
    }
}
