/*
 * Drives the bank-card editor against the test backend. Each test makes a new customer with one
 * card and opens the editor by tapping that card's row in the list. One test changes the branch
 * and checks the stored card. The other unbinds the card through the SMS-code screen and checks
 * that the customer has no card left.
 */
package com.prireno.crtrust.ui.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;

import org.junit.Test;

import backend.Store;

/** Jobs J3 and J4: a card opened from the list gets a new branch; then it is unbound with the SMS code. */
public class ModifyBankCardActivityTest extends CustomerTest {

    /** J3: change the branch of a card opened from the list. */
    @Test
    public void modifyBranch() throws Exception {
        Store.User u = newCustomer();
        // The checks below read this same object, which addCard put into the store's card list, so
        // they see what the backend saved for it.
        Store.Card card = addCard(u, "6222020000000007777", "ICBC", "中国工商银行");
        ModifyBankCardActivity screen = openFromList();
        AddBankCardActivityTest.pickBranch(screen, "上海市", "上海市", "上海市", "中国工商银行上海市营业部");

        click(screen.getWindow().getDecorView(), R.id.bt_bind_addbank);
        // The toast and store checks run only after the screen is finishing, once the save has
        // been answered.
        waitUntil(screen::isFinishing);
        assertEquals("修改银行卡信息成功", latestToast());
        synchronized (backend.store()) {
            assertEquals("中国工商银行上海市营业部", card.branchName);
            assertEquals("上海市", card.province);
            assertEquals("上海市金融街1号", card.branchAddress);
            // The stored number is passed as the assertion message, so a failure shows the value
            // that was actually saved.
            assertTrue(card.largePaymentNo, card.largePaymentNo.startsWith("ICBC"));
        }
    }

    /** J4: unbind a card: confirm, get the SMS code, enter it; both screens close and the card is gone. */
    @Test
    public void unbindWithSmsCode() throws Exception {
        Store.User u = newCustomer();
        addCard(u, "6222020000000008888", "ICBC", "中国工商银行");
        ModifyBankCardActivity modify = openFromList();

        click(modify.getWindow().getDecorView(), R.id.base_bottom_button);
        // The bottom button only asks for confirmation; the unbind screen starts after its ok
        // button is clicked.
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);
        UnbindBankCardActivity unbind = (UnbindBankCardActivity) launchNext(modify);
        assertEquals("6222020000000008888", unbind.getIntent().getStringExtra(UnbindBankCardActivity.EXTRA_BANK_NO));

        // The count is taken before sending because the backend's call log keeps every test's
        // calls, so the wait compares against this value.
        long sent = callCount("customer/bankCardCancelSendSms");
        click(unbind.getWindow().getDecorView(), R.id.tv_send_captcha);
        waitForMoreCalls("customer/bankCardCancelSendSms", sent);
        // The next button stays disabled until a code is typed.
        assertFalse(unbind.findViewById(R.id.bt_next).isEnabled());
        type(unbind.getWindow().getDecorView(), R.id.et_captcha, backend.lastCode(u.phone));
        click(unbind.getWindow().getDecorView(), R.id.bt_next);
        waitUntil(unbind::isFinishing);
        assertEquals("解绑成功", latestToast());
        synchronized (backend.store()) {
            // The customer had only this one card, so no card with its bid may remain.
            assertFalse(backend.store().cards.stream().anyMatch(c -> c.bid.equals(u.bid)));
        }
        // the editor closes on the unbind's result
        org.robolectric.Shadows.shadowOf(modify).receiveResult(
                org.robolectric.Shadows.shadowOf(modify).getNextStartedActivityForResult().intent, 1000, null);
        assertTrue(modify.isFinishing());
    }

    /**
     * Waits for exactly one row, so the customer must own a single card. It taps that row and
     * returns the editor it starts.
     */
    private ModifyBankCardActivity openFromList() {
        BankCardListActivity list = launch(BankCardListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_banklist);
        waitForRows(rows, 1);
        rows.getChildAt(0).performClick();
        return (ModifyBankCardActivity) launchNext(list);
    }
}
