package com.prireno.crtrust.ui.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.BankCard;

import org.junit.Test;

import backend.Store;

/** Job J1: the card list shows the bound cards, a long press makes a card the default, a tap opens it. */
public class BankCardListActivityTest extends CustomerTest {

    @Test
    public void listSetDefaultAndOpenCard() throws Exception {
        Store.User u = newCustomer();
        addCard(u, "6222020000000005678", "ICBC", "中国工商银行");
        addCard(u, "6217000000000009876", "CCB", "中国建设银行");

        BankCardListActivity screen = launch(BankCardListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycle_banklist);
        // Both cards are listed.
        waitForRows(list, 2);
        assertEquals("中国工商银行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bank_name)).getText().toString());
        String shown = ((TextView) list.getChildAt(0).findViewById(R.id.tv_bankcard_code)).getText().toString();
        // The number is masked: only the last four digits match and the full number is never
        // shown.
        assertTrue(shown.endsWith("5678") && !shown.contains("6222020000000005678"));

        // a long press on the second card, confirmed, makes it the default: it comes first
        list.getChildAt(1).performLongClick();
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);
        waitUntil(() -> "默认银行卡设置成功".equals(latestToast()));
        synchronized (backend.store()) {
            // After the change, this customer's first card in the store is the new default.
            assertEquals("6217000000000009876", backend.store().cards.stream().filter(c -> c.bid.equals(u.bid))
                    .findFirst().get().bankNo);
        }
        // The list reloads; the new default is in the first row.
        waitForRows(list, 2);
        assertEquals("中国建设银行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bank_name)).getText().toString());

        // a tap opens the card for editing
        list.getChildAt(0).performClick();
        // The tapped card reaches the next screen under "extra_bank_card".
        BankCard opened = (BankCard) waitForNextActivity(screen).getSerializableExtra("extra_bank_card");
        assertEquals("6217000000000009876", opened.bankNo);
    }
}
