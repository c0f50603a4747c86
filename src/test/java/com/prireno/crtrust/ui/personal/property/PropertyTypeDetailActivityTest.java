package com.prireno.crtrust.ui.personal.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        String contractNo = addHolding(u, 1003, 500_000);
        PropertyTypeDetailActivity detail = openFromList();

        TextView total = detail.findViewById(R.id.tvCcCount);
        waitUntil(() -> "500,000.00".equals(total.getText().toString()));
        assertEquals("鑫享现金管理集合资金信托计划", text(detail, R.id.tvTitleName));
        assertEquals("500,000.00份", text(detail, R.id.tvFenECount));
        assertEquals(contractNo, text(detail, R.id.tvContractNo));
        assertEquals("中国工商银行", text(detail, R.id.tvBankName));
        String card = text(detail, R.id.tvBankNo);
        assertTrue(card.startsWith("6222") && card.endsWith("3333") && !card.contains("0000000"));
        RecyclerView entries = detail.findViewById(R.id.recycleViewHolding);
        waitUntil(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, detail.findViewById(R.id.tvMoreHolding).getVisibility());
    }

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
