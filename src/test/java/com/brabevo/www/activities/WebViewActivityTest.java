package com.brabevo.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.config.ApiUrls;
import app.config.AppConstants;
import app.util.PrefsUtils;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsUrlUnderItsTitleAndBackGoesBackInThePageFirst() {
        WebViewActivity activity = open(new Intent().putExtra("url", "https://example.com/a").putExtra("title", "商品详情"));
        TitleBar bar = activity.findViewById(R.id.gh_title_bar);
        WebView web = activity.findViewById(R.id.gh_web_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("商品详情", bar.titleText.getText().toString());
        assertEquals("https://example.com/a", shadow.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // A link the page follows opens in the same view; nothing else starts.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/b"));
        assertEquals("https://example.com/b", shadow.getLastLoadedUrl());
        assertNull(activity.paymentPresenter);

        shadow.pushEntryToHistory("https://example.com/a");
        shadow.pushEntryToHistory("https://example.com/b");
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTitleHidesTheBarNoUrlOpensThePayPageTestEnvironmentUsesHttp() {
        WebViewActivity untitled = open(new Intent().putExtra("url", "https://example.com/a"));
        assertEquals(View.GONE, untitled.findViewById(R.id.gh_title_bar).getVisibility());

        WebViewActivity noUrl = open(new Intent().putExtra("title", "支付"));
        assertEquals(ApiUrls.pages + "/order/pay",
                shadowOf((WebView) noUrl.findViewById(R.id.gh_web_view)).getLastLoadedUrl());

        PrefsUtils.put(RuntimeEnvironment.getApplication(), AppConstants.prefsName, "istest", true);
        WebViewActivity test = open(new Intent().putExtra("url", "https://example.com/a").putExtra("title", "t"));
        assertEquals("http://example.com/a",
                shadowOf((WebView) test.findViewById(R.id.gh_web_view)).getLastLoadedUrl());
    }
}
