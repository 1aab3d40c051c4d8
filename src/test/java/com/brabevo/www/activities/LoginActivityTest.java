/*
 * Drives LoginActivity's phone and code login against the testutil Backend. The helpers fill the
 * phone field, click for a code and wait for the success toast, then submit a code and read the
 * prefs. next waits for and takes the started activity. Phone 13800000001 is a user with WeChat
 * bound and 13800000002 one without, so the two tests end on different screens. The other tests
 * cover the 60-second resend countdown, a wrong code and the checks made before any request.
 */
package com.brabevo.www.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.config.AppConstants;

import com.brabevo.www.MainTabActivity;
import com.brabevo.www.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Set by open(); every helper works on this instance.
     */
    private LoginActivity a;

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void open(String phone) {
        Backend.get();
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.phone)).setText(phone);
    }

    private void sendCode() {
        // The count is read before the click, so the wait ends only on a new toast.
        int shown = ShadowToast.shownToastCount();
        a.findViewById(R.id.get_code).performClick();
        Backend.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
    }

    private SharedPreferences submit(String code) {
        ((TextView) a.findViewById(R.id.code)).setText(code);
        // R.id.protocol is the view that submits the form on this screen.
        a.findViewById(R.id.protocol).performClick();
        return a.getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE);
    }

    private String next() {
        // The next screen is started only after the login reply, so the helpers wait for it.
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void boundUserLogsInToMainTab() {
        open("13800000001");
        sendCode();
        // The countdown starts at 60 s right after the code is sent and the button is disabled
        // meanwhile.
        assertEquals("剩余60s", text(R.id.get_code));
        assertFalse(a.findViewById(R.id.get_code).isEnabled());
        // lastCode is the code the backend recorded for this phone, so the real code is submitted.
        SharedPreferences prefs = submit(Backend.get().lastCode("13800000001"));
        assertEquals(MainTabActivity.class.getName(), next());
        assertFalse(prefs.getString("app_token", "").isEmpty());
        // A bound user is stored with wechat "1".
        assertEquals("1", prefs.getString("wechat", null));
        // The login screen closes once the main screen starts.
        assertTrue(a.isFinishing());
    }

    @Test
    public void unboundUserIsSentToWeChatBinding() {
        open("13800000002");
        sendCode();
        SharedPreferences prefs = submit(Backend.get().lastCode("13800000002"));
        // An unbound user is sent to binding with a notice toast.
        assertEquals(WeChatBindActivity.class.getName(), next());
        assertEquals("需要绑定微信", ShadowToast.getTextOfLatestToast());
        // Here app_token must equal AppConstants.token, and no wechat flag is stored.
        assertEquals(AppConstants.token, prefs.getString("app_token", null));
        assertNull(prefs.getString("wechat", null));
    }

    @Test
    public void countdownResetsAndWrongCodeShowsServerMessage() {
        open("13800000003");
        sendCode();
        // One second of main-looper time takes the label from 60 s to 59 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("剩余59s", text(R.id.get_code));
        // After 60 more seconds the countdown is over: the label is reset and the button works
        // again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(R.id.get_code));
        assertTrue(a.findViewById(R.id.get_code).isEnabled());
        sendCode();
        assertEquals("剩余60s", text(R.id.get_code));
        // 12345 is not the code the backend sent, so it answers with an error.
        submit("12345");
        // The error text comes from the server's reply, so the test waits for it.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void checksFieldsClearsBoxesAndLinksToRegister() {
        // Ten digits fail the format check before the code is looked at.
        open("1380000000");
        submit("123456");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.phone)).setText("13800000001");
        // With a valid phone, an empty code is the next rejection.
        submit("");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.code)).setText("123456");
        // Each clear button empties only its own field.
        a.findViewById(R.id.clear_code).performClick();
        assertEquals("", text(R.id.code));
        assertEquals("13800000001", text(R.id.phone));
        a.findViewById(R.id.clear_phone).performClick();
        assertEquals("", text(R.id.phone));
        // With the phone cleared, asking for a code fails the format check and sends nothing.
        a.findViewById(R.id.get_code).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.login_register).performClick();
        assertEquals(RegisterActivity.class.getName(), next());
    }
}
