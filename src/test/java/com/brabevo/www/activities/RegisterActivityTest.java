/*
 * Drives RegisterActivity's form against the testutil Backend. form opens the screen, gets a code
 * for the phone and fills the code and invitation fields, so each test starts from a valid form.
 * toastAfterClick waits for a new toast and returns its text, covering replies that arrive later.
 * The tests cover a successful registration, the order of the field checks and server refusals,
 * and the protocol popup with its clear and login links.
 */
package com.brabevo.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.config.AppConstants;

import com.brabevo.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity a;

    private void set(int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counting toasts rather than reading the latest text keeps a repeated message from being
     * taken for a new one.
     */
    private String toastAfterClick(int id) {
        int shown = ShadowToast.shownToastCount();
        a.findViewById(id).performClick();
        Backend.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the screen and fills the form for a phone that has just been sent a code. */
    private void form(String phone, String invitation) {
        Backend.get();
        a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        set(R.id.phone, phone);
        // Sending the code also starts the 60-second countdown.
        assertEquals("验证码发送成功", toastAfterClick(R.id.get_code));
        assertEquals("剩余60s", text(R.id.get_code));
        set(R.id.code, Backend.get().lastCode(phone));
        set(R.id.confirm_code, invitation);
    }

    @Test
    public void registersWithInvitationCodeAndGoesToWeChatBinding() {
        // BRAB01 is an invitation code the backend accepts.
        form("13911140014", "BRAB01");
        assertEquals("注册成功", toastAfterClick(R.id.login_register));
        // A new account always goes to WeChat binding next.
        assertEquals(WeChatBindActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        String token = a.getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE).getString("app_token", "");
        assertFalse(token.isEmpty());
        // The stored token must not appear in any logged message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains(token));
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachFieldIsCheckedBeforeSendingAndServerRefusalsShow() throws Exception {
        form("13911140015", "");
        // An empty invitation code is rejected locally.
        assertEquals("邀请码不能为空", toastAfterClick(R.id.login_register));
        set(R.id.confirm_code, "NOSUCH");
        // An unknown invitation code gets the server's refusal.
        assertEquals("邀请码不存在", toastAfterClick(R.id.login_register));
        set(R.id.code, "");
        // An empty code now wins over the bad invitation, so it is checked first.
        assertEquals("验证码不能为空", toastAfterClick(R.id.login_register));
        set(R.id.phone, "1391114001");
        // A ten-digit phone wins over the empty code, so the phone is checked before everything
        // else.
        assertEquals("手机号码格式不正确", toastAfterClick(R.id.login_register));
        assertEquals("手机号码格式不正确", toastAfterClick(R.id.get_code));
        // a request sent anyway would answer with a toast of its own
        Thread.sleep(300);
        // The always-true condition only lets waiting work run once.
        Backend.await(() -> true);
        // Six toasts so far: the code sent in form, then one for each of the five clicks, so
        // neither of the last two clicks sent a request that answered.
        assertEquals(6, ShadowToast.shownToastCount());
        set(R.id.phone, "1391114001x");
        // An 11-character phone with a letter gets a differently worded format message than the
        // ten-digit one above.
        assertEquals("手机号格式不正确", toastAfterClick(R.id.get_code));
        // No failed step may open another screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void protocolPopupDimsAndClearAndLoginLinksWork() {
        a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The popup is taken before opening it, so every check below uses the same instance.
        PopupWindow popup = a.popupWindow;
        a.findViewById(R.id.show_protocol).performClick();
        assertTrue(popup.isShowing());
        // The window is dimmed to 0.7 while the popup shows, and set back to 1 when it closes.
        assertEquals(0.7f, a.getWindow().getAttributes().alpha, 0f);
        popup.getContentView().findViewById(R.id.close_protocol).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0f);
        a.findViewById(R.id.show_protocol).performClick();
        // Dismissing without the close button must also restore full brightness.
        popup.dismiss();
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0f);

        set(R.id.phone, "13911140017");
        set(R.id.code, "123456");
        // Each clear button empties only its own field.
        a.findViewById(R.id.clear_code).performClick();
        assertEquals("", text(R.id.code));
        assertEquals("13911140017", text(R.id.phone));
        a.findViewById(R.id.clear_register_phone).performClick();
        assertEquals("", text(R.id.phone));

        // On this screen R.id.protocol leads to the login screen and closes the registration
        // screen.
        a.findViewById(R.id.protocol).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
