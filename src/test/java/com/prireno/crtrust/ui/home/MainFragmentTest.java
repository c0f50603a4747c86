/*
 * Checks the home feed, the fragment on page 0 of the home view pager, against the backend's data.
 * With the demo customer signed in, it waits for the advisor line, the product list and the
 * eight-cell shortcut grid. It then checks the dial intent, and that a banner tap and a news-row
 * tap each open a BannerActivity with a page URL. Logged out, the advisor line shows the hotline.
 * Switching between the BaoYing and selected tabs rebinds the rows.
 */
package com.prireno.crtrust.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.html.BannerActivity;
import com.prireno.crtrust.ui.html.HtmlActivity;

import org.junit.Test;

import java.util.function.Supplier;

/** Job E1: the home feed (tab 0) shows what the backend holds. */
public class MainFragmentTest extends HomeAppTest {

    /** E1: banners, recommended and selected products, shortcut grid, advisor card and its call button, news; a banner or news tap opens its page. */
    @Test
    public void homeFeedShowsBackendContent() throws Exception {
        signInDemo();
        HomeActivity home = startHome();
        // The feed's view is taken from the pager adapter's fragment at position 0.
        View page = ((FragmentListAdapter) home.viewPager.getAdapter()).getItem(0).getView();
        TextView manager = page.findViewById(R.id.tvShowManagerTel);
        // The advisor's name appears only after the backend has answered, so this wait marks the
        // page as loaded.
        waitUntil(() -> manager.getText().toString().startsWith("您的理财顾问:李明"));
        RecyclerView sift = page.findViewById(R.id.recycle_sift_mian);
        // Waits for more than one list row and exactly eight shortcut cells before reading the
        // product name.
        waitUntil(() -> sift.getAdapter().getItemCount() > 1 && ((GridView) page.findViewById(R.id.gridView)).getCount() == 8);
        assertEquals("稳盈1号集合资金信托计划", ((TextView) page.findViewById(R.id.tv_product_name_main)).getText().toString());

        page.findViewById(R.id.imgCallManagerTel).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the advisor's phone number as a tel URI.
        assertEquals("tel:13900000001", dial.getDataString());

        // The banner view's first child is its ViewPager, and a down and up pair 50 ms apart at
        // the same point taps the current banner page.
        ViewPager banners = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> banners.getAdapter() != null);
        long t = SystemClock.uptimeMillis();
        banners.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        banners.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent banner = waitForNextActivity(home);
        assertEquals(BannerActivity.class.getName(), banner.getComponent().getClassName());
        // The banner's URL leads to the product detail page for product 1001.
        assertTrue(banner.getStringExtra(HtmlActivity.KEY_URL).endsWith("/phone/productDetail?productId=1001"));

        View[] news = new View[1];
        waitUntil(() -> {
            // measure(0, 0) gives unspecified specs, and the 10000-pixel layout height creates
            // rows far down the list, so news rows placed after the products get views.
            sift.measure(0, 0);
            sift.layout(0, 0, 1080, 10000);
            // The loop stops at the first row that holds a news title.
            for (int i = 0; i < sift.getChildCount() && news[0] == null; i++) {
                if (sift.getChildAt(i).findViewById(R.id.tv_news_title) != null) news[0] = sift.getChildAt(i);
            }
            return news[0] != null;
        });
        assertEquals("信托行业发展年度报告发布", ((TextView) news[0].findViewById(R.id.tv_news_title)).getText().toString());
        assertEquals("财富资讯", ((TextView) news[0].findViewById(R.id.tv_news_type)).getText().toString());
        news[0].performClick();
        Intent article = waitForNextActivity(home);
        assertEquals(BannerActivity.class.getName(), article.getComponent().getClassName());
        // The first article's page is opened with id 0.
        assertTrue(article.getStringExtra(HtmlActivity.KEY_URL).endsWith("/phone/article?id=0"));
    }

    /** M6: logged out, the advisor line shows the customer-service hotline and its call button dials it. */
    @Test
    public void hotlineCallWhenLoggedOut() {
        HomeActivity home = startHome();
        View page = ((FragmentListAdapter) home.viewPager.getAdapter()).getItem(0).getView();
        assertEquals("客服热线:4001-234-567", ((TextView) page.findViewById(R.id.tvShowManagerTel)).getText().toString());
        page.findViewById(R.id.imgCallManagerTel).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline is shown with dashes but dialled as digits only.
        assertEquals("tel:4001234567", dial.getDataString());
    }

    /** E1: the BaoYing tab's rows show no product sign, and back on the selected tab the product rows show their term again. */
    @Test
    public void baoYingTabAndBackRebindsRows() {
        HomeActivity home = startHome();
        View page = ((FragmentListAdapter) home.viewPager.getAdapter()).getItem(0).getView();
        RecyclerView sift = page.findViewById(R.id.recycle_sift_mian);
        Supplier<View> firstRow = () -> {
            sift.measure(0, 0);
            sift.layout(0, 0, 1080, 10000);
            return sift.getChildAt(0);
        };
        // Waits until row 0 has view type 0 before switching tabs.
        waitUntil(() -> sift.getAdapter().getItemViewType(0) == 0);
        click(page, R.id.rlBaoYing);
        // firstRow measures and lays out again on each call, so it reads the rows as rebound after
        // the tab change.
        waitUntil(() -> "鑫享现金管理集合资金信托计划".equals(((TextView) firstRow.get().findViewById(R.id.tv_name_product_main)).getText().toString()));
        // The BaoYing rows leave the product sign text empty.
        assertEquals("", ((TextView) firstRow.get().findViewById(R.id.tv_logo_product_main)).getText().toString());

        click(page, R.id.rlJx);
        waitUntil(() -> "稳盈1号集合资金信托计划".equals(((TextView) firstRow.get().findViewById(R.id.tv_name_product_main)).getText().toString()));
        // Back on the selected tab, the first row's term view is visible again.
        assertEquals(View.VISIBLE, firstRow.get().findViewById(R.id.tv_dates_mian).getVisibility());
    }
}
