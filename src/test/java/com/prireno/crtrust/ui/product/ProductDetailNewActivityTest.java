/*
 * Tests the fixed product detail screen for product 1002: the shown text, the contract PDF,
 * placing a reservation, the amount rules, and the profile checks that block a reservation.
 * Amounts go through enterAmount. It clicks reserve, answers the confirmation page with RESULT_OK,
 * then types a figure in units of 10,000 yuan into the dialog. Profile and quota changes are made
 * directly on the backend store under its lock. Orders are counted per user bid to prove that a
 * rejected attempt made none.
 */
package com.prireno.crtrust.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.html.IntegralActivity;
import com.prireno.crtrust.ui.loan.WebViewPdfActivity;
import com.prireno.crtrust.ui.order.OrderDetailActivity;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.Store;

/** Jobs F2 (fixed product detail) and G1 (reserve a fixed product), and the rules of the reservation. */
public class ProductDetailNewActivityTest extends ProdTest {

    /** F2: the detail shows the product and opens its trust contract. */
    @Test
    public void detailShowsProductAndOpensTrustContract() throws Exception {
        String token = signIn(DEMO_PHONE, DEMO_PASSWORD).token;
        ProductDetailNewActivity detail = openDetail(ProductDetailNewActivity.class, 1002, token);
        Button submit = detail.findViewById(R.id.bt_submit);
        waitUntil(submit::isEnabled);
        String shown = textOf(detail.findViewById(R.id.vp_order));
        assertTrue(shown, shown.contains("安享2号集合资金信托计划") && shown.contains("4.90%-5.30%") && shown.contains("12个月"));
        assertEquals("立即预约", submit.getText().toString());

        // Both storage permissions are granted on the application's shadow before the contract
        // link is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail.getWindow().getDecorView(), R.id.tv_contract2);
        Intent pdf = waitForNextActivity(detail);
        assertEquals(WebViewPdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The contract must exist as a non-empty file at the path passed in the PDF screen's
        // intent.
        assertTrue(new File(pdf.getStringExtra("extra_contract_path")).length() > 0);
    }

    /** G1: reserve 1,100,000 yuan (start 1,000,000, step 100,000): the order is created and the success page leads to its detail. */
    /** F2: a detail screen rebuilt after turning reloads the product when the user comes back to it. */
    @Test
    public void rebuiltDetailReloadsOnReturn() throws Exception {
        // The fixed screen's reload is awaited on "customer/currentHolding", where the cash screen
        // uses its curve call.
        rebuiltDetailReloadsOnReturn(ProductDetailNewActivity.class, 1002, "customer/currentHolding");
    }

    @Test
    public void reservationCreatesOrderAndLeadsToItsDetail() throws Exception {
        Account user = verifiedUser();
        ProductDetailNewActivity detail = openDetail(ProductDetailNewActivity.class, 1002, user.token);
        // "110" is 1,100,000 yuan: the 1,000,000 start plus one 100,000 step.
        enterAmount(detail, "110");
        Activity success = launchNext(detail);
        assertEquals(OrderSuccessActivity.class, success.getClass());
        String orderNo = success.getIntent().getStringExtra("order_no");
        synchronized (backend.store()) {
            Store.Order o = backend.store().orders.get(orderNo);
            assertEquals(1_100_000L, o.amount);
            assertEquals(1002L, o.productId);
        }
        // The success page's button must open the order detail for the same order_no.
        click(success.getWindow().getDecorView(), R.id.btn);
        Intent next = waitForNextActivity(success);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderNo, next.getStringExtra("order_no"));
    }

    /** Amount rules: not below the start, in whole steps above it, not above the quota left. */
    @Test
    public void amountMustReachStartKeepStepsAndFitQuota() throws Exception {
        Account user = verifiedUser();
        Store store = backend.store();
        long sold;
        synchronized (store) {
            // The sold figure is saved so the finally block can restore it for later tests.
            sold = store.products.get(1002L).soldYuan;
            // sold = quota − 2,000,000, so the amount checks below see exactly 2,000,000 yuan
            // left.
            store.products.get(1002L).soldYuan = store.products.get(1002L).quotaYuan - 2_000_000; // 2,000,000 yuan left
        }
        try {
            ProductDetailNewActivity detail = openDetail(ProductDetailNewActivity.class, 1002, user.token);
            // "90" is 900,000 yuan, below the 1,000,000 start, and this toast is read at once.
            enterAmount(detail, "90");
            assertEquals("购买金额不能小于起投金额", latestToast());
            // "105" is 1,050,000 yuan: 50,000 over the start is not a whole 100,000 step, so this
            // toast is waited for.
            enterAmount(detail, "105");
            waitUntil(() -> "请按照整10万元递增".equals(latestToast()));
            // "210" is 2,100,000 yuan: the steps are whole, but it exceeds the 2,000,000 left.
            enterAmount(detail, "210");
            waitUntil(() -> "当前额度不足".equals(latestToast()));
            // None of the three rejected amounts created an order for this user.
            assertEquals(0, ordersOf(user));
        } finally {
            synchronized (store) {
                store.products.get(1002L).soldYuan = sold;
            }
        }
    }

    /** A user without real name, risk test or qualified-investor papers, or with an expired ID, is stopped with a dialog. */
    @Test
    public void reservationIsStoppedWithoutRealNameRiskTestQualificationOrValidId() throws Exception {
        // A freshly registered user has no real name, so the first click stops at the real-name
        // dialog.
        String phone = registerUser(newPhone(), DEMO_PASSWORD);
        ProductDetailNewActivity detail = openDetail(ProductDetailNewActivity.class, 1002, signIn(phone, DEMO_PASSWORD).token);
        clickSubmit(detail);
        assertTrue(dialogText().contains("实名认证后才能产品预约"));

        Store store = backend.store();
        // Filling in the certificate fields and isCertified = 1 passes the real-name check. The
        // screen is reopened with a new sign-in so it loads the changed profile.
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            u.realName = "王五";
            u.certNo = "110101199303031234";
            u.certValidity = "2035-01-01";
            u.isCertified = 1;
        }
        detail = openDetail(ProductDetailNewActivity.class, 1002, signIn(phone, DEMO_PASSWORD).token);
        clickSubmit(detail);
        assertTrue(dialogText().contains(detail.getString(R.string.risklevel_noMatch)));

        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            // Setting fxcpzt, cpdj and cpdjms gets past the risk-level dialog. The papers check
            // only shows after an amount is entered, hence enterAmount instead of clickSubmit.
            u.fxcpzt = "1";
            u.cpdj = "4";
            u.cpdjms = "成长型";
        }
        detail = openDetail(ProductDetailNewActivity.class, 1002, signIn(phone, DEMO_PASSWORD).token);
        enterAmount(detail, "110");
        waitUntil(() -> dialogText().contains("您的合格投资者资料未上传"));

        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            // qualifiedStatus 2 clears the papers check, and a past certValidity makes the ID
            // expired. The same screen is reused without reopening, and the attempt ends in
            // "预约失败".
            u.qualifiedStatus = 2;
            u.certValidity = "2020-01-01";
        }
        enterAmount(detail, "110");
        waitUntil(() -> dialogText().contains("预约失败"));
        // There is no Account here, so the user's bid is read from the store.
        assertEquals(0, ordersOf(store.userByPhone(phone).bid));
    }

    private void clickSubmit(ProductDetailNewActivity detail) {
        Button submit = detail.findViewById(R.id.bt_submit);
        waitUntil(submit::isEnabled);
        submit.performClick();
        // idle() runs the work the click posted, so callers can read the dialog or next activity
        // right after.
        idle();
    }

    /** The reserve button, the invest confirmation page agreed to (its result), then the amount typed into the dialog. */
    private void enterAmount(ProductDetailNewActivity detail, String wan) {
        clickSubmit(detail);
        Intent confirm = waitForNextActivity(detail);
        assertEquals(IntegralActivity.class.getName(), confirm.getComponent().getClassName());
        shadowOf(detail).receiveResult(confirm, Activity.RESULT_OK, null);
        idle();
        View amount = latestDialog().getWindow().getDecorView();
        // wan is the number of 10,000-yuan units, as the examples above show.
        type(amount, R.id.et_money_remit, wan);
        click(amount, R.id.tv_confirm_remit);
    }

    private static int ordersOf(Account user) {
        return ordersOf(user.bid);
    }

    /**
     * Counts store orders whose bid matches, under the store's lock; the result is 0 when the user
     * has none.
     */
    private static int ordersOf(String bid) {
        synchronized (backend.store()) {
            int n = 0;
            for (Store.Order o : backend.store().orders.values()) {
                if (o.bid.equals(bid)) {
                    n++;
                }
            }
            return n;
        }
    }
}
