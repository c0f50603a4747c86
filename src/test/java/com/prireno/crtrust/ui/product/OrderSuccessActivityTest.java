/*
 * Checks that an order to buy more of an existing holding ends on a success screen showing the
 * order's open date, and that its button opens the order's detail in the signing state. A holding
 * of product 1003 is put straight into the backend store, and the add-on order is then posted
 * against its contract number. Fields of that reply become the success screen's extras.
 */
package com.prireno.crtrust.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.order.OrderDetailActivity;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import backend.Store;

/**
 * Job G3 (buy more of a holding), from the success page on: the holding screen that places the
 * add-on order is Bank's (PropertyTypeDetailActivity); the order is placed here as it places it.
 */
public class OrderSuccessActivityTest extends ProdTest {

    @Test
    public void addOnOrderShowsOpenDateAndLeadsToSigning() throws Exception {
        Account user = verifiedUser();
        // Deriving the contract number from the user's bid keeps it apart from holdings that other
        // tests leave in the shared store.
        String token = user.token, contractNo = "HT-ADD-" + user.bid;
        // The store is shared with the running backend, so the holding is added under the store's
        // lock.
        synchronized (backend.store()) {
            // a holding of the cash product, as an established purchase leaves it
            Store.Holding h = new Store.Holding();
            h.contractNo = contractNo;
            h.bid = user.bid;
            h.productId = 1003;
            h.benefitcode = "B" + user.bid;
            h.confirmed = new BigDecimal(1_000_000);
            h.share = h.confirmed;
            backend.store().holdings.put(contractNo, h);
        }
        JsonObject order = post("sale/makeStandardOrder", "{\"requestData\":{\"productId\":\"1003\",\"amount\":\"50000\","
                + "\"contractNo\":\"" + contractNo + "\",\"qualifiedIdList\":[],\"orderSource\":\"2\"}}", token)
                .getAsJsonObject("result").getAsJsonObject("data");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSuccessActivity.class)
                .putExtra("order_no", order.get("orderNo").getAsString())
                .putExtra(OrderSuccessActivity.EXTRA_TRANSACTION_TYPE, order.get("transactionType").getAsInt())
                .putExtra(OrderSuccessActivity.EXTRA_OPEN_DATE, order.get("openDate").getAsString())
                .putExtra(OrderSuccessActivity.EXTRA_ISSUE_DATE, order.get("issuedate").getAsString());
        OrderSuccessActivity success = launch(OrderSuccessActivity.class, intent);
        assertEquals("产品开放日", ((TextView) success.findViewById(R.id.tvOpenDay)).getText().toString());
        // The message view must show exactly the openDate the reply returned, which is the same
        // value passed in as EXTRA_OPEN_DATE.
        assertEquals(order.get("openDate").getAsString(), ((TextView) success.findViewById(R.id.tvOpenDayMsg)).getText().toString());

        click(success.getWindow().getDecorView(), R.id.btn);
        Activity detail = launchNext(success);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        // The state text is empty until the detail screen's data arrives, so the test waits for it
        // before comparing.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_order_state)).getText().length() > 0);
        assertEquals("待签合同", ((TextView) detail.findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.stepView3).getVisibility());
        // The success screen must be finishing once it has handed over to the detail screen.
        assertTrue(success.isFinishing());
    }
}
