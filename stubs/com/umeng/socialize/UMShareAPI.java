package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK's WeChat sign-in (a sign-in service that cannot be had here).
 * No account is ever reached: a sign-in answers onCancel, unless a test's own call to
 * {@link #setNextProfile} has handed over the profile the next sign-in returns.
 * Calls answer at once on the caller's thread.
 */
public class UMShareAPI {
    /** The action code passed with a profile answer. */
    public static final int ACTION_GET_PROFILE = 2;

    private static Map<String, String> nextProfile;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /**
     * For tests only: the profile (keys such as openid, unionid, name, gender, iconurl) that the
     * next sign-in hands to its listener; used once, then sign-in answers onCancel again.
     */
    public static synchronized void setNextProfile(Map<String, String> profile) {
        nextProfile = profile == null ? null : new HashMap<>(profile);
    }

    private static synchronized Map<String, String> takeNextProfile() {
        Map<String, String> profile = nextProfile;
        nextProfile = null;
        return profile;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        Map<String, String> profile = takeNextProfile();
        if (profile == null) {
            listener.onCancel(media, ACTION_GET_PROFILE);
            return;
        }
        listener.onStart(media);
        listener.onComplete(media, ACTION_GET_PROFILE, profile);
    }
}
