package app.util;

import android.content.Context;
import android.util.Log;

import app.config.AppConstants;

import c.e.a.E;
import c.e.a.G;
import c.e.a.J;
import c.e.a.L;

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
    public static G httpClient = null;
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
        httpClient.a(cookieManager);
        // 10 * 1024 * 1024 = 10,485,760 bytes, kept under the app cache directory.
        int cacheSize = 10 * 1024 * 1024;
        c.e.a.e cache = new c.e.a.e(context.getCacheDir(), cacheSize);
        httpClient.a(cache);
        // Each of the three calls gets 30 seconds.
        httpClient.a(30L, TimeUnit.SECONDS);
        httpClient.b(30L, TimeUnit.SECONDS);
        httpClient.c(30L, TimeUnit.SECONDS);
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
    public static G getClient() {
        if (httpClient == null) {
            synchronized (G.class) {
                httpClient = new G();
                httpClient.a(SslSupport.socketFactory());
                httpClient.a(new SslSupport.HostVerifier());
            }
        }
        return httpClient;
    }

    public final J buildGetRequest(String url, Object tag, String appToken) {
        J.a_2 requestBuilder = new J.a_2();
        // A failure building the user agent only drops that header; the request is still built.
        try {
            requestBuilder.a("User-Agent", UserAgentUtils
                    .getUserAgent(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any non-null token adds the header, including an empty one.
        if (appToken != null) {
            requestBuilder.a("X-Litemall-Token", appToken);
        }
        requestBuilder.b(url);
        if (tag != null) {
            requestBuilder.a(tag);
        }

        J request = requestBuilder.a();
        return request;
    }

    public static void enqueueGet(Context context, String url,
                                  c.e.a.k callback, Object tag) {
        String appToken = PrefsUtils.getString(context,
                AppConstants.prefsName, "app_token", "");
        J request = getInstance(context)
                .buildGetRequest(url, tag, appToken);
        // Every GET request is logged at info level.
        Log.i("info", "request" + request);
        httpClient.a(request).a(callback);
    }

    public final J buildPostRequest(String url,
                                    L requestBody, String appToken, Object tag) {
        J.a_2 requestBuilder = new J.a_2();
        try {
            requestBuilder.a("User-Agent", UserAgentUtils
                    .getUserAgent(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (appToken != null) {
            requestBuilder.a("X-Litemall-Token", appToken);
        }
        requestBuilder.b(url);
        requestBuilder.a(requestBody);
        if (tag != null) {
            requestBuilder.a(tag);
        }
        return requestBuilder.a();
    }

    /**
     * Same as the overload above but never sets the token header.
     */
    public final J buildPostRequest(String url,
                                    L requestBody, Object tag) {
        J.a_2 requestBuilder = new J.a_2();
        try {
            requestBuilder.a("User-Agent", UserAgentUtils
                    .getUserAgent(appContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder.b(url);
        requestBuilder.a(requestBody);
        if (tag != null) {
            requestBuilder.a(tag);
        }
        return requestBuilder.a();
    }

    public final void enqueuePost(String url, L requestBody,
                                  c.e.a.k callback, Object tag) {

        J request = buildPostRequest(url, requestBody, tag);
        httpClient.a(request).a(callback);
    }

    public final void enqueuePost(String url, L requestBody,
                                  c.e.a.k callback, Object tag, String appToken) {
        J request = buildPostRequest(url, requestBody, appToken, tag);
        httpClient.a(request).a(callback);
    }

    public static void enqueueJson(Context context, String url,
                                   String json, c.e.a.k callback, Object tag) {
        // This overload names a UTF-8 charset and sends no token.
        L body = L.a(E
                .a("application/json; charset=utf-8"), json);
        getInstance(context).enqueuePost(url, body, callback, tag);
    }

    public static void enqueueJson(Context context, String url,
                                   String json, c.e.a.k callback) {
        // This overload adds the stored token, uses the empty string as tag and declares no
        // charset.
        String appToken = PrefsUtils.getString(context,
                AppConstants.prefsName, "app_token", "");
        L body = L.a(E.a("application/json"), json);
        getInstance(context).enqueuePost(url, body, callback, "", appToken);
    }
}
