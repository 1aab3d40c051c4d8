package app.listener;

import android.view.View;

import com.brabevo.www.activities.AppShareActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.ShareUtil;

/**
 * App 分享到朋友圈点击监听器。
 * <p>
 * 调用 {@link app.util.ShareUtil} 将分享内容分享至微信朋友圈（{@link SHARE_MEDIA#WEIXIN_CIRCLE}）。
 *
 * @see AppShareQrCallback
 */
public class AppShareMomentsListener implements View.OnClickListener {

    public final AppShareActivity activity;

    public AppShareMomentsListener(AppShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This call passes five arguments, leaving out the share thumb that the WeChat friend
        // listener adds. The host activity is the context here.
        ShareUtil.shareWeb(AppShareActivity.getHostActivity(activity), SHARE_MEDIA.WEIXIN_CIRCLE, AppShareActivity.getShareUrl(activity), AppShareActivity.getShareTitle(activity), AppShareActivity.getShareDescription(activity));
    }
}
