/*
 * Drives payment from a web page's pay link through Alipay or WeChat Pay to the result screens,
 * with the testutil Backend answering order queries. followPayLink hands the page's WebViewClient
 * a pay URL whose type picks the channel; the tests use 2 for Alipay and 1 for WeChat.
 * Backend.markPaid and PayTask.setNextResultStatus set what the server and Alipay report. For
 * WeChat, installWeChat lets the SDK find a WeChat package, and answer() returns a PayResp through
 * the SDK's message channel into WXPayEntryActivity. settle is used where the expected outcome is
 * that nothing happens.
 */
package app.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import app.config.ApiUrls;
import app.config.AppConstants;

import com.alipay.sdk.app.PayTask;
import com.brabevo.www.MainTabActivity;
import com.brabevo.www.R;
import com.brabevo.www.activities.PaySuccessActivity;
import com.brabevo.www.activities.WebViewActivity;
import com.brabevo.www.customview.TitleBar;
import com.brabevo.www.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a web page and follows a pay link in it, as the page's pay button does. */
    private static WebViewActivity followPayLink(String type, String order) {
        // Called before the page is built, as every test here that talks to the server does before
        // its first request.
        Backend.get();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", ApiUrls.pages + "/order/pay").putExtra("title", "支付")).setup().get();
        WebView web = page.findViewById(R.id.gh_web_view);
        // The link is fed straight to the WebViewClient the activity installed, so no page has to
        // load; for example ("2", "T202401010001") gives ApiUrls.base +
        // "/pay?type=2&order=T202401010001".
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ApiUrls.base + "/pay?type=" + type + "&order=" + order);
        return page;
    }

    /** Lets replies that should change nothing arrive. */
    private static void settle() {
        // The condition only turns true after 1.5 s of wall-clock time, so the wait always lasts
        // at least that long and any late reply has time to act before the test checks that it
        // changed nothing.
        long until = System.currentTimeMillis() + 1500;
        Backend.await(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void alipayPaidOrderOpensPaySuccessWhoseButtonCloses() {
        // Granted first because without READ_PHONE_STATE the page asks for it instead of paying,
        // as the next test shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The tests treat status 9000 as Alipay's paid answer; without this call the next PayTask
        // reports unpaid.
        PayTask.setNextResultStatus("9000");
        Backend.get().markPaid("T202401010001");
        WebViewActivity page = followPayLink("2", "T202401010001");
        // A confirmed payment closes the web page, so its finishing is the signal that the whole
        // round trip is done.
        Backend.await(page::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Taken from the page's own shadow: the success screen must be started by the page that
        // paid.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent so PaySuccessActivity sees exactly the extras the page
        // sent.
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        assertEquals("支付成功", ((TitleBar) done.findViewById(R.id.title_bar)).titleText.getText().toString());
        done.findViewById(R.id.pay_close).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void alipayWithoutPermissionOrConfirmedPaymentShowsNoSuccess() {
        // No READ_PHONE_STATE yet: it is asked for and no payment starts.
        WebViewActivity asking = followPayLink("2", "T202401010001");
        // The request is made asynchronously after the link is followed, so the test waits for it
        // rather than reading it at once.
        Backend.await(() -> shadowOf(asking).getLastRequestedPermission() != null);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(asking).getLastRequestedPermission().requestedPermissions);

        // Granted only now, so the first page above really ran without the permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Alipay answers unpaid although the server has the order as paid.
        Backend.get().markPaid("T202401010001");
        WebViewActivity unpaid = followPayLink("2", "T202401010001");
        settle();
        // Alipay answers paid but the order query does not answer 200.
        PayTask.setNextResultStatus("9000");
        // This order is never marked paid, so only the server's answer can block success here.
        WebViewActivity unconfirmed = followPayLink("2", "T202401010002");
        settle();
        // None of the three pages may close, since closing is what a confirmed payment does.
        for (WebViewActivity page : new WebViewActivity[]{asking, unpaid, unconfirmed}) {
            assertFalse(page.isFinishing());
        }
        // Draining the application's started intents covers starts from all three pages; the loop
        // ends when none is left.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(app, PaySuccessActivity.class), started.getComponent());
        }
        // No toast at all may appear, not even a failure text.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatPayGoesToWeChatAndItsAnswerShowsPaid() throws Exception {
        // Without a WeChat package the SDK would not send the pay request anywhere.
        installWeChat();
        Backend.get().markPaid("T202401010003");
        WebViewActivity page = followPayLink("1", "T202401010003");
        // The request to WeChat is started asynchronously after the order data arrives.
        Backend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(page).getNextStartedActivity();
        // The target package comes from the package installed in installWeChat.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The _wxapi_payreq_ extras are the pay request as the SDK writes it into the intent; app
        // id and package value must match the app's constants and the fixed Sign=WXPay.
        assertEquals(AppConstants.wxAppId, toWeChat.getStringExtra("_wxapi_payreq_appid"));
        assertEquals("Sign=WXPay", toWeChat.getStringExtra("_wxapi_payreq_packagevalue"));
        assertTrue(toWeChat.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));
        // The field name is the assertion message, so a failure names the empty field.
        for (String field : new String[]{"partnerid", "noncestr", "timestamp", "sign"}) {
            assertFalse(field, toWeChat.getStringExtra("_wxapi_payreq_" + field).isEmpty());
        }

        // Code 0 is WeChat's success answer; order T202401010003 was marked paid above, so the
        // server confirms it.
        WXPayEntryActivity entry = answer(0);
        TextView result = entry.findViewById(R.id.pay_result);
        // The result text is filled only after the order query returns, so it starts empty.
        Backend.await(() -> result.getText().length() > 0);
        assertEquals("支付成功", result.getText().toString());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        entry.findViewById(R.id.to_main).performClick();
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatCancelFailureAndUnconfirmedPaymentShowAsSuch() {
        // Cancel (-2) and failure (-1) are shown at once, without waiting for any server reply.
        assertEquals("支付已取消", ((TextView) answer(-2).findViewById(R.id.pay_result)).getText().toString());
        assertEquals("支付失败", ((TextView) answer(-1).findViewById(R.id.pay_result)).getText().toString());
        Backend.get();
        // The entry screen gets no order number in WeChat's answer, so the test sets the static
        // field it checks; this order is never marked paid.
        PayManager.lastOrderSn = "T202401010002";
        TextView unconfirmed = answer(0).findViewById(R.id.pay_result);
        settle();
        // With the order unconfirmed, the text stays empty and no toast appears, even though
        // WeChat reported code 0.
        assertEquals("", unconfirmed.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's pay answer, sent to the app through the SDK's own channel. */
    private WXPayEntryActivity answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response is serialized the way the SDK expects to read it back on the receiving
        // side.
        resp.toBundle(bundle);
        // This token marks the bundle as an SDK message, so the receiving side accepts it.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // send returns true only if it started the target activity; the intent is then caught from
        // the application's started list.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    /** WeChat as the SDK checks it: its signing certificate and its pay entry. */
    private void installWeChat() throws Exception {
        // The SDK's expected WeChat signature is read from its private constant, so the installed
        // package passes its certificate check.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        // The SDK reads this meta-data to find WeChat's pay entry class, so the pay intent is
        // addressed to com.tencent.mm.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        // Installed into Robolectric's package manager, where the SDK's package lookup finds it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
