/*
 * Drives a refund request for a paid order from its detail screen to the signed refund. The order
 * is built on the backend through the ProdTest helpers, then the test follows the UI: the bottom
 * button of the order detail, a payment row, a refund reason and the confirm button, which must
 * open the face check. Because the liveness screen refuses to start, the test launches the SMS
 * screen itself with the face check intent's extras, sends and types the code, and finally reads
 * the order under the store's lock.
 */
package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.order.OrderDetailActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivity;
import com.prireno.crtrust.ui.product.ProdTest;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/**
 * Job G9: refund a payment of an order under review. The face check stops at the liveness
 * licence; the SMS step is then run from the screen the check opens, with the extras it passes.
 */
public class IncomeDetailActivityTest extends ProdTest {

    @Test
    public void refundIsRequestedUpToFaceCheckThenSignedWithSmsCode() throws Exception {
        // The backend helpers put the order into the reserved, signed and paid state before any
        // screen opens, so the detail screen is launched straight on that order number.
        Account user = verifiedUser();
        String orderNo = reserve(user.token, 1002, 1_100_000);
        signed(orderNo);
        paid(user.token, orderNo);
        OrderDetailActivity detail = launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailActivity.class).putExtra(OrderDetailActivity.EXTRA_ORDER_NO, orderNo));
        // The tap waits until the bottom button is shown, so it never lands on a view that is
        // still hidden.
        waitUntil(() -> detail.findViewById(R.id.base_bottom_button).isShown());
        click(detail.getWindow().getDecorView(), R.id.base_bottom_button); // ask for a refund

        // pick the payment, then a reason
        Activity income = launchNext(detail);
        RecyclerView rows = income.findViewById(R.id.recycle_income);
        // Rows are tapped only once the list has an adapter; before that there is nothing to
        // select.
        waitUntil(() -> rows.getAdapter() != null);
        click(income.getWindow().getDecorView(), R.id.base_bottom_button);
        tapRow(rows, 0);
        click(income.getWindow().getDecorView(), R.id.bt_confirm_refund);
        waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.tv_refund_reason) != null);
        Dialog refund = latestDialog();
        click(refund.getWindow().getDecorView(), R.id.tv_refund_reason);
        // The reasons are in a popup window, not in the dialog, so they are found through the
        // application's latest popup; position 1 picks the second reason.
        ListView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        reasons.performItemClick(null, 1, 1);
        click(refund.getWindow().getDecorView(), R.id.tv_confirm_order);

        // the face check: its SDK refuses to start without a licence
        Intent faceCheck = waitForNextActivity(income);
        assertEquals(VisionActivity.class.getName(), faceCheck.getComponent().getClassName());
        Activity vision = launch(VisionActivity.class, faceCheck);
        faceCheckStopsAtLicence(vision);

        // the SMS step VisionActivity.goNext opens after the check (openOrderSmsRefund)
        Intent smsStep = new Intent(RuntimeEnvironment.getApplication(), OrderSmsActivity.class).putExtras(faceCheck.getExtras());
        Activity sms = launch(OrderSmsActivity.class, smsStep);
        View screen = sms.getWindow().getDecorView();
        // The count taken before sending lets waitForCallSince match only calls made from this
        // point on.
        int sent = callCount();
        click(screen, R.id.tv_captcha_order);
        waitForCallSince(sent, "sale/verify");
        // The code typed is the last one the backend issued for this user's phone.
        type(screen, R.id.tv_captcha_order_cancel, backend.lastCode(user.phoneNumber));
        click(screen, R.id.tv_submit_order_sms);
        waitForCallSince(sent, "sale/signRefundContract");
        // Held under the store's lock, as the backend's own access uses it.
        synchronized (backend.store()) {
            Store.Order o = backend.store().orders.get(orderNo);
            assertTrue(o.refunding);
            assertEquals("2", o.incomes.get(0).sfkytk);
        }
    }
}
