/*
 * Seeds two current holdings and one ended holding for a new customer, opens search from the
 * holdings list, and checks filtering by name first among current holdings, then among ended ones.
 */
package com.prireno.crtrust.ui.personal.property;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.bankcard.CustomerTest;

import org.junit.Test;

import backend.Store;

/** Job K3: search the holdings by name, current ones and then the ended ones. */
public class PropertySearchActivityTest extends CustomerTest {

    @Test
    public void searchCurrentThenHistory() throws Exception {
        Store.User u = newCustomer();
        addHolding(u, 1001, 1_000_000);
        addHolding(u, 1003, 500_000);
        addEndedHolding(u, 1002, 2_000_000);
        PropertyListActivity list = launch(PropertyListActivity.class);
        click(list.getWindow().getDecorView(), R.id.toSearch);
        PropertySearchActivity search = (PropertySearchActivity) launchNext(list);
        View root = search.getWindow().getDecorView();
        RecyclerView results = search.findViewById(R.id.recyclerViewSearch);
        // Before any word is typed, the search lists the two current holdings; the ended one is
        // not among them.
        waitUntil(() -> results.getAdapter().getItemCount() == 2);

        type(root, R.id.et_search, "现金");
        // Of the two current product names, only the cash product's contains 现金, so the list drops
        // to one row.
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        tapRow(root, R.id.recyclerViewSearch, "鑫享现金管理集合资金信托计划");
        assertEquals(PropertyTypeDetailActivity.class.getName(), waitForNextActivity(search).getComponent().getClassName());

        // the same word among the ended holdings finds none; another finds the ended one
        click(root, R.id.selectTypeHistory);
        // With 现金 still typed, the history type shows its empty layout, because the ended
        // holding's name lacks that word.
        waitUntil(() -> search.findViewById(R.id.layoutNoProduct).getVisibility() == View.VISIBLE);
        type(root, R.id.et_search, "安享");
        tapRow(root, R.id.recyclerViewSearch, "安享2号集合资金信托计划");
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
