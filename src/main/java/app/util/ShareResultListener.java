package app.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享回调，成功时提示
 */
public final class ShareResultListener implements UMShareListener {
    /**
     * Only onResult shows a toast; start, error and cancel are only logged.
     */
    public final Activity activity;

    public ShareResultListener(Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.e("share", "onStart");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.e("share", "onResult");
        // activity is the toast context, so it must still be usable when the result arrives.
        Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("share", "onError");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("share", "onCancel");
    }
}
