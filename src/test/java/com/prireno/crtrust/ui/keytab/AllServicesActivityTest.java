package com.prireno.crtrust.ui.keytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.adapter2.FragmentListAdapter;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.personal.CustomManagerActivity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

/** Job E2: the all-services menu, opened from the home grid's more entry, routes to other jobs. */
public class AllServicesActivityTest extends HomeAppTest {

    /** E2: the more entry opens the menu; the manager entry opens the manager card; the hot-products entry returns to Home's products tab. */
    @Test
    public void menuRoutesToJobs() throws Exception {
        signInDemo();
        HomeActivity home = startHome();
        ViewPager pager = home.findViewById(R.id.viewPager);
        View main = ((FragmentListAdapter) pager.getAdapter()).getItem(0).getView();
        GridView grid = main.findViewById(R.id.gridView);
        // The grid fills asynchronously; position 7, the eighth item, is the more entry, so all 8
        // must be there before the click.
        waitUntil(() -> grid.getCount() == 8);
        grid.performItemClick(null, 7, 7);
        Intent open = waitForNextActivity(home);
        // The menu is built from the intent Home started, so the result fed back to Home later
        // matches that request.
        AllServicesActivity menu = launch(AllServicesActivity.class, open);
        waitForCall("findCustManager");
        // All three of the menu's requests must be answered and the looper drained, so the clicks
        // act on a loaded screen.
        waitUntil(() -> called("getInvestorStatus") && called("currentHolding"));
        idle();

        click(menu.getWindow().getDecorView(), R.id.tv_financial_manager);
        assertEquals(CustomManagerActivity.class.getName(), waitForNextActivity(menu).getComponent().getClassName());

        click(menu.getWindow().getDecorView(), R.id.tv_sale_product);
        assertTrue(menu.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
        // The finished menu's result is delivered to Home by hand; RESULT_OK moves Home's pager to
        // index 1, the products tab.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(1, pager.getCurrentItem());
    }
}
