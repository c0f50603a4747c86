/*
 * Stores a redemption order for product 1003 directly in the fake backend. It then checks that the
 * holdings list's transit row shows the order's amount. It also checks that the transit screen
 * lists the order with its amount and full card number.
 */
package com.prireno.crtrust.ui.personal.property;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.bankcard.CustomerTest;

import org.junit.Test;

import backend.Store;

/** Job K4: funds in transit (a redemption not yet paid out) show on the holdings list and open as a list. */
public class PropertyUnderWayActivityTest extends CustomerTest {

    @Test
    public void fundsInTransit() throws Exception {
        Store.User u = newCustomer();
        Store.Order redemption = new Store.Order();
        redemption.orderNo = "DDU" + u.phone;
        redemption.bid = u.bid;
        redemption.productId = 1003;
        redemption.amount = 123_456;
        redemption.transactionType = 1;
        redemption.status = 1;
        redemption.incomeBankNo = "6222020000000004444";
        // The order is put in the store under its lock and keyed by its order number, as in the
        // list's masking test.
        synchronized (backend.store()) {
            backend.store().orders.put(redemption.orderNo, redemption);
        }

        PropertyListActivity list = launch(PropertyListActivity.class);
        View row = list.findViewById(R.id.layoutUnderWay);
        waitUntil(() -> row.getVisibility() == View.VISIBLE);
        // 123,456 is shown with grouping and two decimals as 123,456.00; the expanded row below
        // adds the 元 suffix.
        assertEquals("123,456.00", ((TextView) list.findViewById(R.id.tvUnderWayMoney)).getText().toString());

        row.performClick();
        PropertyUnderWayActivity transit = (PropertyUnderWayActivity) launchNext(list);
        assertEquals("123,456.00", ((TextView) transit.findViewById(R.id.tvUnderWayTotal)).getText().toString());
        tapRow(transit.getWindow().getDecorView(), R.id.recycleUnderWay, "鑫享现金管理集合资金信托计划");
        assertEquals("123,456.00元", ((TextView) transit.findViewById(R.id.underWayMoney)).getText().toString());
        // With the eye off, the card number is shown in full.
        assertEquals("6222020000000004444", ((TextView) transit.findViewById(R.id.underWayBankNo)).getText().toString());
    }
}
