/*
 * Checks the order detail screen against orders held by the in-process backend. Helpers reserve
 * orders, then change the backend record directly (set, signed, paid) or change a product's end
 * time, and open waits until the state text is filled in. check asserts, for one order, the status
 * text, which of the three step bars is visible, the current step read by reflection from
 * OrderStepView, and the action button. Every access to the shared Store holds its lock, and the
 * cut-off test restores the end time in a finally block so later tests see the original value.
 */
package com.prireno.crtrust.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;
import com.prireno.crtrust.ui.product.ProdTest;
import com.prireno.crtrust.ui.weight.OrderStepView;
import com.prireno.crtrust.utils.DialogHelper;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.Store;

/** Jobs G6 (order detail and its steps) and G7 (cancel an order with the SMS code); rules: state to step, cut-off. */
public class OrderDetailActivityTest extends ProdTest {

    /** G6: a new reservation waits for the double recording: first step, deadline, amounts, and the button to record. */
    @Test
    public void reservedOrderShowsRecordingStepAndDeadline() throws Exception {
        Account user = verifiedUser();
        // reserve returns the number of a new order for product 1002 and 1,100,000 yuan; open
        // returns once its state has loaded.
        OrderDetailActivity detail = open(reserve(user.token, 1002, 1_100_000));
        assertEquals("待双录", text(detail, R.id.tv_order_state));
        assertEquals(0, step(detail, R.id.stepView));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_order_time).getVisibility());
        // The same 1,100,000 is shown twice, once written out in words and once as a grouped
        // figure with two decimals.
        assertEquals("壹佰壹拾万元整", text(detail, R.id.tv_trust_amount_number));
        assertEquals("1,100,000.00元", text(detail, R.id.tv_trust_amount));
        assertEquals("取消订单", ((TextView) detail.findViewById(R.id.base_bottom_button)).getText().toString());

        assertEquals("去双录", text(detail, R.id.tv_button));
        // The decor view is used as the lookup root so views anywhere in the window can be
        // clicked.
        click(detail.getWindow().getDecorView(), R.id.tv_button);
        assertEquals(DoubleVoiceListActivity.class.getName(), waitForNextActivity(detail).getComponent().getClassName());
    }

    /** The backend's order state shows as its status, its step on the right step bar and the next action. */
    @Test
    public void orderStateMapsToStatusStepAndAction() throws Exception {
        Account user = verifiedUser();
        String orderNo = reserve(user.token, 1002, 1_100_000);
        // Each check opens a fresh detail activity, so the screen reflects what the backend holds
        // after the step before it.
        check(orderNo, "待双录", R.id.stepView, 0, "去双录");
        set(orderNo, 0, 3);
        // Status 0 with video status 3 moves the order off the recording step to index 1 of the
        // same bar.
        check(orderNo, "待签合同", R.id.stepView, 1, "去签约");
        signed(orderNo);
        check(orderNo, "待确认金额", R.id.stepView, 2, "去缴款");
        paid(user.token, orderNo);
        check(orderNo, "待审核", R.id.stepView, 3, "查看打款凭证");
        set(orderNo, 2, 3);
        // Status 2 reaches index 4, the last step, and no action button is shown.
        check(orderNo, "订单已完成", R.id.stepView, 4, null);
        set(orderNo, -1, 3);
        // A cancelled order (-1) shows no step bar: passing 0 as the bar makes check expect all
        // three hidden and skip the step read.
        check(orderNo, "订单取消", 0, -1, null);
        // a cash product has no recording: signing is its first step
        check(reserveCash(user.token), "待签合同", R.id.stepView3, 0, "去签约");
    }

    /** Cut-off: once the product's subscription period has ended, the next step can't be taken. */
    @Test
    public void afterCutOffTheNextStepIsDisabled() throws Exception {
        Account user = verifiedUser();
        String orderNo = reserve(user.token, 1002, 1_100_000);
        Store store = backend.store();
        long end;
        synchronized (store) {
            // The old end time is kept so the finally block can put it back, since the store
            // outlives this test.
            end = store.products.get(1002L).marketEnd;
            // One second in the past, so the subscription period has already ended when the detail
            // loads.
            store.products.get(1002L).marketEnd = System.currentTimeMillis() - 1000;
        }
        try {
            OrderDetailActivity detail = open(orderNo);
            // The button is only disabled after the detail request returns, so the test waits
            // instead of checking once.
            waitUntil(() -> !detail.findViewById(R.id.tv_button).isEnabled());
            assertEquals("已过认购截止时间，无法继续办理", text(detail, R.id.tv_order_desc));
        } finally {
            synchronized (store) {
                store.products.get(1002L).marketEnd = end;
            }
        }
    }

    /** G7: cancel order, confirmed, then the SMS code: the order is cancelled and its detail says so. */
    @Test
    public void orderIsCancelledWithSmsCode() throws Exception {
        Account user = verifiedUser();
        String orderNo = reserve(user.token, 1002, 1_100_000);
        OrderDetailActivity detail = open(orderNo);
        click(detail.getWindow().getDecorView(), R.id.base_bottom_button);
        // cashDialog is a static field on DialogHelper holding the confirmation dialog the cancel
        // button just showed; its OK leads to the SMS screen.
        click(DialogHelper.cashDialog.getWindow().getDecorView(), R.id.application_ok);
        Activity sms = launchNext(detail);
        assertEquals(OrderSmsActivity.class, sms.getClass());

        View screen = sms.getWindow().getDecorView();
        // The count is taken before the tap, so waitForCallSince ignores verify calls from earlier
        // tests.
        int sent = callCount();
        click(screen, R.id.tv_captcha_order);
        waitForCallSince(sent, "sale/verify");
        // The code is read for the user's phone number, where the verify call sent it.
        type(screen, R.id.tv_captcha_order_cancel, backend.lastCode(user.phoneNumber));
        click(screen, R.id.tv_submit_order_sms);
        Activity after = launchNext(sms);
        synchronized (backend.store()) {
            // -1 is the same cancelled status that set() uses in the mapping test.
            assertEquals(-1, backend.store().orders.get(orderNo).status);
        }
        waitUntil(() -> text(after, R.id.tv_order_state).length() > 0);
        assertEquals("订单已取消", text(after, R.id.tv_order_desc));
    }

    private OrderDetailActivity open(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.EXTRA_ORDER_NO, orderNo);
        OrderDetailActivity detail = launch(OrderDetailActivity.class, intent);
        // The state view stays empty until the detail request returns, so non-empty text marks the
        // load as done.
        waitUntil(() -> text(detail, R.id.tv_order_state).length() > 0);
        return detail;
    }

    private void check(String orderNo, String status, int stepBar, int step, String action) throws Exception {
        OrderDetailActivity detail = open(orderNo);
        assertEquals(status, text(detail, R.id.tv_order_state));
        // For each bar, visibility must equal bar == stepBar, with the status string as the
        // failure message; when stepBar is 0 no id matches, so all three must be hidden.
        for (int bar : new int[]{R.id.stepView, R.id.stepView2, R.id.stepView3}) {
            assertEquals(status, bar == stepBar, detail.findViewById(bar).getVisibility() == View.VISIBLE);
        }
        // A stepBar of 0 means no bar is expected, so there is no step to read.
        if (stepBar != 0) {
            assertEquals(status, step, step(detail, stepBar));
        }
        View button = detail.findViewById(R.id.layout_button);
        // A null action means the button layout must be hidden; otherwise its visible text must
        // match.
        assertEquals(status, action != null, button.getVisibility() == View.VISIBLE);
        if (action != null) {
            assertEquals(action, text(detail, R.id.tv_button));
        }
    }

    private static void set(String orderNo, int status, int videoStatus) {
        synchronized (backend.store()) {
            // The backend record is changed in place; callers open a new detail afterwards to see
            // the change.
            Store.Order o = backend.store().orders.get(orderNo);
            o.status = status;
            o.videoStatus = videoStatus;
        }
    }

    private static String reserveCash(String token) throws Exception {
        // Product 1003 with an empty qualification list gives the order that the mapping test
        // expects on the third step bar at step 0.
        JsonObject body = post("sale/makeStandardOrder", "{\"requestData\":{\"productId\":\"1003\",\"amount\":\"1000000\","
                + "\"qualifiedIdList\":[],\"orderSource\":\"2\"}}", token);
        // The new order number is read from result.data.orderNo in the JSON reply.
        return body.getAsJsonObject("result").getAsJsonObject("data").get("orderNo").getAsString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The step a step bar marks as current. */
    private static int step(Activity activity, int id) throws Exception {
        // currentStep is a private field of OrderStepView, so it is read by reflection; renaming
        // that field makes this lookup throw NoSuchFieldException.
        Field current = OrderStepView.class.getDeclaredField("currentStep");
        current.setAccessible(true);
        return current.getInt(activity.findViewById(id));
    }
}
