/*
 * Tests the pre-signing info screen of an order to sign. Each test logs in the demo user, creates
 * an order with ContractTest's helpers and opens the screen on it. The first picks the paying
 * card, chooses a paper contract by post with a typed address, and checks the extras handed to the
 * contract confirmation and the income card the backend stored. The second checks the order of
 * required-field messages and that no contract elements call is made while any check fails.
 */
package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.SelectedBankList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job H1: the pre-signing info (contact, paying and income cards, paper contract by post) of an order to sign. */
public class ReplenishInfoActivityTest extends ContractTest {

    @Test
    public void preSigningInfoIsSentAndTheContractOpens() throws Exception {
        loginDemo();
        String orderNo = newOrder(1001, 1_000_000);
        ReplenishInfoActivity screen = openReplenishInfo(orderNo);
        View root = screen.getWindow().getDecorView();
        // Only the first two characters are compared, the masked start of the contact name.
        assertEquals("张*", ((TextView) root.findViewById(R.id.tv_contact_name)).getText().toString().substring(0, 2));

        // With a single paying card the income card is filled from it, so its text holds the
        // card's last digits.
        pickPayingCards(screen);
        // one paying card: it is also the income card
        assertTrue(((TextView) root.findViewById(R.id.tv_bank_earnings)).getText().toString().contains("1234"));

        // a paper contract by post, to the address typed here
        click(root, R.id.rlSelectPdf);
        Dialog paper = latestDialog();
        // Confirming the picker as it opens selects the paper contract, which makes the post
        // address block visible.
        click(paper.getWindow().getDecorView(), R.id.city_picker_btn_complete);
        assertEquals(View.VISIBLE, root.findViewById(R.id.llAddressPdf).getVisibility());
        type(root, R.id.tv_address2, "建国路88号");

        click(root, R.id.bt_next_contract);
        Intent confirm = waitForNextActivity(screen);
        assertEquals(ContractConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        PastdueBankResponse elements = confirm.getParcelableExtra(ContractConfirmActivity.EXTRA_PRODUCT_INFO);
        // The choice of post and the typed address travel in the parcelable extra the confirmation
        // screen receives.
        assertEquals("1", elements.postFlag);
        assertEquals("建国路88号", elements.address);
        assertFalse(elements.contract.isEmpty());
        synchronized (backend.store()) {
            // The backend has stored the picked card as the order's income card.
            assertEquals("6222020000000001234", order(orderNo).incomeBankNo);
        }
    }

    /** Rule: a paying card, then an income card, then (for a paper contract) a detailed post address are required. */
    @Test
    public void cardsAndPostAddressAreRequired() throws Exception {
        loginDemo();
        ReplenishInfoActivity screen = openReplenishInfo(newOrder(1001, 1_000_000));
        View root = screen.getWindow().getDecorView();
        // The call list size before any tap, so the final check looks only at calls made by this
        // test's taps.
        int calls = backend.calls().size();

        // Choosing an income card before a paying card is refused with its own message.
        click(root, R.id.tv_bank_earnings);
        assertEquals("请先选择打款银行卡", latestToast());
        click(root, R.id.bt_next_contract);
        assertEquals("请选择打款银行卡", latestToast());

        pickPayingCards(screen);
        click(root, R.id.rlSelectPdf);
        click(latestDialog().getWindow().getDecorView(), R.id.city_picker_btn_complete);
        // Two spaces are typed so a blank address is rejected like an empty one.
        type(root, R.id.tv_address2, "  ");
        click(root, R.id.bt_next_contract);
        assertEquals("请填写详细地址", latestToast());
        assertFalse(called(backend.calls().subList(calls, backend.calls().size()), "sale/getContractElements"));
    }

    /**
     * Matches by substring, so a path fragment matches whatever prefix the recorded call carries.
     */
    private static boolean called(java.util.List<String> calls, String path) {
        return calls.stream().anyMatch(c -> c.contains(path));
    }
}
