/*
 * Robolectric tests that seed a login in the brabevo preferences, open MainTabActivity on a chosen
 * tab, and check the tab styling, which fragment shows, the home lists and the intent each entry
 * starts. Replies arrive asynchronously, so the tests wait with Backend.await before reading
 * views. Each test re-seeds the same prefs, which undoes any token change an earlier test made.
 * Helpers click a view, take the next started intent and compare its URL, title or target screen.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import app.config.ApiUrls;
import app.shop.adapter.TodaySpecialAdapter;
import com.brabevo.www.MainTabActivity;
import com.brabevo.www.R;
import com.brabevo.www.activities.AppShareActivity;
import com.brabevo.www.activities.PersonalInfoActivity;
import com.brabevo.www.activities.SearchActivity;
import com.brabevo.www.activities.SearchResultActivity;
import com.brabevo.www.activities.SettingActivity;
import com.brabevo.www.beans.MainTabBean;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

import testutil.Backend;

/** The main tabs and their three fragments, logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MainTabsTest.RealTabHost.class, MainTabsTest.RealFragmentTabHost.class, MainTabsTest.RealTabSpec.class})
public class MainTabsTest {
    /**
     * Robolectric's own TabHost shadow never fills the TabWidget; these let the real TabHost run.
     * FragmentTabHost is named too, so later tests get Robolectric's shadow back for new tab hosts.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // Extends the TabHost shadow so a FragmentTabHost also runs the real TabHost code.
    @Implements(FragmentTabHost.class)
    public static class RealFragmentTabHost extends RealTabHost {
    }

    // With no methods, this shadow leaves the real TabSpec code in place of Robolectric's default.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    private SharedPreferences prefs;

    @Before
    public void logIn() {
        // Called before any activity is built; its return value is not kept.
        Backend.get();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("brabevo", Context.MODE_PRIVATE);
        // commit writes synchronously, so the token and flag are stored before the activity reads
        // them; seed-token-1 is the token later expected in page URLs.
        prefs.edit().putString("app_token", "seed-token-1").putString("wechat", "1").commit();
    }

    private MainTabActivity open(int tab) {
        // setup() drives the activity through create, start and resume to visible, so tab 0 shows
        // on return.
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        if (tab > 0) {
            // Other tabs are reached by clicking their tab view as a user would, then waiting
            // once.
            activity.tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
            Backend.await(() -> true);
        }
        return activity;
    }

    private static Intent click(MainTabActivity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each click is matched
        // with the intent it started; it is null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void opensPage(MainTabActivity activity, int id, String url, String title) {
        Intent next = click(activity, id);
        // Pages get the prefs token appended, e.g. ApiUrls.changeUrl followed by
        // ?token=seed-token-1.
        assertEquals(url + "?token=seed-token-1", next.getStringExtra("url"));
        assertEquals(title, next.getStringExtra("title"));
    }

    private static void opens(MainTabActivity activity, int id, Class<?> screen) {
        assertEquals(screen.getName(), click(activity, id).getComponent().getClassName());
    }

    private static void assertTab(TabWidget tabs, int current) {
        // A switch is checked both ways: the current tab's name turns #FF2E30 and its icon is
        // enabled, while the two other tabs stay #606972 and disabled.
        for (int i = 0; i < 3; i++) {
            View tab = tabs.getChildTabViewAt(i);
            int colour = ((TextView) tab.findViewById(R.id.name)).getCurrentTextColor();
            assertEquals(Color.parseColor(i == current ? "#FF2E30" : "#606972"), colour);
            assertEquals(i == current, tab.findViewById(R.id.icon).isEnabled());
        }
    }

    /** The avatar, the default one or the one the profile reply names, is drawn as a circle. */
    private static void assertRoundAvatar(MainTabActivity activity) {
        ImageView avatar = activity.findViewById(R.id.user_avatar);
        // The avatar image arrives later, so the test waits for the rounded drawable before asking
        // whether it is circular.
        Backend.await(() -> avatar.getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(((RoundedBitmapDrawable) avatar.getDrawable()).isCircular());
    }

    @Test
    public void tabsShowTheirFragmentsColoursAndSeedHistoryOnce() {
        MainTabActivity activity = open(0);
        TabWidget tabs = activity.tabHost.getTabWidget();
        assertEquals("代理中心", ((TextView) tabs.getChildTabViewAt(1).findViewById(R.id.name)).getText());
        assertTab(tabs, 0);
        // Each tab sets its own status bar colour: #fd2337 here and #ff5d3a on the agent tab.
        assertEquals(Color.parseColor("#fd2337"), activity.getWindow().getStatusBarColor());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent) instanceof HomeFragment);
        // The first open clears firstOpen and stores an empty JSON array as the search history.
        assertFalse(prefs.getBoolean("firstOpen", true));
        assertEquals("[]", prefs.getString("search_history", null));

        tabs.getChildTabViewAt(1).performClick();
        Backend.await(() -> true);
        assertTab(tabs, 1);
        assertEquals(Color.parseColor("#ff5d3a"), activity.getWindow().getStatusBarColor());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent) instanceof UserCenterFragment);
        tabs.getChildTabViewAt(2).performClick();
        Backend.await(() -> true);
        assertTab(tabs, 2);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent) instanceof MemberHomeFragment);

        // A second open must keep an existing history rather than reset it to [].
        prefs.edit().putString("search_history", "[\"商标\"]").commit();
        open(0);
        assertEquals("[\"商标\"]", prefs.getString("search_history", null));
    }

    @Test
    public void homeListsTheDataAndHandsOnItsSearches() {
        MainTabActivity activity = open(0);
        RecyclerView catalog = activity.findViewById(R.id.home_catalog_list);
        RecyclerView specials = activity.findViewById(R.id.home_special_list);
        // Both lists fill only after the reply, so the wait is for child views in each.
        Backend.await(() -> catalog.getChildCount() > 0 && specials.getChildCount() > 0);
        assertEquals(6, catalog.getAdapter().getItemCount());
        assertEquals(6, specials.getAdapter().getItemCount());
        View first = catalog.getChildAt(0);
        assertEquals("化工医药", ((TextView) first.findViewById(R.id.item_home_catalog_title)).getText());
        assertEquals("5", ((TextView) first.findViewById(R.id.item_home_catalog_number)).getText().toString());
        // The first special's price shows as the bare stored number, 9200, with no conversion.
        assertEquals("9200", ((TextView) specials.getChildAt(0).findViewById(R.id.item_today_special_price)).getText());

        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("化工医药", next.getStringExtra("type"));
        // A catalogue entry passes its values, each followed by &, so five values give five
        // &-terminated parts.
        assertEquals("1&2&3&4&5&", next.getStringExtra("classification"));
        specials.getChildAt(1).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("今日特价", next.getStringExtra("type"));
        // Clicking the second special passes the ids of all six specials in the same &-terminated
        // form, not only its own id.
        assertEquals("1003&1006&1012&1017&1022&1028&", next.getStringExtra("ids"));

        opens(activity, R.id.home_search, SearchActivity.class);
        opensPage(activity, R.id.home_change, ApiUrls.changeUrl, "变更");
        opensPage(activity, R.id.home_confirm, ApiUrls.confirmUrl, "确权");
        opensPage(activity, R.id.home_maintain, ApiUrls.maintainUrl, "维权");
        opensPage(activity, R.id.home_open_agent, ApiUrls.agentIntroUrl, "开通代理");

        // a recycled special bound to one with no pictures drops the old one
        ImageView picture = specials.getChildAt(0).findViewById(R.id.item_today_special_iv);
        // A picture is set first so the rebind can be seen to clear it; a bean from the
        // no-argument constructor has null images.
        picture.setImageResource(R.drawable.ic_account);
        ((TodaySpecialAdapter) specials.getAdapter()).setData(
                Collections.singletonList(new MainTabBean.ResultBean.TodaySpecialListBean()));
        // The adapter is rebound directly at position 0 with the one-item data, without waiting
        // for a layout pass.
        specials.getAdapter().onBindViewHolder(specials.getChildViewHolder(specials.getChildAt(0)), 0);
        assertNull(picture.getDrawable());
    }

    @Test
    public void agentCentreShowsTheProfileCopiesTheCodeAndOpensItsPages() {
        MainTabActivity activity = open(1);
        TextView invite = activity.findViewById(R.id.invite_code);
        Backend.await(() -> invite.getText().length() > 0);
        assertEquals("BRAB01", invite.getText().toString());
        assertEquals("商标达人", ((TextView) activity.findViewById(R.id.nickname)).getText().toString());
        assertRoundAvatar(activity);

        // Copy both shows a toast and puts the invite code on the clipboard as the first item of
        // the primary clip.
        activity.findViewById(R.id.copy_button).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BRAB01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        opensPage(activity, R.id.order, ApiUrls.newOrderUrl, "订单");
        opensPage(activity, R.id.customer, ApiUrls.newCustomerUrl, "客户");
        opensPage(activity, R.id.customer_list, ApiUrls.newAgentUrl, "代理");
        opensPage(activity, R.id.income_rule, ApiUrls.profitExplainUrl, "收益说明");
        opensPage(activity, R.id.withdraw, ApiUrls.applyUrl, "提现");
        opens(activity, R.id.share_app, AppShareActivity.class);
        // On this tab finish_button opens customer service with the bare URL and no token added.
        Intent service = click(activity, R.id.finish_button);
        assertEquals(ApiUrls.customerServiceUrl, service.getStringExtra("url"));
        assertEquals("客服消息", service.getStringExtra("title"));
        activity.findViewById(R.id.about).performClick();
        // About starts no screen; it only shows a toast.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTokenKeepsTheBlankProfileWithTheRoundDefaultAvatar() {
        // Replaces the seeded token, so the profile fields are expected to keep their layout text.
        prefs.edit().putString("app_token", "expired").commit();
        MainTabActivity activity = open(1);
        assertRoundAvatar(activity);
        // A blank profile changes no view to wait on, so the test waits a fixed 500 ms of wall
        // time instead.
        long replied = System.currentTimeMillis() + 500;
        Backend.await(() -> System.currentTimeMillis() > replied);
        assertEquals("昵称", ((TextView) activity.findViewById(R.id.nickname)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.invite_code)).getText().toString());
    }

    @Test
    public void myTabShowsTheProfileOpensItsEntriesAndLogoutClosesTheTabs() {
        MainTabActivity activity = open(2);
        TextView nickname = activity.findViewById(R.id.nickname);
        Backend.await(() -> "商标达人".contentEquals(nickname.getText()));
        assertRoundAvatar(activity);

        opens(activity, R.id.user_avatar, PersonalInfoActivity.class);
        opens(activity, R.id.balance_number, AppShareActivity.class);
        opensPage(activity, R.id.menu_hot, ApiUrls.notPayOrderUrl, "待付款");
        opensPage(activity, R.id.render_order, ApiUrls.inProgressOrderUrl, "进行中");
        opensPage(activity, R.id.finished_order, ApiUrls.finishedOrderUrl, "已完成");
        opensPage(activity, R.id.total_order, ApiUrls.allOrderUrl, "全部订单");
        opensPage(activity, R.id.recharge_and_red_culture, ApiUrls.favoriteUrl, "我的收藏");
        opensPage(activity, R.id.video_exchange, ApiUrls.transferUrl, "转让");
        opensPage(activity, R.id.post_sale_service, ApiUrls.faqUrl, "常见问题");
        opensPage(activity, R.id.wallet, ApiUrls.walletUrl, "钱包");
        // Here the same finish_button id opens the account page with the token, unlike on the
        // agent tab.
        opensPage(activity, R.id.finish_button, ApiUrls.accountUrl, "账户");

        activity.findViewById(R.id.qr_code).performClick();
        // Peek reads the intent without taking it, so the get below can still return it with
        // request code 101.
        Intent settings = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(101, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Result code -1, Activity.RESULT_OK, leaves the tabs open; result code 200 finishes the
        // activity.
        shadowOf(activity).receiveResult(settings, -1, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(settings, 200, null);
        assertTrue(activity.isFinishing());
    }
}
