/*
 * Walks the contract confirm screen for a new order that has gone through the replenish-info step.
 * The first test checks the product name and contract elements and opens the trust contract as a
 * saved PDF. It then confirms the notice dialog and checks that the face check intent carries a
 * ConfirmContractBody with the order, card, post flag and street chosen earlier. The second test
 * recreates the activity from saved state and checks that the rebuilt screen still lists the
 * elements and confirms the same order.
 */
package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** Job H2: read the contract (product, contract elements, the contract PDF) and confirm it, on to the face check. */
public class ContractConfirmActivityTest extends ContractTest {

    @Test
    public void contractIsReadAndConfirmed() throws Exception {
        loginDemo();
        // Product 1001 with an amount of 1,000,000; newOrder also marks the order as recorded so
        // it can be signed.
        String orderNo = newOrder(1001, 1_000_000);
        // contractConfirmIntent runs the info screen, picks the cards and posting address, and
        // returns the intent that screen started.
        ContractConfirmActivity screen = launch(ContractConfirmActivity.class, contractConfirmIntent(orderNo));
        View root = screen.getWindow().getDecorView();
        assertEquals("稳盈1号集合资金信托计划", ((TextView) root.findViewById(R.id.tv_name_product_main)).getText().toString());
        // Only a non-empty element list is required, not its count or contents.
        assertTrue(((RecyclerView) root.findViewById(R.id.recycle_contract_info)).getAdapter().getItemCount() > 0);

        // the trust contract opens as a PDF saved on the device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Relies on the storage permissions granted just above; the tap is expected to lead
        // straight to the PDF viewer.
        click(root, R.id.tv_trust_contract);
        Intent pdf = waitForNextActivity(screen);
        assertEquals(WebViewPdfActivity.class.getName(), pdf.getComponent().getClassName());
        byte[] saved = Files.readAllBytes(new File(pdf.getStringExtra(WebViewPdfActivity.KEY_CONTRACT_PATH)).toPath());
        assertEquals("%PDF", new String(saved, 0, 4, "US-ASCII"));

        // confirming the notice goes on to the face check with the confirmed contract
        click(root, R.id.bt_next_contract);
        // The next button only shows the notice dialog; its OK button is what starts the face
        // check.
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);
        Intent vision = waitForNextActivity(screen);
        assertEquals(VisionActivity.class.getName(), vision.getComponent().getClassName());
        // The confirmed contract is handed to the face check as a serializable extra.
        ConfirmContractBody body = (ConfirmContractBody) vision.getSerializableExtra(VisionActivity.EXTRA_CONTRACT_SUBMIT);
        assertEquals(orderNo, body.orderNo);
        // The card is the demo user's card returned by pickPayingCards, and the street is the one
        // typed in contractConfirmIntent; postFlag 1 goes with choosing the paper contract there.
        assertEquals("6222020000000001234", body.incomeBankCardNo);
        assertEquals("1", body.postFlag);
        assertEquals("建国路88号", body.postAddress.address);
        // The confirm screen finishes once it hands over to the face check.
        assertTrue(screen.isFinishing());
    }

    /** H2: rebuilt with its saved state (as on rotation), the screen still shows and confirms the order's contract. */
    @Test
    public void rebuiltScreenConfirmsTheSameContract() throws Exception {
        loginDemo();
        String orderNo = newOrder(1001, 1_000_000);
        // The controller is built directly rather than through launch, so the same activity can be
        // recreated and later torn down.
        ActivityController<ContractConfirmActivity> c = Robolectric.buildActivity(ContractConfirmActivity.class, contractConfirmIntent(orderNo)).setup();
        try {
            idle();
            // recreate saves instance state, destroys the activity and builds a new one from that
            // state, so only the returned screen is used afterwards.
            ContractConfirmActivity screen = c.recreate().get();
            idle();
            View root = screen.getWindow().getDecorView();
            assertTrue(((RecyclerView) root.findViewById(R.id.recycle_contract_info)).getAdapter().getItemCount() > 0);
            click(root, R.id.bt_next_contract);
            click(latestDialog().getWindow().getDecorView(), R.id.application_ok);
            Intent vision = waitForNextActivity(screen);
            assertEquals(orderNo, ((ConfirmContractBody) vision.getSerializableExtra(VisionActivity.EXTRA_CONTRACT_SUBMIT)).orderNo);
        } finally {
            // The activity is paused, stopped and destroyed even when an assertion fails, so it
            // does not outlive this test.
            c.pause().stop().destroy();
        }
    }
}
