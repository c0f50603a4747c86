/*
 * Checks the holdings list against holdings seeded into the fake backend for a new customer. The
 * first test seeds two current holdings and one ended holding, and opens the list with totals
 * fetched from customer/totalHolding. It then follows one row of each current product to its next
 * screen and switches to the history tab. The second test stores a pending redemption so the
 * funds-in-transit row shows. It then checks that the eye hides every amount on the list and on
 * the transit screen.
 */
package com.prireno.crtrust.ui.personal.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.bankcard.CustomerTest;
import com.prireno.crtrust.ui.html.IntegralActivity;
import com.veltanix.module.core.data.api.model.AllProperty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** Job K2: the holdings list shows the current holdings and, on its second tab, the ended ones; a tap opens a holding. */
public class PropertyListActivityTest extends CustomerTest {

    @Test
    public void currentAndHistoryHoldings() throws Exception {
        Store.User u = newCustomer();
        addHolding(u, 1001, 1_000_000);
        // Only the cash product's contract number is kept, because its row opens the detail screen
        // keyed by that number.
        String cash = addHolding(u, 1003, 500_000);
        addEndedHolding(u, 1002, 2_000_000);
        // opened from the Me tab with its totals
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyListActivity.class)
                .putExtra(PropertyListActivity.EXTRA_PROPERTY, fetch("customer/totalHolding", AllProperty.class));
        PropertyListActivity screen = launch(PropertyListActivity.class, intent);
        // The header total 1,500,000.00 is the sum of the two current holdings, 1,000,000 plus
        // 500,000; the ended 2,000,000 is left out.
        assertEquals("1,500,000.00", ((TextView) screen.findViewById(R.id.tv_all_property)).getText().toString());

        View current = screen.getSupportFragmentManager().getFragments().get(0).getView();
        tapRow(current, R.id.recycleCurrentProperty, "鑫享现金管理集合资金信托计划");
        Intent detail = waitForNextActivity(screen);
        assertEquals(PropertyTypeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(cash, detail.getStringExtra("property.type.detail.contract.no"));
        // The other current product takes a different route: its row opens a web page for the
        // product detail instead of the holding detail screen.
        tapRow(current, R.id.recycleCurrentProperty, "稳盈1号集合资金信托计划");
        Intent page = waitForNextActivity(screen);
        assertEquals(IntegralActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("extra.html.url").contains("/phone/assets/productDetail?"));
        RecyclerView currentList = current.findViewById(R.id.recycleCurrentProperty);
        assertEquals(2, currentList.getAdapter().getItemCount());

        // the second tab lists the ended holding
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.property_tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        // The history tab, clicked just above through the tab layout's children, shows its list
        // under the same view id as the current tab.
        View history = screen.getSupportFragmentManager().getFragments().get(1).getView();
        tapRow(history, R.id.recycleCurrentProperty, "安享2号集合资金信托计划");
        assertEquals("2,000,000.00", ((TextView) history.findViewById(R.id.tv_portion)).getText().toString());
    }

    /** Rule: the eye masks every amount of the holdings list, and the funds-in-transit screen opened from it. */
    @Test
    public void eyeMasksEveryAmount() throws Exception {
        Store.User u = newCustomer();
        addHolding(u, 1003, 500_000);
        Store.Order redemption = new Store.Order();
        redemption.orderNo = "DDE" + u.phone;
        redemption.bid = u.bid;
        redemption.productId = 1003;
        redemption.amount = 100_000;
        redemption.transactionType = 1;
        redemption.status = 1;
        redemption.incomeBankNo = "6222020000000005555";
        // The order is written straight into the store under its lock, keyed by its order number,
        // so the list finds a redemption in transit.
        synchronized (backend.store()) {
            backend.store().orders.put(redemption.orderNo, redemption);
        }
        PropertyListActivity screen = launch(PropertyListActivity.class);
        View current = screen.getSupportFragmentManager().getFragments().get(0).getView();
        tapRow(current, R.id.recycleCurrentProperty, "500,000.00");
        waitUntil(() -> screen.findViewById(R.id.layoutUnderWay).getVisibility() == View.VISIBLE);

        click(screen.getWindow().getDecorView(), R.id.personal_img_eye);
        assertEquals("****", ((TextView) screen.findViewById(R.id.tv_all_property)).getText().toString());
        // Only the amount after the earnings label is hidden; the label text itself stays.
        assertEquals("累计收益(元) ****", ((TextView) screen.findViewById(R.id.tv_all_earnings)).getText().toString());
        assertEquals("****", ((TextView) screen.findViewById(R.id.tvUnderWayMoney)).getText().toString());
        tapRow(current, R.id.recycleCurrentProperty, "****");
        assertEquals("****", ((TextView) current.findViewById(R.id.tvNum)).getText().toString());

        click(screen.getWindow().getDecorView(), R.id.layoutUnderWay);
        PropertyUnderWayActivity transit = (PropertyUnderWayActivity) launchNext(screen);
        assertEquals("****", ((TextView) transit.findViewById(R.id.tvUnderWayTotal)).getText().toString());
        tapRow(transit.getWindow().getDecorView(), R.id.recycleUnderWay, "****");
        String card = ((TextView) transit.findViewById(R.id.underWayBankNo)).getText().toString();
        // With the eye on, the card keeps its last four digits and hides its middle digits;
        // without it, the funds-in-transit test sees the full number.
        assertTrue(card.endsWith("5555") && !card.contains("0000000"));
    }
}
