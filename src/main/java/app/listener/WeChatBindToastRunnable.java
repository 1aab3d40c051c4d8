/*
 * Shows a given message as a toast on the WeChat binding screen when run; the message is fixed at
 * construction.
 */
package app.listener;

import com.brabevo.www.activities.WeChatBindActivity;

/**
 * 微信绑定页消息提示 Runnable。
 * <p>
 * 执行时将传入的消息通过 Toast 弹出提示。
 */
public class WeChatBindToastRunnable implements Runnable {

    public final WeChatBindActivity activity;
    public final String message;

    public WeChatBindToastRunnable(WeChatBindActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.showToast(message);
    }
}
