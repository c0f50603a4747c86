/*
 * Tests family-trust signing against the test backend in three cases. In the first, the client
 * opens the contract from the pre-signing info screen, confirms the risk statement after a
 * countdown, passes the face check up to the licence, and signs on the pad and with an SMS code.
 * In the second, the co-owner signs their own contract after the client has signed. The third
 * checks that the countdown keeps the confirm button inert for five seconds. openClientContract
 * and signAndSendCode hold the shared steps, and tap sends real touch events so that a disabled
 * button does nothing.
 */
package com.prireno.crtrust.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.epaper.EPaperActivity;
import com.prireno.crtrust.ui.order.OrderDetailActivity;
import com.prireno.crtrust.ui.loan.ContractTest;
import com.prireno.crtrust.ui.loan.ReplenishInfoActivity;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivity;
import com.prireno.crtrust.utils.DialogHelper;
import com.veltanix.module.core.data.api.model.ContractInfo2;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job H4: family-trust signing, the client's contract (risk statement read with a countdown) and the co-owner's. */
public class FamilyTrustPdfActivityTest extends ContractTest {

    /** The client's contract screen as the pre-signing info of a family order opens it. */
    private FamilyTrustPdfActivity openClientContract(String orderNo) throws Exception {
        // The family-order flag sends the info screen on to the family contract screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplenishInfoActivity.class)
                .putExtra(ReplenishInfoActivity.EXTRA_ORDER_DETAIL, orderDetail(orderNo))
                .putExtra(ReplenishInfoActivity.EXTRA_ORDER_FROM_TYPE, ReplenishInfoActivity.EXTRA_ORDER_FROM_TYPE_FAMILY_ORDER);
        ReplenishInfoActivity info = launch(ReplenishInfoActivity.class, intent);
        // The contact section shows once the order detail has loaded, and the paying cards can be
        // picked only after that.
        waitUntil(() -> info.findViewById(R.id.layout_select_contact).getVisibility() == View.VISIBLE);
        pickPayingCards(info);
        click(info.getWindow().getDecorView(), R.id.bt_next_contract);
        FamilyTrustPdfActivity pdf = (FamilyTrustPdfActivity) launchNext(info);
        // The submit button shows only once the contract is ready, so callers can click it at
        // once.
        waitUntil(() -> pdf.findViewById(R.id.tvSubmit).getVisibility() == View.VISIBLE);
        return pdf;
    }

    /** Signs on the pad and with the SMS code, from the pad the program opens; returns the screen after the SMS one. */
    private Activity signAndSendCode(Activity from) {
        // The caller must already have started the pad from the screen it passes in; this reads
        // that started activity.
        EPaperActivity paper = (EPaperActivity) launchNext(from);
        signOnPad(paper);
        click(paper.getWindow().getDecorView(), R.id.btnSubmit);
        OrderSmsActivity sms = (OrderSmsActivity) launchNext(paper);
        type(sms.getWindow().getDecorView(), R.id.tv_captcha_order_cancel, requestSmsCode(sms));
        click(sms.getWindow().getDecorView(), R.id.tv_submit_order_sms);
        // Callers check which screen comes next: the success screen after the client signs, or the
        // order detail after the co-owner signs.
        return launchNext(sms);
    }

    @Test
    public void clientSignsTheFamilyTrust() throws Exception {
        loginDemo();
        String orderNo = newOrder(1001, 1_000_000);
        FamilyTrustPdfActivity pdf = openClientContract(orderNo);
        click(pdf.getWindow().getDecorView(), R.id.tvSubmit);
        // Six seconds of main-looper time pass the five-second countdown, so the confirm button is
        // enabled before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        DialogHelper.countDownDialog.findViewById(R.id.application_ok).performClick();
        VisionActivity vision = (VisionActivity) launchNext(pdf);

        // face check: stops at the liveness licence
        faceCheckStopsAtLicence(vision);

        // from the pad the program opens after a passed check, with the uploaded face photo's id
        Intent in = vision.getIntent();
        // Reuses the contract, bank and order extras the PDF screen put into the vision intent,
        // and adds the live-photo id.
        navigator().openEPaperContract(vision, VisionActivity.CODE_FAMILY_CONTRACT,
                (ContractInfo2) in.getSerializableExtra(VisionActivity.EXTRA_CONTRACT_INFO2),
                in.getParcelableExtra(VisionActivity.EXTRA_BANK_RESPONSE),
                (OrderDetail) in.getSerializableExtra(VisionActivity.EXTRA_ORDER_DETAIL), "LIVE-PHOTO");
        assertEquals(FamilySignSuccessActivity.class, signAndSendCode(vision).getClass());
        synchronized (backend.store()) {
            assertEquals(1, order(orderNo).status);
            // The income card is the one chosen by pickPayingCards on the info screen.
            assertEquals("6222020000000001234", order(orderNo).incomeBankNo);
        }
    }

    @Test
    public void coOwnerSignsAfterTheClient() throws Exception {
        loginDemo();
        String orderNo = newOrder(1001, 1_000_000);
        // Marks the client as signed directly in the store, which is the state in which the
        // co-owner's contract applies.
        synchronized (backend.store()) {
            // the client has signed
            order(orderNo).status = 1;
            order(orderNo).signTime = System.currentTimeMillis();
        }
        OrderDetail detail = orderDetail(orderNo);
        // the co-owner's contract as the program opens it after the co-owner's ID and face check
        FamilyTrustPdfActivity pdf = launch(FamilyTrustPdfActivity.class,
                started(a -> navigator().openFamilyCoOwnerPdf(a, null, null, null, detail, "LIVE-PHOTO")));
        // The contract is ready once a cached file named after the product and the co-owner
        // contract exists.
        waitUntil(() -> pdf.getCacheDir().list((dir, name) -> name.startsWith("样例公司-" + detail.getProductName() + "-财产共有人合同")).length > 0);

        click(pdf.getWindow().getDecorView(), R.id.tvSubmit);
        assertEquals(OrderDetailActivity.class, signAndSendCode(pdf).getClass());
        synchronized (backend.store()) {
            // The order's signature file id must point at a file the backend stored.
            assertTrue(backend.store().files.containsKey(order(orderNo).signatureFileId));
            assertEquals(1, order(orderNo).status);
        }
    }

    /** Rule: the risk statement's key clauses can be confirmed only when the 5-second reading countdown has run out. */
    @Test
    public void keyClausesAreConfirmedOnlyAfterTheReadingCountdown() throws Exception {
        loginDemo();
        FamilyTrustPdfActivity pdf = openClientContract(newOrder(1001, 1_000_000));
        click(pdf.getWindow().getDecorView(), R.id.tvSubmit);
        TextView ok = DialogHelper.countDownDialog.findViewById(R.id.application_ok);
        // At first the button is disabled and its label shows the seconds left, one to five.
        assertFalse(ok.isEnabled());
        assertTrue(ok.getText().toString().matches("我已阅读确认（[1-5]s ）"));
        // A touch on the disabled button must start nothing; performClick would bypass that.
        tap(ok);
        assertNull(shadowOf(pdf).getNextStartedActivity());

        // After three seconds it is still disabled (3 < 5); after three more it is enabled and the
        // label loses its seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ok.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ok.isEnabled());
        assertEquals("我已阅读确认", ok.getText().toString());
        tap(ok);
        assertEquals(VisionActivity.class.getName(), shadowOf(pdf).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger's tap: unlike performClick, it does nothing on a disabled view. */
    private static void tap(View view) {
        // Both events share the down time t, and the up event comes 50 ms later at the same point,
        // which forms one tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }
}
