package app.util;

import android.content.Context;
import android.util.Log;

import app.config.AppConstants;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

/**
 * 网络请求封装
 */
public class HttpManager {
    /**
     * Statics shared by all callers; each constructor run overwrites appContext and httpClient.
     */
    public static HttpManager instance = null;
    public static OkHttpClient httpClient = null;
    public static Context appContext = null;

    /**
     * Starts from getClient(), so the SSL settings applied there come before the cookie, cache and
     * duration settings.
     */
    public HttpManager(Context context) {
        appContext = context;
        httpClient = getClient();
        // A null store selects the default in-memory store; ACCEPT_ORIGINAL_SERVER keeps only
        // cookies whose domain matches the responding host.
        CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        httpClient.setCookieHandler(cookieManager);
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept under the app cache directory.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(context.getCacheDir(), cacheSize);
        httpClient.setCache(cache);
        // Each of the three calls gets 30 seconds.
        httpClient.setConnectTimeout(30L, TimeUnit.SECONDS);
        httpClient.setReadTimeout(30L, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(30L, TimeUnit.SECONDS);
    }

    /**
     * Only the first caller's context is kept; contexts from later calls are ignored.
     */
    public static HttpManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Creates the client on first use only and applies SslSupport's socket factory and host
     * verifier to it.
     */
    public static OkHttpClient getClient() {
        if (httpClient == null) {
            synchronized (OkHttpClient.class) {
                httpClient = new OkHttpClient();
                httpClient.setSslSocketFactory(SslSupport.socketFactory());
                httpClient.setHostnameVerifier(new SslSupport.HostVerifier());
            }
        }
        return httpClient;
    }

    public final Request buildGetRequest(String url, Object tag, String appToken) {
        Request.Builder requestBuilder = new Request.Builder();
        // A failure building the user agent only drops that header; the request is still built.
        try {
            requestBuilder.header("User-Agent", UserAgentUtils
                    .getUserAgent(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any non-null token adds the header, including an empty one.
        if (appToken != null) {
            requestBuilder.header("X-Litemall-Token", appToken);
        }
        requestBuilder.url(url);
        if (tag != null) {
            requestBuilder.tag(tag);
        }

        return requestBuilder.build();
    }

    public static void enqueueGet(Context context, String url,
                                  Callback callback, Object tag) {
        String appToken = PrefsUtils.getString(context,
                AppConstants.prefsName, "app_token", "");
        Request request = getInstance(context)
                .buildGetRequest(url, tag, appToken);
        // Every GET request is logged at info level.
        Log.i("info", "request" + request);
        httpClient.newCall(request).enqueue(callback);
    }

    public final Request buildPostRequest(String url,
                                    RequestBody requestBody, String appToken, Object tag) {
        Request.Builder requestBuilder = new Request.Builder();
        try {
            requestBuilder.header("User-Agent", UserAgentUtils
                    .getUserAgent(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (appToken != null) {
            requestBuilder.header("X-Litemall-Token", appToken);
        }
        requestBuilder.url(url);
        requestBuilder.post(requestBody);
        if (tag != null) {
            requestBuilder.tag(tag);
        }
        return requestBuilder.build();
    }

    /**
     * Same as the overload above but never sets the token header.
     */
    public final Request buildPostRequest(String url,
                                    RequestBody requestBody, Object tag) {
        Request.Builder requestBuilder = new Request.Builder();
        try {
            requestBuilder.header("User-Agent", UserAgentUtils
                    .getUserAgent(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder.url(url);
        requestBuilder.post(requestBody);
        if (tag != null) {
            requestBuilder.tag(tag);
        }
        return requestBuilder.build();
    }

    public final void enqueuePost(String url, RequestBody requestBody,
                                  Callback callback, Object tag) {

        Request request = buildPostRequest(url, requestBody, tag);
        httpClient.newCall(request).enqueue(callback);
    }

    public final void enqueuePost(String url, RequestBody requestBody,
                                  Callback callback, Object tag, String appToken) {
        Request request = buildPostRequest(url, requestBody, appToken, tag);
        httpClient.newCall(request).enqueue(callback);
    }

    public static void enqueueJson(Context context, String url,
                                   String json, Callback callback, Object tag) {
        // This overload names a UTF-8 charset and sends no token.
        RequestBody body = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), json);
        getInstance(context).enqueuePost(url, body, callback, tag);
    }

    public static void enqueueJson(Context context, String url,
                                   String json, Callback callback) {
        // This overload adds the stored token, uses the empty string as tag and declares no
        // charset.
        String appToken = PrefsUtils.getString(context,
                AppConstants.prefsName, "app_token", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance(context).enqueuePost(url, body, callback, "", appToken);
    }
}
