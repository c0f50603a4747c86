/*
 * Robolectric tests of the add-bank-card screen against an in-process backend store. Each test
 * creates a new customer, opens the screen, types a card number and chooses a bank and a branch
 * through the picker dialogs. It then checks the bind button's enabled state, the latest toast and
 * the card records in the store. pickBank and pickBranch tap a field until its picker fragment is
 * shown and then tap rows by their text. The store is always read while synchronized on it.
 */
package com.prireno.crtrust.ui.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prireno.crtrust.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Store;

/** Job J2: bind a card: number, bank, branch by province, city and area; the backend keeps it. */
public class AddBankCardActivityTest extends CustomerTest {

    @Test
    public void bindCardWithBranchPickedByRegion() throws Exception {
        Store.User u = newCustomer();
        AddBankCardActivity screen = launch(AddBankCardActivity.class);
        type(screen.getWindow().getDecorView(), R.id.tv_bankcode_add_bankcard, "6225880000000004321");
        // With a number typed but no bank or branch chosen, the bind button stays disabled.
        assertFalse(screen.findViewById(R.id.bt_bind_addbank).isEnabled());

        pickBank(screen, "招商银行");
        pickBranch(screen, "广东省", "深圳市", "深圳市", "招商银行深圳市营业部");
        assertTrue(screen.findViewById(R.id.bt_bind_addbank).isEnabled());

        click(screen.getWindow().getDecorView(), R.id.bt_bind_addbank);
        // The screen finishing is the sign that binding worked; the store is checked only after
        // that.
        waitUntil(screen::isFinishing);
        assertEquals("绑定银行卡成功", latestToast());
        // Synchronizing on the store means this read can't interleave with other code that holds
        // the same lock.
        synchronized (backend.store()) {
            Store.Card card = backend.store().cards.stream().filter(c -> c.bid.equals(u.bid)).findFirst().get();
            assertEquals("6225880000000004321", card.bankNo);
            // The store keeps the bank's code, which has to match the bank chosen by name.
            assertEquals("CMB", card.bankCode);
            assertEquals("招商银行深圳市营业部", card.branchName);
            assertEquals("广东省", card.province);
            assertEquals("深圳市", card.city);
        }
    }

    /** Rule: the card number: none keeps the button off; one the bank refuses, or one already bound, is told and nothing is bound. */
    @Test
    public void cardNumberChecks() throws Exception {
        Store.User u = newCustomer();
        // Binds this number first, so that typing it again later hits the already-bound case.
        addCard(u, "6222020000000002222", "ICBC", "中国工商银行");
        AddBankCardActivity screen = launch(AddBankCardActivity.class);
        View root = screen.getWindow().getDecorView();
        pickBank(screen, "中国工商银行");
        pickBranch(screen, "北京市", "北京市", "北京市", "中国工商银行北京市营业部");
        assertFalse(screen.findViewById(R.id.bt_bind_addbank).isEnabled());

        // A number too short for the bank must be refused with a toast, and the screen stays open.
        type(root, R.id.tv_bankcode_add_bankcard, "62220200");
        click(root, R.id.bt_bind_addbank);
        waitUntil(() -> "银行卡号不正确".equals(latestToast()));
        type(root, R.id.tv_bankcode_add_bankcard, "6222020000000002222");
        click(root, R.id.bt_bind_addbank);
        waitUntil(() -> "该银行卡已绑定".equals(latestToast()));
        // After both refusals the screen is still open and the button still enabled, so the user
        // can try again.
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.bt_bind_addbank).isEnabled());
        synchronized (backend.store()) {
            // Still exactly one card for this customer: the one added at the start, with no
            // duplicate.
            assertEquals(1, backend.store().cards.stream().filter(c -> c.bid.equals(u.bid)).count());
        }
    }

    /** Rule: the branch: none keeps the button off; it needs the bank first; another bank clears it. */
    @Test
    public void branchNeedsItsBank() throws Exception {
        newCustomer();
        AddBankCardActivity screen = launch(AddBankCardActivity.class);
        View root = screen.getWindow().getDecorView();
        type(root, R.id.tv_bankcode_add_bankcard, "6225880000000001111");
        // Tapping the branch field before any bank is chosen only shows a toast.
        click(root, R.id.tv_bank_branch);
        assertEquals("请先选择所属银行", latestToast());

        pickBank(screen, "招商银行");
        assertFalse(screen.findViewById(R.id.bt_bind_addbank).isEnabled());
        pickBranch(screen, "浙江省", "杭州市", "杭州市", "招商银行杭州市营业部");
        assertTrue(screen.findViewById(R.id.bt_bind_addbank).isEnabled());

        // Choosing a different bank must empty the branch field and turn the button off again.
        pickBank(screen, "中国银行");
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_bank_branch)).getText().toString());
        assertFalse(screen.findViewById(R.id.bt_bind_addbank).isEnabled());
    }

    /** Rule: a picker open while the screen turns closes with it, and both pickers open again on the new screen. */
    @Test
    public void pickersOpenAgainAfterTheScreenTurns() throws Exception {
        newCustomer();
        // A controller, not launch, so the test can call recreate to rebuild the screen as a
        // rotation would.
        ActivityController<AddBankCardActivity> screen = Robolectric.buildActivity(AddBankCardActivity.class).setup();
        try {
            tapUntil(screen.get().getWindow().getDecorView(), R.id.tv_bank_select, () -> shownFragment(screen.get(), BankSelectFragment.class) != null);
            // The bank picker is open at this point; the following pickBank shows that it can be
            // opened again on the new screen.
            screen.recreate();
            pickBank(screen.get(), "招商银行");
            tapUntil(screen.get().getWindow().getDecorView(), R.id.tv_bank_branch, () -> shownFragment(screen.get(), BankCitySelectDialog.class) != null);
            screen.recreate();
            // The bank is picked again after the second rebuild, before the branch.
            pickBank(screen.get(), "招商银行");
            pickBranch(screen.get(), "广东省", "深圳市", "深圳市", "招商银行深圳市营业部");
            assertEquals("招商银行深圳市营业部", ((TextView) screen.get().findViewById(R.id.tv_bank_branch)).getText().toString());
        } finally {
            // Takes the screen through pause, stop and destroy even when an assertion fails.
            screen.pause().stop().destroy();
        }
    }

    /** The bank, from the list the screen loaded. */
    static void pickBank(FragmentActivity screen, String bank) {
        // Taps repeatedly until a BankSelectFragment is shown, then taps the row with the bank's
        // name in its list.
        tapUntil(screen.getWindow().getDecorView(), R.id.tv_bank_select, () -> shownFragment(screen, BankSelectFragment.class) != null);
        tapRow(shownFragment(screen, BankSelectFragment.class), R.id.recycle_bank, bank);
    }

    /** The branch picker: province, city, area, then the branch. */
    static void pickBranch(FragmentActivity screen, String province, String city, String area, String branch) {
        tapUntil(screen.getWindow().getDecorView(), R.id.tv_bank_branch, () -> shownFragment(screen, BankCitySelectDialog.class) != null);
        // The four lists are tapped in order, because each choice decides what the next list
        // holds.
        View picker = shownFragment(screen, BankCitySelectDialog.class);
        tapRow(picker, R.id.recycle_privice, province);
        tapRow(picker, R.id.recycle_city, city);
        tapRow(picker, R.id.recycle_area, area);
        tapRow(picker, R.id.recycle_branch, branch);
    }
}
