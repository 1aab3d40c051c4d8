/*
 * Checks the trademark registration and rights-service screens, several plain screens, and that
 * each activity in the manifest opens. It reuses open, next and title from SettingScreensTest.
 * open sets up a screen from an optional intent, next asserts which screen was started and returns
 * its intent, and title reads a TitleBar. Service screens end by starting SuccessActivity;
 * assertSuccessPage opens that intent and checks the title and message taken from it.
 */
package com.brabevo.www.activities;

import static com.brabevo.www.activities.SettingScreensTest.next;
import static com.brabevo.www.activities.SettingScreensTest.open;
import static com.brabevo.www.activities.SettingScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevo.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Backend;

/** Trademark registration, rights services and the plain screens; every manifest activity opens. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens SuccessActivity with the intent the earlier screen sent, so both the title and the
     * 您的…需求已发布 message come from that intent.
     */
    private static void assertSuccessPage(Intent intent, String type) {
        SuccessActivity s = open(SuccessActivity.class, intent);
        assertEquals(type, title(s, R.id.gh_title_bar));
        assertTrue(text(s, R.id.gh_pay_desc).startsWith("您的" + type + "需求已发布"));
    }

    @Test
    public void brandRegisterCountsFromOneAndSubmits() {
        BrandRegisterActivity a = open(BrandRegisterActivity.class, null);
        assertEquals("商标注册", title(a, R.id.title_bar));
        // 45 trademark classes, shown in a grid three columns wide.
        assertEquals(45, a.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) a.recyclerView.getLayoutManager()).getSpanCount());

        // leftIcon and rightIcon step a count shown in labelTwo, and labelOne shows count × 300.
        // The count does not go below 1: left from 1 gives 1 and 300, two rights give 3 and 900,
        // and one left gives 2 and 600.
        a.leftIcon.performClick();
        assertEquals("1", a.labelTwo.getText().toString());
        assertEquals("300", a.labelOne.getText().toString());
        a.rightIcon.performClick();
        a.rightIcon.performClick();
        assertEquals("900", a.labelOne.getText().toString());
        a.leftIcon.performClick();
        assertEquals("2", a.labelTwo.getText().toString());
        assertEquals("600", a.labelOne.getText().toString());

        a.submitButton.performClick();
        assertSuccessPage(next(a, SuccessActivity.class), "商标注册");
    }

    /**
     * type is an Integer so null can leave the extra out, which exercises the screen's default
     * (确权).
     */
    private static PowerEnsureActivity powerEnsure(Integer type, String title, String... tabs) {
        Intent intent = new Intent();
        if (type != null) {
            intent.putExtra("type", type);
        }
        PowerEnsureActivity a = open(PowerEnsureActivity.class, intent);
        assertEquals(title, title(a, R.id.title_bar));
        assertEquals(tabs.length, a.tabLayout.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], a.tabLayout.getTabAt(i).getText().toString());
        }
        return a;
    }

    @Test
    public void powerEnsureTypesAndPickedTab() {
        // Type 3 gives 维权 with three tabs. The third child of the tab strip, the tabLayout's first
        // child, picks 无效宣告申请, and confirm sends that label on.
        PowerEnsureActivity a = powerEnsure(3, "维权", "驳回复审", "撤三申请", "无效宣告申请");
        ((ViewGroup) a.tabLayout.getChildAt(0)).getChildAt(2).performClick();
        a.confirmButton.performClick();
        assertSuccessPage(next(a, SuccessActivity.class), "无效宣告申请");

        PowerEnsureActivity b = powerEnsure(4, "变更", "续展", "宽展", "许可备案", "商标变更");
        // With no tab tapped, confirm sends the first tab, 续展, as the type.
        b.confirmButton.performClick();
        assertEquals("续展", next(b, SuccessActivity.class).getStringExtra("type"));
        powerEnsure(null, "确权", "驳回复审", "异议答辩", "撤三答辩");
    }

    @Test
    public void plainScreensTitlesAndButtons() {
        EmailBindActivity email = open(EmailBindActivity.class, null);
        assertEquals("绑定邮箱", title(email, R.id.title_bar));
        email.findViewById(R.id.on_next).performClick();
        next(email, EmailBindSuccessActivity.class);

        // The type extra picks the variant: 1 gives 绑定邮箱 with a subtitle, 2 gives 更换号码 with no
        // subtitle and the return-to-login tip.
        EmailBindSuccessActivity s1 = open(EmailBindSuccessActivity.class, new Intent().putExtra("type", 1));
        assertEquals("绑定邮箱", title(s1, R.id.title_bar));
        assertEquals(View.VISIBLE, s1.findViewById(R.id.subTitle).getVisibility());
        EmailBindSuccessActivity s2 = open(EmailBindSuccessActivity.class, new Intent().putExtra("type", 2));
        assertEquals("更换号码", title(s2, R.id.title_bar));
        assertEquals("绑定成功", text(s2, R.id.title));
        assertEquals(View.GONE, s2.findViewById(R.id.subTitle).getVisibility());
        assertEquals("点击确定请返回登录", text(s2, R.id.tip));

        PhoneExchangeActivity phone = open(PhoneExchangeActivity.class, null);
        assertEquals("更换号码", title(phone, R.id.title_bar));
        phone.findViewById(R.id.exchange_email).performClick();
        next(phone, EmailBindSuccessActivity.class);

        ManageContacterActivity contacts = open(ManageContacterActivity.class, null);
        assertEquals("联系人管理", title(contacts, R.id.title_bar));
        TextView add = contacts.titleBar.rightText;
        assertEquals("新增联系人", add.getText().toString());
        // The 新增联系人 action starts AddContactPersonActivity, which is then opened from that same
        // intent.
        add.performClick();
        AddContactPersonActivity person = open(AddContactPersonActivity.class, next(contacts, AddContactPersonActivity.class));
        assertEquals("新增联系人", title(person, R.id.title_bar));

        assertEquals("意见反馈", title(open(FeedbackActivity.class, null), R.id.title_bar));
        PaySuccessActivity paid = open(PaySuccessActivity.class, null);
        assertEquals("支付成功", title(paid, R.id.title_bar));
        paid.findViewById(R.id.pay_close).performClick();
        assertTrue(paid.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyManifestActivityOpensWithItsViews() throws Exception {
        Backend.get();
        Application app = RuntimeEnvironment.getApplication();
        // Reads the activities declared in the app's manifest through PackageManager with
        // GET_ACTIVITIES.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The count is exact, so adding or removing an activity means changing this number.
        assertEquals(24, activities.length);
        for (ActivityInfo info : activities) {
            // Each class is opened with no intent; the unchecked cast to Class<Activity> is why
            // the method suppresses that warning.
            Activity a = open((Class<Activity>) Class.forName(info.name), null);
            ViewGroup content = a.findViewById(android.R.id.content);
            // The first child of the content frame is the inflated layout; it must have at least
            // one child, and the class name is the failure message.
            assertTrue(info.name, ((ViewGroup) content.getChildAt(0)).getChildCount() > 0);
        }
    }
}
