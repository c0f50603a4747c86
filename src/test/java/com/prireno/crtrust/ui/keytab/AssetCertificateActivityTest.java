package com.prireno.crtrust.ui.keytab;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.ContractTest;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivity;

import org.junit.Test;

import java.util.Map;

/**
 * Job L1: apply for an asset certificate. The face check stops at the liveness licence; from the
 * SMS screen the program opens after it, the code signs the application, the certificate is
 * listed and a tap asks for its PDF (behind a face check again).
 */
public class AssetCertificateActivityTest extends ContractTest {

    /**
     * Counting currentHolding calls from before the launch keeps an earlier screen's calls from
     * satisfying the wait; the looper is then drained so the views show the answer.
     */
    private AssetCertificateActivity open() {
        long holdings = callCount("customer/currentHolding");
        AssetCertificateActivity screen = launch(AssetCertificateActivity.class);
        waitUntil(() -> callCount("customer/currentHolding") > holdings);
        idle();
        return screen;
    }

    @Test
    public void certificateIsAppliedForAndListed() throws Exception {
        loginDemo();
        AssetCertificateActivity screen = open();
        click(screen.getWindow().getDecorView(), R.id.tvSubmit);
        VisionActivity vision = (VisionActivity) launchNext(screen);
        assertEquals(VisionActivity.CODE_ASSET_CERTIFICATE, vision.getIntent().getIntExtra(VisionActivity.EXTRA_INTENT_CODE, 0));
        faceCheckStopsAtLicence(vision);

        // the SMS screen the program opens after a passed check
        navigator().openOrderSmsCode(vision, VisionActivity.CODE_ASSET_CERTIFICATE);
        OrderSmsActivity sms = (OrderSmsActivity) launchNext(vision);
        // requestSmsCode taps get-code and returns the code the backend just sent; it must run
        // before that code is typed.
        type(sms.getWindow().getDecorView(), R.id.tv_captcha_order_cancel, requestSmsCode(sms));
        click(sms.getWindow().getDecorView(), R.id.tv_submit_order_sms);
        waitUntil(sms::isFinishing);
        String fileId;
        // The store is shared with the backend, so its monitor is held; the newest certificate is
        // the last in the list.
        synchronized (backend.store()) {
            Map<String, Object> certificate = backend.store().certificates.get(backend.store().certificates.size() - 1);
            fileId = (String) certificate.get("fileId");
        }

        // back on the certificate screen the new certificate is listed; a tap asks for its PDF
        AssetCertificateActivity again = open();
        RecyclerView list = again.findViewById(R.id.recycle);
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        idle();
        // Once a certificate exists, the submit button offers to apply again.
        assertEquals("重新申请资金证明", ((TextView) again.findViewById(R.id.tvSubmit)).getText().toString());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("持仓资金证明", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.performClick();
        VisionActivity pdfCheck = (VisionActivity) launchNext(again);
        assertEquals(VisionActivity.CODE_ASSET_PDF, pdfCheck.getIntent().getIntExtra(VisionActivity.EXTRA_INTENT_CODE, 0));
        // The tap passes the backend's fileId for that certificate on to the PDF face check.
        assertEquals(fileId, pdfCheck.getIntent().getStringExtra(VisionActivity.EXTRA_ASSET_FILE_ID));
    }
}
