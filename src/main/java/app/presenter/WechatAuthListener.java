/*
 * Receives the profile UMShareAPI returns for LoginManager.wechatLogin, saves the display name and
 * icon url in preferences, then asks LoginManager to bind the WeChat account. Errors and
 * cancellation are only logged; the LoginManager listener is not called in those cases.
 */
package app.presenter;

import android.util.Log;

import app.config.AppConstants;
import app.util.PrefsUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WechatAuthListener implements UMAuthListener {

    public final LoginManager owner;

    public WechatAuthListener(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.e("trade", "onStart ");
    }


    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Log.e("trade", "onComplete 授权完成");
        map.get("uid");
        String openid = map.get("openid");
        String unionid = map.get("unionid");
        map.get("access_token");
        map.get("refresh_token");
        map.get("expires_in");
        String name = map.get("name");
        String gender = map.get("gender");
        // The code is 1 only when gender exactly equals the literal; any other value, including a
        // missing one, gives 2.
        int genderCode = "男".equals(gender) ? 1 : 2;
        String iconurl = map.get("iconurl");
        //存储
        PrefsUtils.putString(LoginManager.getContext(owner), AppConstants.prefsName, "user_name", name);
        PrefsUtils.putString(LoginManager.getContext(owner), AppConstants.prefsName, "user_icon", iconurl);
        // only the keys are logged, the map carries tokens
        Log.e("trade", "wechat " + map.keySet());
        owner.bindWechat(iconurl, genderCode + "", name, openid, unionid);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Log.e("trade", "onError " + throwable.toString());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Log.e("trade", "onCancel ");
    }
}
