/*
 * Drives SearchResultActivity under Robolectric against the Backend test helper. It checks the
 * result rows, both sort headers, the filter drawer, paging, typed screens, and the favourite
 * toggle with its detail link. Each test builds the screen through open, which calls Backend.get()
 * first, and then waits with Backend.await until the adapter holds the expected rows. Rows exist
 * as views only after layout has measured the RecyclerView at a fixed size, so row and text must
 * follow a layout call that covers that position. settle and slide move on the asynchronous
 * replies and the drawer animation that later assertions depend on.
 */
package com.brabevo.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.config.ApiUrls;
import app.config.AppConstants;
import app.util.PrefsUtils;

import com.brabevo.www.R;
import com.brabevo.www.beans.SearchResultBean.ResultBean;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * Takes the strings as key, value pairs, so open("keyword", "星") puts keyword=星 into the
     * intent. The count must be even, or extras[i + 1] throws on the last key.
     */
    private static SearchResultActivity open(String... extras) {
        Backend.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the lifecycle through resume, so views and the first request exist before
        // the test reads them.
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    /** Lays the list out (showing the given row) so its rows are bound. */
    private static void layout(RecyclerView list, int row) {
        // Scrolling first puts the target row among the children that layout binds; inside 600
        // pixels, rows such as 19 or 31 would otherwise have no holder.
        list.scrollToPosition(row);
        // EXACTLY specs give the list a fixed 480 by 600 box; without a measured size the
        // RecyclerView lays out no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
    }

    private static View row(SearchResultActivity a, int row, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // makes this throw, so call layout for that row first.
        return a.resultList.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static String text(SearchResultActivity a, int row, int id) {
        return ((TextView) row(a, row, id)).getText().toString();
    }

    private static String id(SearchResultActivity a, int row) {
        // Reads the id from the adapter's data rather than a view, so it works for rows that are
        // off screen; items must hold ResultBean objects.
        return ((ResultBean) a.resultAdapter.items.get(row)).getId();
    }

    private static int res(Drawable d) {
        // Robolectric records the resource each drawable was inflated from, so icons are compared
        // by R.drawable id rather than by pixels.
        return shadowOf(d).getCreatedFromResId();
    }

    /** Waits for the pending reply and whatever it posts to the screen. */
    private static void settle(SearchResultActivity a) throws InterruptedException {
        // Used after scrolling to the end to show that no further page comes: the sleep leaves
        // room for a stray request, and the last await runs with a condition that is already met.
        Backend.await(() -> !a.loading);
        Thread.sleep(100);
        Backend.await(() -> true);
    }

    /** Runs the drawer's slide to its end (it moves as the drawer is drawn). */
    private static void slide(SearchResultActivity a) {
        // Ten steps of 100 ms cover one second of main-looper time. computeScroll is called each
        // step because nothing draws the drawer here.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            a.drawerLayout.computeScroll();
        }
    }

    @Test
    public void listsMatchingProducts() {
        SearchResultActivity a = open("keyword", "星");
        // Checks the first id as well as the count, so a list of the same size from an earlier
        // load cannot satisfy the wait.
        Backend.await(() -> a.resultAdapter.getItemCount() == 2 && "1009".equals(id(a, 0)));
        layout(a.resultList, 0);
        // Rows add fixed labels to the raw fields: class 9 shows as 商标类别：9, and price 78000 shows
        // as ￥78000.
        assertEquals("星耀电子", text(a, 0, R.id.item_search_product_name));
        assertEquals("商标类别：9", text(a, 0, R.id.item_search_product_classification));
        assertEquals("￥78000", text(a, 0, R.id.item_search_product_price));
        assertEquals("销售收益6000", text(a, 0, R.id.item_search_product_sales_profit));
        // The tag is shown on the first row and hidden on the second, so it follows each product's
        // data, not its position.
        assertEquals(View.VISIBLE, row(a, 0, R.id.item_search_product_tag).getVisibility());
        assertEquals(View.GONE, row(a, 1, R.id.item_search_product_tag).getVisibility());
        // A keyword search hides the title bar; the typed screens in a later test show it.
        assertEquals(View.GONE, a.titleBar.getVisibility());

        a.findViewById(R.id.gh_input_clear).performClick();
        assertEquals("", a.searchInput.getText().toString());
        a.backIcon.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sortsCycleAndReloadFromTheFirstPage() {
        SearchResultActivity a = open();
        TextView order = a.findViewById(R.id.gh_order_text), time = a.findViewById(R.id.gh_price_text);
        // Each tap on the order header cycles desc, asc, default and reloads, so the first id goes
        // 1032, 1016, then back to 1001.
        String[][] steps = {{"1032", "desc"}, {"1016", "asc"}, {"1001", "default"}};
        int[] icons = {R.drawable.filter_indicator_desc_icon, R.drawable.filter_indicator_asc_icon,
                R.drawable.filter_indicator_default_icon};
        Backend.await(() -> a.resultAdapter.getItemCount() == 20 && "1001".equals(id(a, 0)));
        for (int i = 0; i < 3; i++) {
            order.performClick();
            String first = steps[i][0];
            Backend.await(() -> first.equals(id(a, 0)));
            // The count stays 20 after each tap, so a sort replaces the list from page one instead
            // of appending.
            assertEquals(20, a.resultAdapter.getItemCount());
            // Index 2 of getCompoundDrawables is the right-hand drawable. The tapped header's
            // arrow follows the cycle while the other header shows the default icon.
            assertEquals(icons[i], res(order.getCompoundDrawables()[2]));
            assertEquals(R.drawable.filter_indicator_default_icon, res(time.getCompoundDrawables()[2]));
        }
        // The time header runs the same desc, asc, default cycle, with first ids 1019, 1032 and
        // 1001, and resets the order header's icon.
        String[] newest = {"1019", "1032", "1001"};
        for (int i = 0; i < 3; i++) {
            time.performClick();
            String first = newest[i];
            Backend.await(() -> first.equals(id(a, 0)));
            assertEquals(icons[i], res(time.getCompoundDrawables()[2]));
            assertEquals(R.drawable.filter_indicator_default_icon, res(order.getCompoundDrawables()[2]));
        }
    }

    @Test
    public void filterDrawerConfirmsAndResets() {
        SearchResultActivity a = open();
        Backend.await(() -> a.resultAdapter.getItemCount() == 20);
        // The filter button opens the right-hand drawer; slide finishes the animation so
        // isDrawerOpen can report true.
        a.filterButton.performClick();
        slide(a);
        assertTrue(a.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        // An UNSPECIFIED height lets the category list lay out every row at once, so position 5
        // has a holder.
        a.categoryList.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        a.categoryList.layout(0, 0, 600, a.categoryList.getMeasuredHeight());
        View sixth = a.categoryList.findViewHolderForAdapterPosition(5).itemView;
        // Tapping the row at position 5 selects it, and the classification filter becomes "6".
        sixth.performClick();
        assertTrue(sixth.isSelected());
        int[] radios = {R.id.gh_sort_1, R.id.gh_level_1, R.id.gh_region_3, R.id.gh_category_2, R.id.gh_category_1,
                R.id.gh_price_2};
        for (int id : radios) {
            a.findViewById(id).performClick();
        }
        // classificationFilter and priceRange are static fields, read here from the class rather
        // than from the screen instance.
        assertEquals("6", SearchResultActivity.classificationFilter);
        assertEquals("1000000_2000000", SearchResultActivity.priceRange);
        // Submitting these choices narrows the result to the single product 1007 and closes the
        // drawer; slide finishes the closing animation before the visibility check.
        a.findViewById(R.id.gh_filter_submit).performClick();
        Backend.await(() -> a.resultAdapter.getItemCount() == 1);
        assertEquals("1007", id(a, 0));
        slide(a);
        assertFalse(a.drawerLayout.isDrawerVisible(Gravity.RIGHT));

        // Reset clears the category selection and every radio group, where -1 means none is
        // checked. A second submit with nothing chosen brings back the full first page of 20.
        a.findViewById(R.id.gh_filter_reset).performClick();
        assertFalse(sixth.isSelected());
        for (int group : new int[]{R.id.gh_group_type, R.id.gh_group_one, R.id.gh_group_two, R.id.gh_group_three,
                R.id.gh_group_four}) {
            assertEquals(-1, ((RadioGroup) a.findViewById(group)).getCheckedRadioButtonId());
        }
        a.findViewById(R.id.gh_filter_submit).performClick();
        Backend.await(() -> a.resultAdapter.getItemCount() == 20);
    }

    @Test
    public void loadMoreAppendsAndOnlyAnEmptyFirstPageClears() throws Exception {
        SearchResultActivity a = open();
        // Also waits for loading to clear, so the first page is complete before layout can ask for
        // the next one.
        Backend.await(() -> a.resultAdapter.getItemCount() == 20 && !a.loading);
        layout(a.resultList, 0);
        // Showing only row 0 must not fetch more; the count stays at 20.
        settle(a);
        assertEquals(20, a.resultAdapter.getItemCount());
        // Showing row 19, the last one, loads the next page and appends it: 20 + 12 = 32, 1001
        // stays first, and 1021 starts the new page at index 20.
        layout(a.resultList, 19);
        Backend.await(() -> a.resultAdapter.getItemCount() == 32);
        assertEquals("1001", id(a, 0));
        assertEquals("1021", id(a, 20));
        // Reaching the end of the 32 rows adds nothing and shows no toast.
        layout(a.resultList, 31);
        settle(a);
        assertEquals(32, a.resultAdapter.getItemCount());
        assertEquals(0, ShadowToast.shownToastCount());

        // IME_ACTION_DONE on the input starts a fresh search from page one. With no match, the
        // list is emptied and the 暂无数据 toast appears.
        a.searchInput.setText("不存在");
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Backend.await(() -> a.resultAdapter.getItemCount() == 0);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedScreensShowTheirTitleAndToggleEditing() throws Exception {
        // The type extra becomes the title and hides the back icon. The classification string
        // 1&2&3&4&5& yields five products.
        SearchResultActivity a = open("type", "化工医药", "classification", "1&2&3&4&5&");
        assertEquals("化工医药", a.titleBar.titleText.getText().toString());
        assertEquals(View.GONE, a.backIcon.getVisibility());
        Backend.await(() -> a.resultAdapter.getItemCount() == 5 && "1001".equals(id(a, 0)));
        layout(a.resultList, 0);
        assertEquals("编辑", a.titleBar.rightText.getText().toString());
        // rightText switches between 编辑 and 完成, and each row's edit view is shown or hidden with
        // it.
        a.titleBar.rightText.performClick();
        assertEquals("完成", a.titleBar.rightText.getText().toString());
        assertEquals(View.VISIBLE, row(a, 4, R.id.item_search_product_edit).getVisibility());
        a.titleBar.rightText.performClick();
        assertEquals("编辑", a.titleBar.rightText.getText().toString());
        assertEquals(View.GONE, row(a, 0, R.id.item_search_product_edit).getVisibility());

        // An ids extra lists the products directly; these six ids give a screen of six rows in
        // that order.
        SearchResultActivity s = open("type", "今日特价", "ids", "1003&1006&1012&1017&1022&1028&");
        assertEquals("今日特价", s.titleBar.titleText.getText().toString());
        Backend.await(() -> s.resultAdapter.getItemCount() == 6 && "1003".equals(id(s, 0)));
        // Showing the last of the six rows loads nothing further.
        layout(s.resultList, 5);
        settle(s);
        assertEquals(6, s.resultAdapter.getItemCount());
        // Sorting an id-list screen reorders the same six products, with 1022 first, and keeps the
        // count at six.
        s.findViewById(R.id.gh_order_text).performClick();
        Backend.await(() -> "1022".equals(id(s, 0)));
        assertEquals(6, s.resultAdapter.getItemCount());
    }

    @Test
    public void collectTogglesAndRowOpensDetail() {
        // The token is stored before the screen opens, so favourite calls and the detail url carry
        // it.
        PrefsUtils.putString(RuntimeEnvironment.getApplication(), AppConstants.prefsName, AppConstants.tokenKey,
                "seed-token-3");
        SearchResultActivity a = open("keyword", "青禾");
        Backend.await(() -> a.resultAdapter.getItemCount() == 1 && "1001".equals(id(a, 0)));
        layout(a.resultList, 0);
        ImageView icon = (ImageView) row(a, 0, R.id.item_search_product_collect);
        // The icon switches to selected on the tap, and then Backend confirms with 收藏成功 and
        // records the favourite for this token and product.
        icon.performClick();
        assertEquals(R.drawable.c_collect_icon_selected, res(icon.getDrawable()));
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.get().isFavourite("seed-token-3", "1001"));

        // The old list reference is kept so the wait can tell when a new search has replaced
        // adapter.items; the reloaded bean then reports isCollect from Backend.
        List<?> before = a.resultAdapter.items;
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Backend.await(() -> a.resultAdapter.items != before && a.resultAdapter.getItemCount() == 1);
        assertTrue(((ResultBean) a.resultAdapter.items.get(0)).isCollect());
        // A new screen for the same keyword binds the selected icon from Backend data alone.
        SearchResultActivity fresh = open("keyword", "青禾");
        Backend.await(() -> fresh.resultAdapter.getItemCount() == 1 && "1001".equals(id(fresh, 0)));
        layout(fresh.resultList, 0);
        ImageView freshIcon = (ImageView) row(fresh, 0, R.id.item_search_product_collect);
        assertEquals(R.drawable.c_collect_icon_selected, res(freshIcon.getDrawable()));
        // a recycled row bound to a product with no pictures drops the old one
        ImageView picture = (ImageView) row(fresh, 0, R.id.item_search_product_iv);
        picture.setImageResource(R.drawable.ic_account);
        // A default-constructed ResultBean is bound straight through onBindViewHolder, reusing the
        // holder that already shows a picture.
        fresh.resultAdapter.setData(Collections.singletonList(new ResultBean()));
        fresh.resultAdapter.onBindViewHolder(fresh.resultList.findViewHolderForAdapterPosition(0), 0);
        assertNull(picture.getDrawable());
        // Back on the first screen, a second tap removes the favourite; the toast and Backend
        // agree.
        layout(a.resultList, 0);
        row(a, 0, R.id.item_search_product_collect).performClick();
        Backend.await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Backend.get().isFavourite("seed-token-3", "1001"));

        // Tapping the row opens WebViewActivity titled 商品详情. Its url is productDetailUrl with
        // token=…&id=… appended and no separator added.
        a.resultList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ApiUrls.productDetailUrl + "token=seed-token-3&id=1001", detail.getStringExtra("url"));
        assertEquals("商品详情", detail.getStringExtra("title"));
    }
}
