/*
 * Exercises the 绑定微信 button of WeChatBindActivity against UMShareAPI and Backend. bind stores a
 * token, can register the WeChat package as installed, opens the screen and taps the button. The
 * profile queued with UMShareAPI.setNextProfile is what the bind receives. The tests then check
 * the stored preferences, the toasts and the next screen.
 */
package com.brabevo.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import app.config.AppConstants;

import com.brabevo.www.MainTabActivity;
import com.brabevo.www.R;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class WeChatBindActivityTest {

    /** Opens the screen with this stored token, WeChat installed or not, and taps 绑定微信. */
    private static WeChatBindActivity bind(String token, boolean installed) {
        Backend.get();
        prefs().edit().putString("app_token", token).commit();
        if (installed) {
            // Registering a package named com.tencent.mm with Robolectric's package manager makes
            // WeChat count as installed; without it the tap reports 没有安装微信.
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        }
        WeChatBindActivity a = Robolectric.buildActivity(WeChatBindActivity.class).setup().get();
        a.findViewById(R.id.gh_wechat_bind).performClick();
        return a;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE);
    }

    @Test
    public void boundProfileIsSentWithStoredTokenAndOpensMainTab() {
        // seed user 1's own name and avatar, so the bind leaves the stand-in's data as it was
        UMShareAPI.setNextProfile(Map.of("openid", "o1", "unionid", "u1", "name", "商标达人",
                "gender", "男", "iconurl", "/images/avatar/1.png"));
        // The name and icon from the queued profile are stored as soon as the toast shows, before
        // Backend replies.
        WeChatBindActivity a = bind("seed-token-1", true);
        assertEquals("正在前往微信", ShadowToast.getTextOfLatestToast());
        assertEquals("商标达人", prefs().getString("user_name", null));
        assertEquals("/images/avatar/1.png", prefs().getString("user_icon", null));
        // Once Backend accepts the bind, the screen finishes, opens MainTabActivity and stores
        // wechat as "1", the value SplashActivity routes on.
        Backend.await(a::isFinishing);
        assertEquals(MainTabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", prefs().getString("wechat", null));
    }

    @Test
    public void nothingIsBoundWithoutWeChatProfileOrValidToken() {
        // With WeChat not installed, the tap only shows a toast.
        bind("seed-token-2", false);
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        // With WeChat installed but no profile queued in this test, the toast shows, but nothing
        // is stored and no screen starts.
        WeChatBindActivity a = bind("seed-token-2", true);
        assertEquals("正在前往微信", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("user_name", null));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Backend does not know this token, so the bind gets 登录已失效，请重新登录, the wechat flag stays
        // unset, and no screen starts.
        UMShareAPI.setNextProfile(Map.of("openid", "o2", "name", "n", "iconurl", "i"));
        a = bind("no-such-token", true);
        Backend.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(prefs().getString("wechat", null));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
