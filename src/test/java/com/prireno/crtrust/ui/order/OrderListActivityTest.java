package com.prireno.crtrust.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.offlineOrder.OfflineOrderActivity;
import com.prireno.crtrust.ui.product.ProdTest;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Store;

/** Jobs G4 (my orders by state) and G5 (offline orders). */
public class OrderListActivityTest extends ProdTest {

    /** G4: an open order is listed in progress with its amount in units of 10,000 yuan, a cancelled one apart; a tap opens its detail, which names the same step. */
    @Test
    public void ordersAreListedByStateAndOpenTheirDetail() throws Exception {
        Account user = verifiedUser();
        String open = reserve(user.token, 1002, 1_100_000);
        String cancelled = reserve(user.token, 1001, 1_000_000);
        synchronized (backend.store()) {
            backend.store().orders.get(cancelled).status = -1;
        }
        OrderListActivity list = launch(OrderListActivity.class);
        RecyclerView proceeding = list.findViewById(R.id.recycle_order);
        RecyclerView cancelledRows = list.findViewById(R.id.recycle_order_cancel);
        waitUntil(() -> proceeding.getAdapter() != null && cancelledRows.getAdapter() != null);
        assertEquals(1, proceeding.getAdapter().getItemCount());
        assertEquals(1, cancelledRows.getAdapter().getItemCount());

        tapRow(proceeding, 0);
        View row = proceeding.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("110.00万元", ((TextView) row.findViewById(R.id.tv_money_order)).getText().toString());
        String state = ((TextView) row.findViewById(R.id.tv_order_state)).getText().toString();
        Activity detail = launchNext(list);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertEquals(open, detail.getIntent().getStringExtra("order_no"));
        TextView detailState = detail.findViewById(R.id.tv_order_state);
        waitUntil(() -> detailState.getText().length() > 0);
        assertEquals(detailState.getText().toString(), state);
    }

    /** G4: after a second page, coming back to the list (as from an order's detail) shows each order once. */
    @Test
    public void returningAfterASecondPageListsEachOrderOnce() throws Exception {
        ActivityController<OrderListActivity> screen = elevenOrdersListed();
        try {
            RecyclerView proceeding = screen.get().findViewById(R.id.recycle_order);
            loadMore(proceeding);
            waitUntil(() -> proceeding.getAdapter().getItemCount() == 11);

            screen.pause().resume();
            waitUntil(() -> proceeding.getAdapter().getItemCount() != 11);
            assertEquals(10, proceeding.getAdapter().getItemCount());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** Rule: a second page that fails to load (no network) is asked for again by the next load-more. */
    @Test
    public void failedSecondPageIsAskedForAgain() throws Exception {
        ActivityController<OrderListActivity> screen = elevenOrdersListed();
        try {
            RecyclerView proceeding = screen.get().findViewById(R.id.recycle_order);
            loadMoreAfterAFailedOne(proceeding);
            waitUntil(() -> proceeding.getAdapter().getItemCount() == 11);
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** A new verified user with 11 open orders, and the order list showing the first page of 10. */
    private ActivityController<OrderListActivity> elevenOrdersListed() throws Exception {
        Account user = verifiedUser();
        for (int i = 0; i < 11; i++) {
            reserve(user.token, 1002, 1_000_000);
        }
        ActivityController<OrderListActivity> screen = Robolectric.buildActivity(OrderListActivity.class).setup();
        RecyclerView proceeding = screen.get().findViewById(R.id.recycle_order);
        waitUntil(() -> proceeding.getAdapter() != null && proceeding.getAdapter().getItemCount() == 10);
        return screen;
    }

    /** G5: the offline orders button lists the orders placed at the counter (the demo user's two), by state. */
    @Test
    public void offlineOrdersListCounterOrders() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        OrderListActivity list = launch(OrderListActivity.class);
        click(list.getWindow().getDecorView(), R.id.base_bottom_button);
        Activity offline = launchNext(list);
        assertEquals(OfflineOrderActivity.class, offline.getClass());
        RecyclerView finished = offline.findViewById(R.id.recycle_order_finish);
        waitUntil(() -> finished.getAdapter() != null);
        assertEquals(2, finished.getAdapter().getItemCount());
        finished.measure(0, 0);
        finished.layout(0, 0, 1080, 3000);
        String shown = textOf(finished);
        assertTrue(shown, shown.contains("稳盈1号集合资金信托计划") && shown.contains("鑫享现金管理集合资金信托计划"));
    }
}
