package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.config.ApiUrls;
import app.config.AppConstants;

import com.brabevo.www.activities.WebViewActivity;

/**
 * 使用intent传递数据打开新的activity
 */
public class ActivityNavigator {

    /**
     * 跳转到指定的activity
     */
    public static void startActivity(Context from, Class toClass) {
        Intent intent = new Intent(from, toClass);
        from.startActivity(intent);
    }

    /**
     * Always opens WebViewActivity with the fixed customer service url and title; no token is
     * added.
     */
    public static void startCustomerService(Context from) {
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiUrls.customerServiceUrl);
        bundle.putString("title", "客服消息");
        Intent intent = new Intent(from, WebViewActivity.class);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * 跳转到指定activity,同时传递bundle
     */
    public static void startActivity(Context from, Class toClass, Bundle bundle) {
        Intent intent = new Intent(from, toClass);
        // A null bundle is allowed and leaves the intent without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
    }

    /**
     * 跳转到webview内容
     */
    public static void startWebView(Context from, Class toClass,
                                    String url, String title) {
        // url must be non-null.
        Intent intent = new Intent(from, toClass);
        Bundle bundle = new Bundle();
        String token = PrefsUtils.getString(from, AppConstants.prefsName,
                AppConstants.tokenKey, "");
        // The stored token is appended as is: 'a/b' becomes 'a/b?token=T', and 'a/b?x=1' becomes
        // 'a/b?x=1&token=T'.
        if (!url.contains("?")) {
            url += "?token=" + token;
        } else {
            url += "&token=" + token;
        }
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
}
