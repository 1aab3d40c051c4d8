/*
 * Issues one GET to ApiUrls.homeDataUrl through HttpManager.enqueueGet and lets TokenCallback pass
 * the reply to the listener. The same url is also given as the last argument.
 */
package app.presenter;

import android.content.Context;

import app.callback.ApiCallback;
import app.config.ApiUrls;
import app.config.AppConstants;
import app.util.HttpManager;
import app.util.PrefsUtils;

public class TokenManager {

    public Context context;
    public ApiCallback listener;

    public static ApiCallback getListener(TokenManager owner) {
        return owner.listener;
    }

    public TokenManager(Context context, ApiCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void initAppToken() {
        PrefsUtils.getString(context, AppConstants.prefsName, "app_token", "");
        String url = ApiUrls.homeDataUrl;
        HttpManager.enqueueGet(context, url, new TokenCallback(this), ApiUrls.homeDataUrl);
    }
}
