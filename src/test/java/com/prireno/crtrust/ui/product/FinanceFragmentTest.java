package com.prireno.crtrust.ui.product;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.home.HomeActivity;

import org.junit.Test;

/** Job F1: browse products by category (finance tab). */
public class FinanceFragmentTest extends ProdTest {

    /** The cash tab lists only the cash product; a tap opens its cash detail screen. */
    @Test
    public void cashTabListsCashProductsAndOpensTheirDetail() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        HomeActivity home = openHome(1);
        click(home.getWindow().getDecorView(), R.id.layoutTabCash);
        RecyclerView list = listOf(home, CashProductFragment.class);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());

        tapRow(list, 0);
        Intent next = waitForNextActivity(home);
        assertEquals(ProductDetailCashNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1003L, next.getLongExtra("extra.product_id", 0));
    }

    private static RecyclerView listOf(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child.getView().findViewById(R.id.recycle_finance);
                }
            }
        }
        throw new AssertionError(type + " not shown");
    }
}
