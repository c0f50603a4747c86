/*
 * Exercises one holding's detail screen, which every test reaches through openFromList by tapping
 * the cash product on the holdings list. Holdings, entries and cards are seeded into the fake
 * backend for a new customer. The tests then read the shown fields, follow "more" and the
 * transaction record, and probe the input checks of the redeem and buy-more dialogs.
 */
package com.prireno.crtrust.ui.personal.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.bankcard.CustomerTest;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Store;

/** Jobs K5–K7: a holding's detail, its entries ("more") and its transactions, reached from the holdings list. */
public class PropertyTypeDetailActivityTest extends CustomerTest {

    /** K5: the detail of a cash holding opened from the list: amounts, contract, card, latest two entries. */
    @Test
    public void holdingDetail() throws Exception {
        Store.User u = newCustomer();
        addCard(u, "6222020000000003333", "ICBC", "中国工商银行");
        // The seeded card is what the detail's bank name and masked card number show below.
        String contractNo = addHolding(u, 1003, 500_000);
        PropertyTypeDetailActivity detail = openFromList();

        TextView total = detail.findViewById(R.id.tvCcCount);
        // The total is waited for first because the detail fills its fields in after loading; the
        // other fields are read only once it shows.
        waitUntil(() -> "500,000.00".equals(total.getText().toString()));
        assertEquals("鑫享现金管理集合资金信托计划", text(detail, R.id.tvTitleName));
        assertEquals("500,000.00份", text(detail, R.id.tvFenECount));
        assertEquals(contractNo, text(detail, R.id.tvContractNo));
        assertEquals("中国工商银行", text(detail, R.id.tvBankName));
        String card = text(detail, R.id.tvBankNo);
        assertTrue(card.startsWith("6222") && card.endsWith("3333") && !card.contains("0000000"));
        RecyclerView entries = detail.findViewById(R.id.recycleViewHolding);
        // A single holding yields one entry, and with no more than two entries the "more" link
        // stays hidden.
        waitUntil(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, detail.findViewById(R.id.tvMoreHolding).getVisibility());
    }

    /** K6: with more than two entries the detail offers "more", which lists them all. */
    @Test
    public void holdingEntries() throws Exception {
        Store.User u = newCustomer();
        String contractNo = addHolding(u, 1003, 500_000);
        // Two copies of the first entry, each with a different confirmed amount, are appended
        // under the store lock, giving three entries in all.
        synchronized (backend.store()) {
            Store.Holding h = backend.store().holdings.get(contractNo);
            for (String amount : new String[]{"200000", "300000"}) {
                // Each copy is a new map, so changing its amount leaves the original entry
                // untouched.
                Map<String, Object> entry = new LinkedHashMap<>(h.entries.get(0));
                entry.put("confirmedamount", amount);
                h.entries.add(entry);
            }
        }
        PropertyTypeDetailActivity detail = openFromList();
        View more = detail.findViewById(R.id.tvMoreHolding);
        waitUntil(() -> more.getVisibility() == View.VISIBLE);
        // The detail lists only two of the three entries, which is why "more" appears.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycleViewHolding)).getAdapter().getItemCount());

        more.performClick();
        HoldingDetailActivity entries = (HoldingDetailActivity) launchNext(detail);
        // Finding the 300000 row shows that an added entry is in the full list of three.
        tapRow(entries.getWindow().getDecorView(), R.id.recycleViewHoldingDetail, "300000");
        assertEquals(3, ((RecyclerView) entries.findViewById(R.id.recycleViewHoldingDetail)).getAdapter().getItemCount());
    }

    /** K7: the detail's transaction record lists the holding's subscription. */
    @Test
    public void transactions() throws Exception {
        Store.User u = newCustomer();
        String contractNo = addHolding(u, 1003, 500_000);
        PropertyTypeDetailActivity detail = openFromList();
        waitUntil(() -> contractNo.equals(text(detail, R.id.tvContractNo)));
        click(detail.getWindow().getDecorView(), R.id.rlJyjl);
        Intent next = waitForNextActivity(detail);
        // The contract number is checked on the intent, and the same intent is then launched by
        // hand.
        assertEquals(contractNo, next.getStringExtra(PropertyTradingActivity.EXTRA_CONTRACT_NO));
        PropertyTradingActivity trading = launch(PropertyTradingActivity.class, next);
        tapRow(trading.getWindow().getDecorView(), R.id.recycler, "鑫享现金管理集合资金信托计划");
        assertEquals("500,000.00元", ((TextView) trading.findViewById(R.id.tvCountNum)).getText().toString());
    }

    /** Rule: shares to redeem: none or zero is refused; more than held is cut to the holding; "all" fills it. */
    @Test
    public void redemptionShareBounds() throws Exception {
        Store.User u = newCustomer();
        addHolding(u, 1003, 500_000);
        PropertyTypeDetailActivity detail = openFromList();
        // The redeem button is tapped repeatedly until a dialog holding the "all" view shows; that
        // view is how the redeem dialog is recognised.
        tapUntil(detail.getWindow().getDecorView(), R.id.btnBack, () -> shownDialog(R.id.tvAll) != null);
        View dialog = shownDialog(R.id.tvAll).getWindow().getDecorView();
        TextView shares = dialog.findViewById(R.id.edit);

        click(dialog, R.id.tv_confirm_remit);
        assertEquals("请输入赎回份额", latestToast());
        type(dialog, R.id.edit, "0");
        click(dialog, R.id.tv_confirm_remit);
        assertEquals("请输入赎回份额", latestToast());
        // Typing 900000, above the 500,000 held, is cut down in the field itself to 500000.00.
        type(dialog, R.id.edit, "900000");
        assertEquals("500000.00", shares.getText().toString());
        // The field is emptied first, so the "all" button is seen filling it from nothing.
        type(dialog, R.id.edit, "");
        click(dialog, R.id.tvAll);
        assertEquals("500000.00", shares.getText().toString());
        assertTrue(dialog.isShown());
        // The dialog stays open and no screen starts, since the test only probes the field rules.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Rule: buying more: an amount (in units of 10,000 yuan) is needed and may not be below the product's start amount. */
    @Test
    public void buyMoreAmountChecks() throws Exception {
        Store.User u = newCustomer();
        addHolding(u, 1003, 1_000_000);
        PropertyTypeDetailActivity detail = openFromList();
        tapUntil(detail.getWindow().getDecorView(), R.id.btnBuy, () -> shownDialog(R.id.et_money_remit) != null);
        View dialog = shownDialog(R.id.et_money_remit).getWindow().getDecorView();

        click(dialog, R.id.tv_confirm_remit);
        assertEquals("请输入投资金额", latestToast());
        // Amounts are in units of 10,000 yuan: 50 is refused as below the start amount, while 120
        // passes the checks.
        type(dialog, R.id.et_money_remit, "50");
        click(dialog, R.id.tv_confirm_remit);
        assertEquals("购买金额不能小于起投金额", latestToast());
        type(dialog, R.id.et_money_remit, "120");
        // The call count before the confirm lets the wait prove that 120 got past the local checks
        // and reached sale/queryQualifiedStatus.
        long checks = callCount("sale/queryQualifiedStatus");
        click(dialog, R.id.tv_confirm_remit);
        waitForMoreCalls("sale/queryQualifiedStatus", checks);
    }

    /**
     * Launches the holdings list and taps the cash product on its first fragment, so each test
     * reaches the detail with the extras the list itself sets.
     */
    private PropertyTypeDetailActivity openFromList() {
        PropertyListActivity list = launch(PropertyListActivity.class);
        tapRow(list.getSupportFragmentManager().getFragments().get(0).getView(), R.id.recycleCurrentProperty,
                "鑫享现金管理集合资金信托计划");
        return (PropertyTypeDetailActivity) launchNext(list);
    }

    private static String text(PropertyTypeDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
