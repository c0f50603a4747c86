/*
 * Tests the finance tab of Home, opened on page 1 by openHome, by finding each category fragment's
 * list and reading or tapping its rows. listOf looks one level down, among the child fragments of
 * each fragment Home holds. The second test changes the shared backend store under its lock: it
 * moves every product to shelf 2 and adds a copy of product 1005 as 1006, then restores both in
 * finally so later tests see the store as before.
 */
package com.prireno.crtrust.ui.product;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.home.HomeActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import backend.Store;

/** Job F1: browse products by category (finance tab). */
public class FinanceFragmentTest extends ProdTest {

    /** The cash tab lists only the cash product; a tap opens its cash detail screen. The BaoYing tab shows words, not codes. */
    @Test
    public void cashTabListsCashProductsAndOpensTheirDetail() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        HomeActivity home = openHome(1);
        click(home.getWindow().getDecorView(), R.id.layoutTabCash);
        RecyclerView list = listOf(home, CashProductFragment.class, R.id.recycle_finance);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Only one product is in the cash category.
        assertEquals(1, list.getAdapter().getItemCount());

        tapRow(list, 0);
        Intent next = waitForNextActivity(home);
        assertEquals(ProductDetailCashNewActivity.class.getName(), next.getComponent().getClassName());
        // Default 0 makes a missing id fail the check.
        assertEquals(1003L, next.getLongExtra("extra.product_id", 0));

        // the BaoYing tab names each product's type and rate in words
        click(home.getWindow().getDecorView(), R.id.layoutTabBaoY);
        RecyclerView baoYing = listOf(home, BaoYingProductFragment.class, R.id.recycle_finance);
        waitUntil(() -> baoYing.getAdapter() != null && baoYing.getAdapter().getItemCount() > 0);
        baoYing.measure(0, 0);
        // Measuring and laying out with a tall height creates row views, so getChildAt(0) is the
        // first row.
        baoYing.layout(0, 0, 1080, 10000);
        View row = baoYing.getChildAt(0);
        assertEquals("鑫享现金管理集合资金信托计划", ((TextView) row.findViewById(R.id.tv_name_product_main)).getText().toString());
        assertEquals("开放式", ((TextView) row.findViewById(R.id.tv_label1)).getText().toString());
        assertEquals("七日年化收益率", ((TextView) row.findViewById(R.id.tv_category_public)).getText().toString());
    }

    /** F1: a further page of the rights tab that failed to load is asked for again, and its product is listed. */
    @Test
    public void failedPageOfRightsIsAskedForAgain() throws Exception {
        // Each product's original shelf is kept here for the restore in finally.
        Map<Store.Product, String> shelves = new HashMap<>();
        Store.Product sixth = new Store.Product();
        synchronized (backend.store()) {
            for (Store.Product p : backend.store().products.values()) {
                shelves.put(p, p.shelf);
                p.shelf = "2";   // all products on the rights shelf, so that the tab has a second page
            }
            Store.Product last = backend.store().products.get(1005L);
            // getFields returns public fields only; every one not final is copied from product
            // 1005, as final fields cannot be set.
            for (Field f : Store.Product.class.getFields()) {
                if (!Modifier.isFinal(f.getModifiers())) f.set(sixth, f.get(last));
            }
            // Adds 1005's series entries to the copy's own list.
            sixth.series.addAll(last.series);
            // The new id keeps the copy from replacing an existing product.
            sixth.id = 1006;
            backend.store().products.put(sixth.id, sixth);
        }
        try {
            signIn(DEMO_PHONE, DEMO_PASSWORD);
            HomeActivity home = openHome(1);
            click(home.getWindow().getDecorView(), R.id.layoutTabRights);
            RecyclerView list = listOf(home, RightsProductFragment.class, R.id.recycle_finance_rights);
            // The first page holds five of the six products, so the sixth needs a second page.
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
            loadMoreAfterAFailedOne(list);
            // After the failed load-more and the retry, the sixth product is listed.
            waitUntil(() -> list.getAdapter().getItemCount() == 6);
        } finally {
            // Removes the copy and puts every shelf back, under the same lock as the change.
            synchronized (backend.store()) {
                backend.store().products.remove(sixth.id);
                shelves.forEach((p, shelf) -> p.shelf = shelf);
            }
        }
    }

    private static RecyclerView listOf(HomeActivity home, Class<? extends Fragment> type, int listId) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child.getView().findViewById(listId);
                }
            }
        }
        // No fragment of that type on screen is reported as a failed assertion.
        throw new AssertionError(type + " not shown");
    }
}
