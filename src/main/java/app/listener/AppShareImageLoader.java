package app.listener;

import com.brabevo.www.activities.AppShareActivity;
import com.bumptech.glide.Glide;

/**
 * App 分享页图片加载任务。
 * <p>
 * 由 {@link AppShareQrCallback} 投递到 UI 线程执行，
 * 将分享页保存的图片地址加载到分享页的 ImageView。
 *
 * @see AppShareQrCallback
 */
public class AppShareImageLoader implements Runnable {

    public final AppShareQrCallback callback;

    public AppShareImageLoader(AppShareQrCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // This runs on the UI thread because the callback posts it through runOnUiThread. The load
        // argument is the share url, which the callback sets from pictureUrl.
        Glide.with(AppShareActivity.getContextActivity(callback.activity)).load(AppShareActivity.getShareUrl(callback.activity)).into(AppShareActivity.getShareImage(callback.activity));
    }
}
