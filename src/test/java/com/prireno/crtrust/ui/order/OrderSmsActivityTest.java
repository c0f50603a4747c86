/*
 * Checks that OrderSmsActivity signs a contract only with the code the backend sent. The intent is
 * built from the extras a VisionActivity intent carries, then a submit without a code, a wrong
 * code and the right code are tried in turn. After the wrong and the right code, the order's
 * status in the shared store is read under its lock.
 */
package com.prireno.crtrust.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.ContractTest;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Rule of H3: the contract is signed only with the SMS code the backend sent for it. */
public class OrderSmsActivityTest extends ContractTest {

    @Test
    public void contractSignNeedsTheSmsCode() throws Exception {
        loginDemo();
        String orderNo = newOrder(1001, 1_000_000);
        Intent vision = visionIntent(orderNo);
        ConfirmContractBody body = (ConfirmContractBody) vision.getSerializableExtra(VisionActivity.EXTRA_CONTRACT_SUBMIT);
        // The contract body gets a handwriting image number before it is passed on under the
        // extra.contract.submit key.
        body.handWritingImageNo = "signature";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSmsActivity.class)
                .putExtra(OrderSmsActivity.EXTRA_SMS_TYPE, vision.getStringExtra(VisionActivity.EXTRA_SMS_TYPE))
                .putExtra(OrderSmsActivity.EXTRA_SMS_ORDER_DETAIL, vision.getSerializableExtra(VisionActivity.EXTRA_SIGN_ORDER_DETAIL))
                .putExtra("extra.contract.submit", body);
        OrderSmsActivity sms = launch(OrderSmsActivity.class, intent);
        View root = sms.getWindow().getDecorView();

        // Submitting before any code was requested must be refused with a toast and no request.
        click(root, R.id.tv_submit_order_sms);
        assertEquals("请先获取验证码", latestToast());

        // the code button counts down once the code is sent
        click(root, R.id.tv_captcha_order);
        waitUntil(() -> ((TextView) root.findViewById(R.id.tv_captcha_order)).getText().toString().endsWith("s"));
        assertFalse(root.findViewById(R.id.tv_captcha_order).isEnabled());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_voice_code).getVisibility());

        String code = backend.lastCode(DEMO_PHONE);
        // The typed code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(root, R.id.tv_captcha_order_cancel, code.equals("000000") ? "111111" : "000000");
        click(root, R.id.tv_submit_order_sms);
        waitUntil(() -> "验证码错误或已过期".equals(latestToast()));
        // No started activity and status still 0 show that the wrong code changed nothing.
        assertNull(shadowOf(sms).getNextStartedActivity());
        synchronized (backend.store()) {
            assertEquals(0, order(orderNo).status);
        }

        type(root, R.id.tv_captcha_order_cancel, code);
        click(root, R.id.tv_submit_order_sms);
        // Success is marked by the next activity starting; the order's status is then 1 and the
        // SMS screen finishes.
        waitForNextActivity(sms);
        synchronized (backend.store()) {
            assertEquals(1, order(orderNo).status);
        }
        assertTrue(sms.isFinishing());
    }
}
