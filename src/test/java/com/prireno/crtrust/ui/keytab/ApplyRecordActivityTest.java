/*
 * Makes one certificate application for the demo user through the backend API, as job L1 would. It
 * then opens the record list from the certificate screen's bottom button and checks that the first
 * row shows today's application date and the passed review state.
 */
package com.prireno.crtrust.ui.keytab;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.ContractTest;
import com.prireno.crtrust.utils.DateUtils;

import org.junit.Test;

/** Job L2: the certificate applications, newest first, with their date and review state. */
public class ApplyRecordActivityTest extends ContractTest {

    @Test
    public void applicationsAreListed() throws Exception {
        loginDemo();
        // an application made as in job L1
        data("sale/verify", "{\"aliveType\":\"6\",\"imageCode\":\"\"}");
        // The code is read back from the backend after the verify call just before it, so these
        // two calls must stay in this order.
        data("sale/signFinancial", "{\"msgCode\":\"" + backend.lastCode(DEMO_PHONE) + "\"}");

        AssetCertificateActivity certificates = launch(AssetCertificateActivity.class);
        click(certificates.getWindow().getDecorView(), R.id.base_bottom_button);
        ApplyRecordActivity records = (ApplyRecordActivity) launchNext(certificates);
        RecyclerView list = records.findViewById(R.id.recycle);
        // Rows arrive from a backend call; after the adapter fills, idle lets the main looper lay
        // out the rows before view holders are looked up.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        idle();
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        TextView state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTime);
        // The date is shown in the tvName view and the review state in tvTime; the expected date
        // is formatted from the current clock as yyyy-MM-dd.
        assertEquals("申请时间：" + DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"), name.getText().toString());
        assertEquals("审核状态：已通过", state.getText().toString());
    }
}
