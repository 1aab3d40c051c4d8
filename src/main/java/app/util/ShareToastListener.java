package app.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Same as ShareResultListener except every callback logs the text 'onStart', so the log lines look
 * the same for every event.
 */
public final class ShareToastListener implements UMShareListener {
    public final Activity activity;

    public ShareToastListener(Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.e("share", "onStart");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.e("share", "onStart");
        Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("share", "onStart");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("share", "onStart");
    }
}
