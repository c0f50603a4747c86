package com.prireno.crtrust.anychat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.anychat.logic.model.VideoCallModel;
import com.prireno.crtrust.ui.personal.DoubleRecordTest;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;
import com.soltetra.anychat.AnyChatCoreSDK;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Store;

/** Job I2: remote double recording with an agent (queue, call, room, end → reported to the backend). */
public class QueueActivityTest extends DoubleRecordTest {

    /** I2: the reserved order is queued from the list, the agent calls and ends the business; the recording is saved. */
    @Test
    public void remoteRecordingIsReportedToBackend() throws Exception {
        // The order is reserved and posted to sale/offLineToRecord before the list opens, so the
        // list loads it.
        String token = loginDemo();
        String orderNo = reserveOrder(token);
        post("sale/offLineToRecord", "{\"requestData\":{\"orderNo\":\"" + orderNo + "\"}}", token);

        DoubleVoiceListActivity list = launch(DoubleVoiceListActivity.class);
        // The order row is listed under this tab.
        click(list.getWindow().getDecorView(), R.id.tv_tab_replenish);
        clickOrderRow(list, orderNo);
        // The queue screen opens the video screen once the agent's call starts.
        QueueActivity queue = (QueueActivity) launchNext(list);
        RecordVideoActivity video = (RecordVideoActivity) launchNext(queue);

        LinearLayout agentVideo = video.findViewById(R.id.ll_other);
        // Waits for the agent's video view, added only once the client is in the room.
        waitUntil(() -> agentVideo.getChildCount() > 0); // in the room, the agent's video shown

        // the agent ends the call and reports the business result; the client confirms it
        AnyChatCoreSDK.getInstance(null).peerFinishCall();
        idle();
        Dialog waiting = latestDialog();
        assertEquals("客户经理正在处理业务，请稍等", ((TextView) waiting.findViewById(R.id.tips)).getText().toString());
        // resultCode 0 is the completed business; compare cancelledBusinessIsNotSaved with 1.
        AnyChatCoreSDK.getInstance(null).peerSendBuffer("{\"cmd\":\"CMD_Business_Result\",\"data\":{\"resultCode\":0,\"resultMsg\":\"双录已完成\"}}");
        // Waits for a different dialog, not just any showing one: the waiting dialog is showing
        // too.
        waitUntil(() -> latestDialog() != waiting && latestDialog().isShowing());
        assertFalse(waiting.isShowing());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the result sends the video screen to the next activity.
        launchNext(video);
        waitUntil(() -> "远程双录已完成".equals(latestToast()));
        // The store is read under its own lock, as every access in these tests is.
        synchronized (backend.store()) {
            Store.Order o = backend.store().orders.get(orderNo);
            // The values the backend sets when the remote recording is saved.
            assertEquals(3, o.videoType);
            assertEquals(1, o.videoStatus);
        }
    }

    private Intent queueIntent(String reservationCode) {
        // Fixed call details; only the reservation code varies between tests.
        VideoCallModel model = new VideoCallModel("1001", new VideoCallModel.ParamsEntity("张三", "DD1", "稳健1号", "1000000"));
        return new Intent(RuntimeEnvironment.getApplication(), QueueActivity.class)
                .putExtra(QueueActivity.VIDEO_MODEL, model)
                .putExtra(QueueActivity.RESERVATIONCODE, reservationCode)
                .putExtra(QueueActivity.FROMDOULELIST, true);
    }

    /** Queue events: the place in the queue is shown; the agent's call rings and can be declined, which leaves the queue. */
    @Test
    public void queuePlaceIsShownAndAgentCallCanBeDeclined() {
        QueueActivity queue = launch(QueueActivity.class, queueIntent("DD1"));
        TextView place = queue.findViewById(R.id.queue_show);
        waitUntil(() -> place.getText().length() > 0);
        // The only one queued is first.
        assertEquals("当前排队人数：1，您排在第1位", place.getText().toString());

        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        AlertDialog call = (AlertDialog) latestDialog();
        assertEquals("坐席" + AnyChatCoreSDK.PEER_USER_NAME + "正在呼叫您", ((TextView) call.findViewById(android.R.id.message)).getText().toString());
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // hang up
        idle();
        assertTrue(queue.isFinishing());
        // Idles past twice the ring time, so a call that starts late would still show as a started
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AnyChatCoreSDK.PEER_RING_MS * 2));
        assertNull(shadowOf(queue).getNextStartedActivity()); // the call never starts
    }

    /** Queue events: without a reservation code nothing is queued; a lost connection ends the queue. */
    @Test
    public void queueEndsOnBadRequestOrLostLink() {
        // A null reservation code ends the screen at once with a toast, before anything is queued.
        QueueActivity noCode = launch(QueueActivity.class, queueIntent(null));
        assertTrue(noCode.isFinishing());
        assertEquals("参数错误，请稍后重试", latestToast());

        QueueActivity queue = launch(QueueActivity.class, queueIntent("DD1"));
        waitUntil(() -> ((TextView) queue.findViewById(R.id.queue_show)).getText().length() > 0);
        AnyChatCoreSDK.getInstance(null).closeLink(100);
        idle();
        assertTrue(queue.isFinishing());
        assertEquals("网络异常，请稍后重试", latestToast());
        // Twice the pickup time, so a pickup that comes late would still be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AnyChatCoreSDK.PEER_PICKUP_MS * 2));
        assertNull(shadowOf(queue).getNextStartedActivity());
    }

    /** Call end: an agent's result that tells of a cancellation returns to the list without saving the recording. */
    @Test
    public void cancelledBusinessIsNotSaved() throws Exception {
        loginDemo();
        // The count before the call, since the backend's log spans the whole run; an absolute
        // value would not hold.
        int saves = callCount("sale/saveRemoteRecord");
        QueueActivity queue = launch(QueueActivity.class, queueIntent("DD1"));
        RecordVideoActivity video = (RecordVideoActivity) launchNext(queue);
        AnyChatCoreSDK.getInstance(null).peerSendBuffer("{\"cmd\":\"CMD_Business_Result\",\"data\":{\"resultCode\":1,\"resultMsg\":\"客户取消办理\"}}");
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The default of true makes a missing extra fail the assertion.
        Intent back = waitForNextActivity(video);
        assertFalse(back.getBooleanExtra(DoubleVoiceListActivity.EXTRA_REMOTE_RECORD_OK, true));
        launch(DoubleVoiceListActivity.class, back);
        assertEquals("远程双录未完成", latestToast());
        // Lets any late save call land before the count is compared.
        idle();
        assertEquals(saves, callCount("sale/saveRemoteRecord"));
    }
}
