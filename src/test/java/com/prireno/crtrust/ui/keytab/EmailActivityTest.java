/*
 * Requests a paper copy of a signed contract by post. The demo user's stored post address is
 * cleared so the form opens empty, and a blank street must be refused with a toast. A picked area
 * plus a typed street are then submitted. The backend order must be marked as post requested with
 * that province, county and street.
 */
package com.prireno.crtrust.ui.keytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.ContractTest;
import com.veltanix.module.core.ui.pickview.PickerView;

import org.junit.Test;

import java.util.Map;

/** Job L5: a paper copy of a signed contract is requested by post, from the contract's download detail. */
public class EmailActivityTest extends ContractTest {

    @Test
    public void paperContractIsRequestedByPost() throws Exception {
        loginDemo();
        String orderNo = signedOrder();
        // The store is shared with the backend, so it is changed only while holding its monitor.
        synchronized (backend.store()) {
            backend.store().userByPhone(DEMO_PHONE).postAddress = null;
        }
        // The detail screen is opened with the intent the navigator starts from a plain activity,
        // carrying the order number, product name and a true flag.
        ContractDLDetailActivity detail = launch(ContractDLDetailActivity.class,
                started(a -> navigator().openContractDownloadDetail(a, orderNo, "稳盈1号集合资金信托计划", true)));
        View post = detail.findViewById(R.id.base_bottom_button);
        waitUntil(() -> post.getVisibility() == View.VISIBLE);
        click(detail.getWindow().getDecorView(), R.id.base_bottom_button);
        EmailActivity email = (EmailActivity) launchNext(detail);
        View root = email.getWindow().getDecorView();

        // no address posted to before: the fields stay empty, and the address is required
        waitForCall("sale/getRecentPostAddress");
        // No event marks the empty address answer being applied, so the test waits a fixed 500 ms
        // after the call is seen before reading the fields.
        long answered = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals("", ((TextView) root.findViewById(R.id.tv_address1)).getText().toString());
        assertEquals("", ((TextView) root.findViewById(R.id.tv_address2)).getText().toString());
        // A single space is typed as the street, and the expected toast shows it is refused just
        // as an empty street would be.
        type(root, R.id.tv_address2, " ");
        click(root, R.id.bt_next_contract);
        assertEquals("请填写邮寄地址", latestToast());

        // another area from the picker, and the street
        click(root, R.id.tv_address1);
        // The picker dialog appears asynchronously; the presence of its province wheel shows its
        // content is inflated.
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.city_picker_province) != null);
        Dialog picker = latestDialog();
        ((PickerView) picker.findViewById(R.id.city_picker_province)).setCurrentItem(1);
        click(picker.getWindow().getDecorView(), R.id.city_picker_btn_complete);
        assertEquals("上海市上海市黄浦区", ((TextView) root.findViewById(R.id.tv_address1)).getText().toString());
        type(root, R.id.tv_address2, "淮海中路1号");
        click(root, R.id.bt_next_contract);
        waitUntil(email::isFinishing);
        assertEquals("创建邮寄订单成功", latestToast());
        // The order is read under the store's monitor, as order requires.
        synchronized (backend.store()) {
            assertTrue(order(orderNo).postRequested);
            Map<String, String> address = order(orderNo).postAddress;
            assertEquals("上海市", address.get("province"));
            assertEquals("黄浦区", address.get("county"));
            assertEquals("淮海中路1号", address.get("address"));
        }
        // Completing the picker must also have dismissed its dialog.
        assertFalse(picker.isShowing());
    }
}
