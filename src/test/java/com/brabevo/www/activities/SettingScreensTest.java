/*
 * Covers the settings, about, environment choice and personal info screens, and supplies the open,
 * next and title helpers that ServiceScreensTest imports. Tests seed values such as app_token
 * straight into the app's preference file, then read them back after clicks to see what the screen
 * stored. Glide is torn down after each test so its state does not carry into the next one.
 */
package com.brabevo.www.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.ViewGroup;

import app.config.ApiUrls;
import app.config.AppConstants;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;
import com.bumptech.glide.Glide;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Backend;

/** Settings, about and environment choice, personal info. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE; the file name comes from AppConstants.prefsName, the same
     * one the screens use.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.prefsName, 0);

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Robolectric accepts a null intent here and starts the screen with a plain intent for that
     * class.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start. It
     * fails if nothing or a different screen was started.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String title(Activity a, int id) {
        return ((TitleBar) a.findViewById(id)).titleText.getText().toString();
    }

    @Test
    public void settingsClearCacheOrdersAboutAndLogout() {
        prefs.edit().putString("app_token", "seed-token-1").commit();
        SettingActivity a = open(SettingActivity.class, null);
        assertEquals("设置", title(a, R.id.gh_title_bar));

        // The cache-cleared toast is delayed: nothing shows right after the tap, and 缓存已清除 shows
        // after 500 ms of looper time.
        a.findViewById(R.id.gh_set_text2).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        // The 订单 row opens feedbackUrl with ?token= and the stored token appended.
        a.findViewById(R.id.gh_set_text3).performClick();
        Intent web = next(a, WebViewActivity.class);
        assertEquals(ApiUrls.feedbackUrl + "?token=seed-token-1", web.getStringExtra("url"));
        assertEquals("订单", web.getStringExtra("title"));
        a.findViewById(R.id.gh_set_text4).performClick();
        next(a, AboutActivity.class);

        // Logout stores an empty token rather than removing the key, starts LoginActivity, sets
        // result code 200 and finishes.
        a.findViewById(R.id.gh_set_text6).performClick();
        assertEquals("", prefs.getString("app_token", null));
        next(a, LoginActivity.class);
        assertEquals(200, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutChecksUpdateAndFifthTapOpensChoice() {
        AboutActivity a = open(AboutActivity.class, null);
        assertEquals("关于我们", title(a, R.id.title_bar));
        a.findViewById(R.id.updateCheck).performClick();
        assertEquals("现在已经是最新版本啦", ShadowToast.getTextOfLatestToast());
        // Four taps start nothing; the fifth opens ChoiceActivity, and the sixth opens it again,
        // so the tap count is not reset.
        for (int i = 0; i < 4; i++) {
            a.findViewById(R.id.easterEgg).performClick();
        }
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.easterEgg).performClick();
        next(a, ChoiceActivity.class);
        a.findViewById(R.id.easterEgg).performClick();
        next(a, ChoiceActivity.class);
    }

    @Test
    public void choiceShowsAndSwitchesEnvironment() {
        prefs.edit().putString("app_token", "seed-token-1").commit();
        ChoiceActivity a = open(ChoiceActivity.class, null);
        // With no istest flag stored, the screen reports 正式环境.
        assertEquals("当前是正式环境", a.statusText.getText().toString());
        // The buttons are found by their place under the page root: child 1 is bt1 and child 2 is
        // bt2.
        ViewGroup page = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(1).performClick(); // bt1
        // bt1 sets istest to true and stores an empty token, so a new ChoiceActivity reports 测试环境;
        // bt2 on the first screen sets it back to false.
        assertTrue(prefs.getBoolean("istest", false));
        assertEquals("", prefs.getString("app_token", null));
        ChoiceActivity b = open(ChoiceActivity.class, null);
        assertEquals("当前是测试环境", b.statusText.getText().toString());
        page.getChildAt(2).performClick(); // bt2
        assertFalse(prefs.getBoolean("istest", true));
    }

    @Test
    public void personalInfoShowsRoundAvatarAndOpensItsPages() throws Exception {
        // Writes a real 8 by 8 PNG to the cache folder and stores its path as user_icon, so the
        // avatar has a file to decode.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        prefs.edit().putString("user_icon", png.getPath()).putString("app_token", "T").commit();
        PersonalInfoActivity a = open(PersonalInfoActivity.class, null);
        TitleBar bar = a.findViewById(R.id.title_bar);
        assertEquals("个人信息", bar.titleText.getText().toString());
        // The title bar is styled with white text on #FF5E3C.
        assertEquals(Color.WHITE, bar.titleText.getCurrentTextColor());
        assertEquals(Color.parseColor("#FF5E3C"), ((ColorDrawable) bar.getBackground()).getColor());
        // The avatar loads asynchronously, so the test waits for a RoundedBitmapDrawable before
        // checking that it is circular.
        Backend.await(() -> a.avatarView.getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(((RoundedBitmapDrawable) a.avatarView.getDrawable()).isCircular());

        // The three arrays line up by index: each row opens WebViewActivity with its url plus
        // ?token=T and its own title.
        int[] rows = {R.id.info_email, R.id.info_phone, R.id.info_contacter};
        String[] urls = {ApiUrls.bindEmailUrl, ApiUrls.phoneUrl, ApiUrls.contactUrl};
        String[] titles = {"绑定邮箱", "更改号码", "联系人管理"};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent web = next(a, WebViewActivity.class);
            assertEquals(urls[i] + "?token=T", web.getStringExtra("url"));
            assertEquals(titles[i], web.getStringExtra("title"));
        }
    }
}
