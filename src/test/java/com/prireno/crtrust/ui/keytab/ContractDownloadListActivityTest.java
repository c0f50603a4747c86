/*
 * Signs an order for the demo user, opens the contract download list, and follows its first row
 * into the detail screen for that order. The test waits until the detail's first contract view
 * carries a tag and its post button shows. Tapping that contract must then open the PDF viewer
 * with a title and a saved file whose first four bytes are the PDF header.
 */
package com.prireno.crtrust.ui.keytab;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.ContractTest;
import com.prireno.crtrust.ui.loan.WebViewPdfActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/**
 * Job L3: contract download. The list (the screen the face check opens) holds the signed contract;
 * its order's contracts are listed and one is downloaded and shown.
 */
public class ContractDownloadListActivityTest extends ContractTest {

    @Test
    public void signedContractIsListedAndDownloaded() throws Exception {
        loginDemo();
        // signedOrder places, records and signs an order, so the list holds at least this
        // contract; its number is later checked on the detail intent.
        String orderNo = signedOrder();
        ContractDownloadListActivity list = launch(ContractDownloadListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle);
        // Rows come from a backend call, so the test waits for the adapter before touching view
        // holders.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        idle();
        TextView first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertEquals("稳盈1号集合资金信托计划", first.getText().toString());
        first.performClick();
        ContractDLDetailActivity detail = (ContractDLDetailActivity) launchNext(list);
        assertEquals(orderNo, detail.getIntent().getStringExtra(ContractDLDetailActivity.EXTRA_ORDER_NO));
        TextView contract = detail.findViewById(R.id.tvContract1);
        // A non-null tag on the first contract view is taken as the sign that the entry is ready
        // to be tapped.
        waitUntil(() -> contract.getTag() != null);
        waitUntil(() -> detail.findViewById(R.id.base_bottom_button).getVisibility() == View.VISIBLE);
        assertEquals("邮寄", ((TextView) detail.findViewById(R.id.base_bottom_button)).getText().toString());

        click(detail.getWindow().getDecorView(), R.id.tvContract1);
        Intent pdf = waitForNextActivity(detail);
        assertEquals(WebViewPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("信托合同", pdf.getStringExtra(WebViewPdfActivity.KEY_CONTRACT_TITLE));
        // The file is read from the path the intent hands to the viewer, so it must already be on
        // disk when the viewer is started.
        byte[] saved = Files.readAllBytes(new File(pdf.getStringExtra(WebViewPdfActivity.KEY_CONTRACT_PATH)).toPath());
        // Only the first four bytes are compared, decoded as ASCII, against the PDF header.
        assertEquals("%PDF", new String(saved, 0, 4, "US-ASCII"));
    }
}
