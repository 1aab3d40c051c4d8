package app.listener;

import android.util.Log;

import com.brabevo.www.activities.AppShareActivity;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 分享信息请求回调。
 * <p>
 * 解析响应体中的 result 对象，保存描述、图片地址、标题和 resizeUrl，
 * 并在 UI 线程中通过 {@link AppShareImageLoader} 加载图片。
 * 请求失败时不做处理。
 *
 * @see AppShareImageLoader
 */
public class AppShareQrCallback implements Callback {

    public final AppShareActivity activity;

    public AppShareQrCallback(AppShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request request, IOException e) {
    }

    @Override
    public void onResponse(Response response) {
        try {
            String res = response.body().string();
            Log.e("ghip", "get qr res " + res);
            // A missing result object makes the next optString throw. The catch swallows it, and
            // none of the fields are set.
            JSONObject result = new JSONObject(res).optJSONObject("result");
            AppShareActivity.setShareDescription(activity, result.optString("description"));
            AppShareActivity.setShareUrl(activity, result.optString("pictureUrl"));
            // The loader is posted only after the share url is set, because it reads that url.
            // Title and thumb are set afterwards, so the loader must not depend on them.
            activity.runOnUiThread(new AppShareImageLoader(this));
            AppShareActivity.setShareTitle(activity, result.optString("title"));
            AppShareActivity.setShareThumb(activity, result.optString("resizeUrl"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
