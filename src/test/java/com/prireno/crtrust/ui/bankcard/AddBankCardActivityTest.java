package com.prireno.crtrust.ui.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prireno.crtrust.R;

import org.junit.Test;

import backend.Store;

/** Job J2: bind a card: number, bank, branch by province, city and area; the backend keeps it. */
public class AddBankCardActivityTest extends CustomerTest {

    @Test
    public void bindCardWithBranchPickedByRegion() throws Exception {
        Store.User u = newCustomer();
        AddBankCardActivity screen = launch(AddBankCardActivity.class);
        waitForCall("customer/dictDetail");
        type(screen.getWindow().getDecorView(), R.id.tv_bankcode_add_bankcard, "6225880000000004321");
        assertFalse(screen.findViewById(R.id.bt_bind_addbank).isEnabled());

        click(screen.getWindow().getDecorView(), R.id.tv_bank_select);
        tapRow(dialogRoot(screen, BankSelectFragment.class), R.id.recycle_bank, "招商银行");

        click(screen.getWindow().getDecorView(), R.id.tv_bank_branch);
        View picker = dialogRoot(screen, BankCitySelectDialog.class);
        tapRow(picker, R.id.recycle_privice, "广东省");
        tapRow(picker, R.id.recycle_city, "深圳市");
        tapRow(picker, R.id.recycle_area, "深圳市");
        tapRow(picker, R.id.recycle_branch, "招商银行深圳市营业部");
        assertTrue(screen.findViewById(R.id.bt_bind_addbank).isEnabled());

        click(screen.getWindow().getDecorView(), R.id.bt_bind_addbank);
        waitUntil(screen::isFinishing);
        assertEquals("绑定银行卡成功", latestToast());
        synchronized (backend.store()) {
            Store.Card card = backend.store().cards.stream().filter(c -> c.bid.equals(u.bid)).findFirst().get();
            assertEquals("6225880000000004321", card.bankNo);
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
        addCard(u, "6222020000000002222", "ICBC", "中国工商银行");
        AddBankCardActivity screen = launch(AddBankCardActivity.class);
        View root = screen.getWindow().getDecorView();
        waitForCall("customer/dictDetail");
        click(root, R.id.tv_bank_select);
        tapRow(dialogRoot(screen, BankSelectFragment.class), R.id.recycle_bank, "中国工商银行");
        click(root, R.id.tv_bank_branch);
        View picker = dialogRoot(screen, BankCitySelectDialog.class);
        tapRow(picker, R.id.recycle_privice, "北京市");
        tapRow(picker, R.id.recycle_city, "北京市");
        tapRow(picker, R.id.recycle_area, "北京市");
        tapRow(picker, R.id.recycle_branch, "中国工商银行北京市营业部");
        assertFalse(screen.findViewById(R.id.bt_bind_addbank).isEnabled());

        type(root, R.id.tv_bankcode_add_bankcard, "62220200");
        click(root, R.id.bt_bind_addbank);
        waitUntil(() -> "银行卡号不正确".equals(latestToast()));
        type(root, R.id.tv_bankcode_add_bankcard, "6222020000000002222");
        click(root, R.id.bt_bind_addbank);
        waitUntil(() -> "该银行卡已绑定".equals(latestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.bt_bind_addbank).isEnabled());
        synchronized (backend.store()) {
            assertEquals(1, backend.store().cards.stream().filter(c -> c.bid.equals(u.bid)).count());
        }
    }

    /** Rule: the branch: none keeps the button off; it needs the bank first; another bank clears it. */
    @Test
    public void branchNeedsItsBank() throws Exception {
        newCustomer();
        AddBankCardActivity screen = launch(AddBankCardActivity.class);
        View root = screen.getWindow().getDecorView();
        waitForCall("customer/dictDetail");
        type(root, R.id.tv_bankcode_add_bankcard, "6225880000000001111");
        click(root, R.id.tv_bank_branch);
        assertEquals("请先选择所属银行", latestToast());

        click(root, R.id.tv_bank_select);
        tapRow(dialogRoot(screen, BankSelectFragment.class), R.id.recycle_bank, "招商银行");
        assertFalse(screen.findViewById(R.id.bt_bind_addbank).isEnabled());
        click(root, R.id.tv_bank_branch);
        View picker = dialogRoot(screen, BankCitySelectDialog.class);
        tapRow(picker, R.id.recycle_privice, "浙江省");
        tapRow(picker, R.id.recycle_city, "杭州市");
        tapRow(picker, R.id.recycle_area, "杭州市");
        tapRow(picker, R.id.recycle_branch, "招商银行杭州市营业部");
        assertTrue(screen.findViewById(R.id.bt_bind_addbank).isEnabled());

        click(root, R.id.tv_bank_select);
        tapRow(dialogRoot(screen, BankSelectFragment.class), R.id.recycle_bank, "中国银行");
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_bank_branch)).getText().toString());
        assertFalse(screen.findViewById(R.id.bt_bind_addbank).isEnabled());
    }

    private static View dialogRoot(AddBankCardActivity screen, Class<? extends DialogFragment> type) {
        idle();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
