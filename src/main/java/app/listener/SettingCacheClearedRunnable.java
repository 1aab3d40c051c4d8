/*
 * Shows the "缓存已清除" toast on the settings screen when run; it does no clearing itself.
 */
package app.listener;

import com.brabevo.www.activities.SettingActivity;

/**
 * 清除缓存完成回调 Runnable。
 * <p>
 * 执行时弹出提示「缓存已清除」。
 */
public class SettingCacheClearedRunnable implements Runnable {

    public final SettingActivity activity;

    public SettingCacheClearedRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showToast("缓存已清除");
    }
}
