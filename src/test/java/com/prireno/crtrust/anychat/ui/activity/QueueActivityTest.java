package com.prireno.crtrust.anychat.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.personal.DoubleRecordTest;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;
import com.soltetra.anychat.AnyChatCoreSDK;

import org.junit.Test;

import backend.Store;

/** Job I2: remote double recording with an agent (queue, call, room, end → reported to the backend). */
public class QueueActivityTest extends DoubleRecordTest {

    /** I2: the reserved order is queued from the list, the agent calls and ends the business; the recording is saved. */
    @Test
    public void remoteRecordingIsReportedToBackend() throws Exception {
        String token = loginDemo();
        String orderNo = reserveOrder(token);
        post("sale/offLineToRecord", "{\"requestData\":{\"orderNo\":\"" + orderNo + "\"}}", token);

        DoubleVoiceListActivity list = launch(DoubleVoiceListActivity.class);
        click(list.getWindow().getDecorView(), R.id.tv_tab_replenish);
        clickOrderRow(list, orderNo);
        QueueActivity queue = (QueueActivity) launchNext(list);
        RecordVideoActivity video = (RecordVideoActivity) launchNext(queue);

        // the agent reports the business result; the client confirms it
        AnyChatCoreSDK.getInstance(null).peerSendBuffer("{\"cmd\":\"CMD_Business_Result\",\"data\":{\"resultCode\":0,\"resultMsg\":\"双录已完成\"}}");
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        launchNext(video);
        waitForCall("sale/saveRemoteRecord");
        waitUntil(() -> "远程双录已完成".equals(latestToast()));
        synchronized (backend.store()) {
            Store.Order o = backend.store().orders.get(orderNo);
            assertEquals(3, o.videoType);
            assertEquals(1, o.videoStatus);
        }
    }
}
