/*
 * Drives phone and WeChat sign-in: each method builds a JSON body and queues it through
 * HttpManager with its own callback, which reports to the shared ApiCallback listener. The captcha
 * request, captcha login and registration all end in listener.onSuccess, with the type tags
 * typeGetCaptcha, typeLogin and typeRegister. WeChat binding ends in onResponse instead. WeChat
 * login takes two steps: wechatLogin asks UMShareAPI for the user's profile, and
 * WechatAuthListener then calls bindWechat with it.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;

import app.callback.ApiCallback;
import app.config.ApiUrls;
import app.util.HttpManager;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {
    public Context context;
    public ApiCallback listener;

    /**
     * Static accessors that the callback classes use to reach this manager's listener and context.
     */
    public static ApiCallback getListener(LoginManager owner) {
        return owner.listener;
    }

    public static Context getContext(LoginManager owner) {
        return owner.context;
    }

    public LoginManager(Context context, ApiCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The reply arrives through SmsCaptchaCallback as onSuccess tagged typeGetCaptcha. The url is
     * passed twice: as the target and again as the last argument to enqueueJson.
     */
    public void requestCaptcha(String mobile) {
        String url = ApiUrls.regSendCodeUrl;
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("mobile", mobile);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        HttpManager.enqueueJson(context, url, object.toString(), new SmsCaptchaCallback(this), url);
    }

    /**
     * The token is sent under the key "loginToke". The reply comes back through
     * LoginCaptchaCallback tagged typeLogin.
     */
    public void loginWithCaptcha(String logintToken, String mobile, String smsCode) {
        String url = ApiUrls.phoneLoginUrl;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("loginToke", logintToken);
        params.put("smsCode", smsCode);
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("loginToke", logintToken);
            object.put("smsCode", smsCode);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        HttpManager.enqueueJson(context, url, object.toString(), new LoginCaptchaCallback(this), url);
    }

    /**
     * Sends the same fields as loginWithCaptcha plus invitationCode, taken from code. The reply
     * comes through BindCaptchaCallback tagged typeRegister.
     */
    public void register(String code, String logintToken, String mobile, String smsCode) {
        String url = ApiUrls.registerUrl;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("invitationCode", code);
        params.put("loginToke", logintToken);
        params.put("smsCode", smsCode);
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("invitationCode", code);
            object.put("loginToke", logintToken);
            object.put("smsCode", smsCode);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        HttpManager.enqueueJson(context, url, object.toString(), new BindCaptchaCallback(this), url);
    }

    public void wechatLogin() {
        // context must be an Activity here, because it is cast for the UMShareAPI call; a plain
        // Context throws ClassCastException. The profile arrives in WechatAuthListener.onComplete.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, new WechatAuthListener(this));
    }

    public void bindWechat(String iconurl, String gender, String name, String openid, String unionid) {
        // bindType is fixed at 2. gender arrives as the "1" or "2" string built in
        // WechatAuthListener and is sent as a string. The reply goes to WechatBindCallback.
        String url = ApiUrls.bindWxUrl;
        JSONObject object = new JSONObject();
        try {
            object.put("avatarUrl", iconurl);
            object.put("bindType", 2);
            object.put("gender", gender);
            object.put("nickName", name);
            object.put("openid", openid);
            object.put("unionid", unionid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.enqueueJson(context, url, object.toString(), new WechatBindCallback(this));
    }
}
