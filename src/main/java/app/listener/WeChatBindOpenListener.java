package app.listener;

import android.view.View;

import com.brabevo.www.activities.WeChatBindActivity;

import app.util.AppInstallUtils;

/**
 * 微信绑定页拉起微信点击监听器。
 * <ol>
 *   <li>通过 {@link AppInstallUtils} 检查设备是否安装了微信</li>
 *   <li>若已安装 → 弹出「正在前往微信」提示，并调用 presenter 的 {@code wechatLogin()} 发起授权</li>
 *   <li>若未安装 → 弹出「没有安装微信」提示</li>
 * </ol>
 */
public class WeChatBindOpenListener implements View.OnClickListener {

    public final WeChatBindActivity activity;

    public WeChatBindOpenListener(WeChatBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppInstallUtils.isAppInstalled(WeChatBindActivity.getActivity(activity), "com.tencent.mm")) {
            // The toast is shown before wechatLogin, so it appears whatever the authorization
            // outcome.
            activity.showToast("正在前往微信");
            WeChatBindActivity.getWechatPresenter(activity).wechatLogin();
        }else {
            activity.showToast("没有安装微信");
        }
    }
}
