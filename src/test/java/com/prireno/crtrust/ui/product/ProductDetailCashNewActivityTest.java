/*
 * Tests the cash product detail screen for product 1003 against the test backend. Each test signs
 * in (or uses a verified user), opens the screen, and waits on recorded API calls by path. It then
 * checks the shown text, the next started activity, or the order written into the backend store.
 * The call count is read before an action so each wait only sees calls made after that action.
 */
package com.prireno.crtrust.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.html.IntegralActivity;
import com.veltanix.module.core.data.api.model.Account;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;

import org.junit.Test;

import backend.Store;

/** Jobs F3 (cash product detail) and G2 (buy a cash product). */
public class ProductDetailCashNewActivityTest extends ProdTest {

    /** F3: the cash detail shows its seven-day yield and loads the yield curve. */
    @Test
    public void cashDetailShowsYieldAndLoadsCurve() throws Exception {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD).token;
        ProductDetailsThree product = details(1003, token);
        // Reads the call count before opening, so the wait below only accepts a curve request made
        // by this screen.
        int before = callCount();
        ProductDetailCashNewActivity detail = openDetail(ProductDetailCashNewActivity.class, 1003, token);
        waitForCallSince(before, "sale/productTendency");
        String shown = textOf(detail.findViewById(R.id.vp_order));
        // The shown rate must equal yearbeneiftrate from the details fetched directly above, so
        // the screen and the API agree on the figure.
        assertTrue(shown, shown.contains("鑫享现金管理集合资金信托计划") && shown.contains("七日年化收益率")
                && shown.contains(product.yearbeneiftrate));
    }

    /** G2: buying 1,020,000 yuan of the cash product places a standard order and opens the success page. */
    @Test
    public void buyingPlacesStandardOrder() throws Exception {
        Account user = verifiedUser();
        ProductDetailCashNewActivity detail = openDetail(ProductDetailCashNewActivity.class, 1003, user.token);
        Button submit = detail.findViewById(R.id.bt_submit);
        // Waits for the button to become enabled before checking its label and clicking it.
        waitUntil(submit::isEnabled);
        assertEquals("购买", submit.getText().toString());
        submit.performClick();
        idle();
        Intent confirm = waitForNextActivity(detail);
        assertEquals(IntegralActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation page is never run: RESULT_OK is handed back to the detail as if the
        // user agreed, and the amount dialog appears after idle().
        shadowOf(detail).receiveResult(confirm, Activity.RESULT_OK, null);
        idle();
        View amount = latestDialog().getWindow().getDecorView();
        // The amount is typed in units of 10,000 yuan, so "102" becomes 1,020,000 yuan, as checked
        // below.
        type(amount, R.id.et_money_remit, "102");
        click(amount, R.id.tv_confirm_remit);

        Activity success = launchNext(detail);
        assertEquals(OrderSuccessActivity.class, success.getClass());
        // The order is read while holding the store's monitor, the same lock the tests take when
        // they change the store.
        synchronized (backend.store()) {
            Store.Order o = backend.store().orders.get(success.getIntent().getStringExtra("order_no"));
            assertEquals(1003L, o.productId);
            assertEquals(1_020_000L, o.amount);
            assertEquals(2, o.orderSource);
        }
    }

    /** F3: pulling the detail down reloads the product and its curve, and the spinner then stops. */
    @Test
    public void pullToRefreshReloadsAndStops() throws Exception {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD).token;
        int opened = callCount();
        ProductDetailCashNewActivity detail = openDetail(ProductDetailCashNewActivity.class, 1003, token);
        waitForCallSince(opened, "sale/productTendency");
        SwipeRefreshLayout swipe = detail.findViewById(R.id.swipe_product_detail);
        // A second snapshot, taken after the first curve load, makes the waits below require fresh
        // calls caused by the refresh.
        int before = callCount();
        swipe.setRefreshing(true);
        // setRefreshing(true) only shows the spinner and does not notify the listener, so
        // onRefresh is called directly on each ProductDetailCashFragment.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductDetailCashFragment) ((ProductDetailCashFragment) f).onRefresh();
        }
        waitForCallSince(before, "sale/fixedDetailThree");
        waitForCallSince(before, "sale/productTendency");
        // The screen itself must clear the spinner once the reload ends, or this wait does not
        // succeed.
        waitUntil(() -> !swipe.isRefreshing());
    }

    /** F3: a detail screen rebuilt after turning reloads the product when the user comes back to it. */
    @Test
    public void rebuiltDetailReloadsOnReturn() throws Exception {
        // The shared helper takes the screen class, the product id, and the call path that is
        // awaited when the screen reloads.
        rebuiltDetailReloadsOnReturn(ProductDetailCashNewActivity.class, 1003, "sale/productTendency");
    }
}
