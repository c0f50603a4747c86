/*
 * Walks a pending contract document through the contract center. A signed order's document shows
 * as pending under the Sign type. Opening and submitting it leads to a face check that stops at
 * the liveness licence. The test then opens the signature pad itself with a given live-photo id.
 * Pad signing and the SMS code lead to the result screen and then the history. There the row reads
 * signed, and the backend order holds a receipt sign time.
 */
package com.prireno.crtrust.ui.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.epaper.EPaperActivity;
import com.prireno.crtrust.ui.loan.ContractTest;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivity;
import com.veltanix.module.core.data.api.model.request.SignatureOfAddRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job H5: the contract center. A signed contract's document waits there; it is signed (face check
 * up to the liveness licence, then pad and SMS code) and moves to the history.
 */
public class ContractCenterActivityTest extends ContractTest {

    private ContractCenterActivity open(ContractCenterActivity.ContractType type) {
        // The contract type travels as an intent extra, which selects which list the center loads.
        ContractCenterActivity center = launch(ContractCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContractCenterActivity.class)
                        .putExtra(ContractCenterActivity.EXTRA_CONTRACT_TYPE, type));
        RecyclerView list = center.findViewById(R.id.rvContract);
        // Waits until at least one row exists, then idles so the rows bind before callers read
        // them.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        idle();
        return center;
    }

    /** The newest document's row. */
    private static View firstRow(Activity center) {
        // findViewHolderForAdapterPosition gives null while position 0 is not laid out, so this is
        // used only after the list has items and the looper has idled.
        return ((RecyclerView) center.findViewById(R.id.rvContract)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void pendingDocumentIsSignedAndMovesToHistory() throws Exception {
        loginDemo();
        String orderNo = signedOrder();
        String contractNo;
        // The store is shared with the backend, so reads of it hold its lock.
        synchronized (backend.store()) {
            contractNo = order(orderNo).contractNo;
        }
        ContractCenterActivity center = open(ContractCenterActivity.ContractType.Sign);
        assertEquals("待签署", ((TextView) firstRow(center).findViewById(R.id.tvStatus)).getText().toString());
        firstRow(center).performClick();
        ContractPdfActivity pdf = (ContractPdfActivity) launchNext(center);

        click(pdf.getWindow().getDecorView(), R.id.tvSubmit);
        VisionActivity vision = (VisionActivity) launchNext(pdf);
        faceCheckStopsAtLicence(vision);

        // from the pad the program opens after a passed check
        SignatureOfAddRequest request = (SignatureOfAddRequest) vision.getIntent().getSerializableExtra(VisionActivity.EXTRA_DATA_ADD);
        assertEquals(contractNo, request.recordNo);
        // Sets the live image number that a passed face check would supply, since the check here
        // stops before passing.
        request.setSignContractAliveImageNo("LIVE-PHOTO");
        navigator().openEPaperAdd(vision, request);
        EPaperActivity paper = (EPaperActivity) launchNext(vision);
        signOnPad(paper);
        click(paper.getWindow().getDecorView(), R.id.btnSubmit);
        OrderSmsActivity sms = (OrderSmsActivity) launchNext(paper);
        type(sms.getWindow().getDecorView(), R.id.tv_captcha_order_cancel, requestSmsCode(sms));
        click(sms.getWindow().getDecorView(), R.id.tv_submit_order_sms);

        // signed: the result screen, then the history holds the document
        Activity result = launchNext(pdf);
        assertEquals(ContractResultActivity.class, result.getClass());
        click(result.getWindow().getDecorView(), R.id.base_bottom_button);
        ContractCenterActivity history = (ContractCenterActivity) launchNext(result);
        // The history list loads on its own, so the wait and idle are repeated before its first
        // row is read.
        waitUntil(() -> ((RecyclerView) history.findViewById(R.id.rvContract)).getAdapter().getItemCount() > 0);
        idle();
        assertEquals("已签署", ((TextView) firstRow(history).findViewById(R.id.tvStatus)).getText().toString());
        synchronized (backend.store()) {
            // A positive receipt sign time shows that the backend recorded the signing of the
            // document.
            assertTrue(order(orderNo).receiptSignTime > 0);
        }
    }
}
