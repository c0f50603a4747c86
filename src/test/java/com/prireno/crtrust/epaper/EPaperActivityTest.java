package com.prireno.crtrust.epaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.ui.loan.ContractConfirmActivity;
import com.prireno.crtrust.ui.loan.ContractSignSuccessActivity;
import com.prireno.crtrust.ui.loan.ContractTest;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivity;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;

import org.junit.Test;

/**
 * Job H3: e-sign. The face check stops at the liveness SDK's licence refusal; from the screen the
 * program opens after a passed check, the signature pad and the SMS code sign the contract.
 */
public class EPaperActivityTest extends ContractTest {

    @Test
    public void contractIsSignedAfterFaceSignatureAndSmsCode() throws Exception {
        loginDemo();
        // Product 1001, amount 1,000,000.
        String orderNo = newOrder(1001, 1_000_000);
        ContractConfirmActivity confirm = launch(ContractConfirmActivity.class, contractConfirmIntent(orderNo));
        click(confirm.getWindow().getDecorView(), R.id.bt_next_contract);
        // Accepts the dialog that the next tap opens before the face check.
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);
        VisionActivity vision = (VisionActivity) launchNext(confirm);

        // the face check: the liveness SDK refuses to start without its licence, the flow stops here
        faceCheckStopsAtLicence(vision);

        // the signature pad, opened as the program opens it after a passed check
        ConfirmContractBody body = (ConfirmContractBody) vision.getIntent().getSerializableExtra(VisionActivity.EXTRA_CONTRACT_SUBMIT);
        // The face check's intent carries the contract body, the order detail and the SMS type the
        // signing flow needs.
        OrderDetail detail = (OrderDetail) vision.getIntent().getSerializableExtra(VisionActivity.EXTRA_SIGN_ORDER_DETAIL);
        // Opens the signature pad the way a passed check would; the check itself cannot pass here.
        InjectorHelper.obtainInjector(vision.getApplication()).getAccountManager()
                .openEPaperConfirm(vision, vision.getIntent().getStringExtra(VisionActivity.EXTRA_SMS_TYPE), body, detail);
        EPaperActivity paper = (EPaperActivity) launchNext(vision);
        signOnPad(paper);
        click(paper.getWindow().getDecorView(), R.id.btnSubmit);
        OrderSmsActivity sms = (OrderSmsActivity) launchNext(paper);

        // the SMS code the backend sent to the user's phone
        View root = sms.getWindow().getDecorView();
        // The code is read from what the backend sent, not typed from a known value.
        type(root, R.id.tv_captcha_order_cancel, requestSmsCode(sms));
        click(root, R.id.tv_submit_order_sms);
        Activity success = launchNext(sms);
        assertEquals(ContractSignSuccessActivity.class, success.getClass());
        // The success screen shows the order detail's trust bank account exactly.
        assertEquals(detail.getTrustBankAccount(),
                ((TextView) success.findViewById(R.id.tvAccountBankNoValue)).getText().toString());
        synchronized (backend.store()) {
            // Status 1 and a stored signature file are what signing leaves at the backend.
            assertEquals(1, order(orderNo).status);
            assertNotNull(backend.store().files.get(order(orderNo).signatureFileId));
        }
    }
}
