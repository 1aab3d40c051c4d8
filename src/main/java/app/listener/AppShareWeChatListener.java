package app.listener;

import android.view.View;

import com.brabevo.www.activities.AppShareActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.ShareUtil;

/**
 * App 分享到微信好友点击监听器。
 * <p>
 * 调用 {@link app.util.ShareUtil} 将分享内容分享至微信好友（{@link SHARE_MEDIA#WEIXIN}）。
 *
 * @see AppShareQrCallback
 */
public class AppShareWeChatListener implements View.OnClickListener {

    public final AppShareActivity activity;

    public AppShareWeChatListener(AppShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the Moments listener, this call also passes the share thumb as a sixth argument.
        // AppShareQrCallback sets these values from the response.
        ShareUtil.shareWeb(AppShareActivity.getActivity(activity), SHARE_MEDIA.WEIXIN, AppShareActivity.getShareUrl(activity), AppShareActivity.getShareTitle(activity), AppShareActivity.getShareDescription(activity), AppShareActivity.getShareThumb(activity));
    }
}
