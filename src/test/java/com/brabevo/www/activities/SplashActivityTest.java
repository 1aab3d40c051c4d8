/*
 * Checks that the splash screen waits two seconds, then finishes and routes by the stored
 * app_token and wechat values. No token goes to login, a token without wechat goes to WeChat
 * binding, and both go to the main tab.
 */
package com.brabevo.www.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.config.AppConstants;

import com.brabevo.www.MainTabActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void routesByTokenAndWechatFlagAfterTwoSeconds() {
        assertEquals(LoginActivity.class.getName(), route(null, "1"));
        assertEquals(WeChatBindActivity.class.getName(), route("seed-token-2", null));
        assertEquals(MainTabActivity.class.getName(), route("seed-token-1", "1"));
    }

    private static String route(String token, String wechat) {
        // clear() drops values from the previous call. A null passed to putString removes that
        // key, so null means the value is absent.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE)
                .edit().clear().putString("app_token", token).putString("wechat", wechat).commit();
        // MAIN with LAUNCHER starts the screen the way the home launcher would.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        // At 1900 ms nothing has started. Another 100 ms, 2000 in all, starts the next screen and
        // finishes the splash.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
