/*
 * Drives AppShareActivity against the testutil Backend and checks what each share button does.
 * open() seeds a login token, waits until shareThumb is set as the sign that the share info
 * arrived, and drops the first started intent. The tests then click the share buttons with and
 * without a com.tencent.mm package in Robolectric's package manager. Glide is torn down after each
 * test.
 */
package com.brabevo.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import app.config.AppConstants;

import com.brabevo.www.R;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Backend;

/** The share screen loads the share info and shares through ShareUtil and the Umeng stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppShareActivityTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private AppShareActivity open() {
        Backend.get();
        // commit writes at once, so the token is stored before the activity sends its first
        // request.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.prefsName, 0).edit()
                .putString("app_token", "seed-token-1").commit();
        AppShareActivity a = Robolectric.buildActivity(AppShareActivity.class).setup().get();
        Backend.await(() -> a.shareThumb != null);
        // Dropping it leaves only share intents for the later getNextStartedActivity calls.
        shadowOf(a).getNextStartedActivity(); // the permission request
        return a;
    }

    @Test
    public void loadsShareInfoAndSharesToWeChatAndMoments() {
        AppShareActivity a = open();
        // BRAB01 is the invitation code in the share info the backend returns; it appears in the
        // description and in both poster URLs.
        assertTrue(a.shareDescription.contains("BRAB01"));
        assertTrue(a.shareUrl.endsWith("/images/poster/BRAB01.png"));
        assertEquals("邀请你一起做商标代理", a.shareTitle);
        assertTrue(a.shareThumb.endsWith("/images/poster/BRAB01_small.png"));
        // A tag on the image view shows a poster load was started for it.
        assertNotNull("poster request", a.shareImage.getTag());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A bare package name is enough for this check, unlike PaymentTest's WeChat, which needs a
        // signature.
        shadowOf(a.getPackageManager()).installPackage(weChat);
        a.findViewById(R.id.shareToWeChat).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text is the title, a newline, then the share URL.
        assertEquals("邀请你一起做商标代理\n" + a.shareUrl, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Cleared so the next assertion sees the toast from the Moments share, not the one left
        // over from above.
        ShadowToast.reset();
        a.findViewById(R.id.shareToWeChatMoments).performClick();
        assertEquals("com.tencent.mm", shadowOf(a).getNextStartedActivity().getPackage());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutWeChatNothingIsSharedAndMessageIsUnsupported() {
        AppShareActivity a = open();
        a.findViewById(R.id.shareToWeChat).performClick();
        a.findViewById(R.id.shareToWeChatMoments).performClick();
        // Without WeChat installed, neither WeChat button starts anything or shows a toast.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Sharing by message always shows the unsupported notice in this test.
        a.findViewById(R.id.shareToMessage).performClick();
        assertEquals("暂不支持该功能", ShadowToast.getTextOfLatestToast());
    }
}
