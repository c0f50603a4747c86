package com.prireno.crtrust.ui.redemption;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.ui.bankcard.CustomerTest;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivity;
import com.prireno.crtrust.ui.product.OrderSuccessActivity;
import com.prireno.crtrust.ui.personal.property.PropertyListActivity;
import com.prireno.crtrust.ui.personal.property.PropertyTypeDetailActivity;
import com.veltanix.module.core.data.api.model.request.BuyBackRequest;

import org.junit.Test;

import java.math.BigDecimal;

import backend.Store;

/**
 * Job K8: a holding is redeemed. The face check stops at the liveness SDK's licence refusal; from
 * the SMS screen the program opens after a passed check, the code signs the redemption and the
 * redemption is placed.
 */
public class RedemptionConfirmActivityTest extends CustomerTest {

    @Test
    public void redeemPartOfAHolding() throws Exception {
        Store.User u = newCustomer();
        addCard(u, "6222020000000006666", "ICBC", "中国工商银行");
        // The holding starts at 500,000 shares. 200,000 are redeemed below, leaving 300,000.
        String contractNo = addHolding(u, 1003, 500_000);
        PropertyListActivity list = launch(PropertyListActivity.class);
        tapRow(list.getSupportFragmentManager().getFragments().get(0).getView(), R.id.recycleCurrentProperty,
                "鑫享现金管理集合资金信托计划");
        PropertyTypeDetailActivity detail = (PropertyTypeDetailActivity) launchNext(list);

        // the shares to redeem, then the redemption form the backend fills in
        tapUntil(detail.getWindow().getDecorView(), R.id.btnBack, () -> shownDialog(R.id.tvAll) != null);
        Dialog shares = shownDialog(R.id.tvAll);
        type(shares.getWindow().getDecorView(), R.id.edit, "200000");
        click(shares.getWindow().getDecorView(), R.id.tv_confirm_remit);
        RedemptionConfirmActivity confirm = (RedemptionConfirmActivity) launchNext(detail);
        // The typed 200000 is shown with grouping and two decimals.
        assertEquals("200,000.00", ((TextView) confirm.findViewById(R.id.tvShareNum)).getText().toString());
        assertEquals(contractNo, ((TextView) confirm.findViewById(R.id.tvContractNo)).getText().toString());
        assertEquals("开放式", ((TextView) confirm.findViewById(R.id.tvEntrustType)).getText().toString());
        assertEquals("身份证", ((TextView) confirm.findViewById(R.id.idCardType)).getText().toString());
        click(confirm.getWindow().getDecorView(), R.id.btnSubmit);
        // Confirms the dialog that submitting opens before the face check.
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);

        // the face check: the liveness SDK refuses to start without its licence, the flow stops here
        VisionActivity vision = (VisionActivity) launchNext(confirm);
        faceCheckStopsAtLicence(vision);

        // the SMS screen, opened as the program opens it after a passed check (the face photo's id,
        // which only a passed check uploads, stays unset)
        BuyBackRequest request = (BuyBackRequest) vision.getIntent().getSerializableExtra(VisionActivity.EXTRA_REDEMPTION);
        // The request is the one VisionActivity received in its intent, passed on as a passed
        // check would pass it.
        InjectorHelper.obtainInjector(vision.getApplication()).getAccountManager().openOrderSmsBuyBack(vision, request);
        OrderSmsActivity sms = (OrderSmsActivity) launchNext(vision);
        View root = sms.getWindow().getDecorView();
        // Counted before the tap, so the wait ends only on a new sale/verify call, the one that
        // sends the code typed next.
        long sent = callCount("sale/verify");
        click(root, R.id.tv_captcha_order);
        waitForMoreCalls("sale/verify", sent);
        type(root, R.id.tv_captcha_order_cancel, backend.lastCode(u.phone));
        click(root, R.id.tv_submit_order_sms);
        assertEquals(OrderSuccessActivity.class, launchNext(sms).getClass());
        synchronized (backend.store()) {
            // compareTo rather than equals, because BigDecimal.equals also compares scale (300000
            // vs 300000.00).
            assertEquals(0, new BigDecimal("300000").compareTo(backend.store().holdings.get(contractNo).share));
            // Exactly one matching order, so placing the redemption twice fails this.
            assertEquals(1, backend.store().orders.values().stream()
                    .filter(o -> o.bid.equals(u.bid) && o.transactionType == 1 && o.status == 1).count());
        }
    }
}
