package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Store;

/** Job I1: the double-recording task list. */
public class DoubleVoiceListActivityTest extends DoubleRecordTest {

    /** I1: an order reserved and not yet recorded is listed, to be recorded. */
    @Test
    public void orderAwaitingRecordingIsListed() throws Exception {
        String orderNo = reserveOrder(loginDemo());
        DoubleVoiceListActivity list = launch(DoubleVoiceListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_double_voice);
        View[] row = new View[1];
        // The list loads asynchronously; the found row is kept for the checks below.
        waitUntil(() -> (row[0] = findRow(rv, orderNo)) != null);
        assertEquals("去双录", ((TextView) row[0].findViewById(R.id.tv_voice_status)).getText().toString());
        // The amount is shown with thousands separators and two decimals: 1000000 gives
        // 1,000,000.00.
        assertEquals("认购金额：1,000,000.00元", ((TextView) row[0].findViewById(R.id.tv_voice_amount)).getText().toString());
    }

    /**
     * I3, after the face-voice check (which stops at its licence here): the screen receives the
     * recorded video as the check hands it back (code 1000) and uploads it; the order leaves the list.
     */
    @Test
    public void recordedVideoIsUploaded() throws Exception {
        String orderNo = reserveOrder(loginDemo());
        grantRecordPermissions();
        DoubleVoiceListActivity list = launch(DoubleVoiceListActivity.class);
        clickOrderRow(list, orderNo);
        // Tapping the row starts the face-voice check; its request model names the path where the
        // video is expected.
        Intent check = waitForNextActivity(list);
        File video = new File(((FaceVoiceCheckRequestModel) check.getSerializableExtra(FaceVoiceCheckActivity.KEY_REQUEST_MODEL)).getVideoPath());
        video.getParentFile().mkdirs(); // the check writes its video there
        // Writes bytes at that path so the upload has a file to send.
        Files.write(video.toPath(), "recorded video".getBytes(StandardCharsets.UTF_8));

        // Code 1000 and the video path are what the list reads from the check's result.
        Intent result = new Intent().putExtra(FaceVoiceCheckActivity.KEY_REQUEST_CODE, 1000)
                .putExtra(FaceVoiceCheckActivity.KEY_REQUEST_VIDEOPATH, video.getAbsolutePath());
        shadowOf(list).receiveResult(check, Activity.RESULT_OK, result);
        waitUntil(() -> "双录视频上传成功".equals(latestToast()));
        // After a successful upload the screen deletes the local video.
        assertFalse(video.exists());
        synchronized (backend.store()) {
            Store.Order o = backend.store().orders.get(orderNo);
            // The backend records the upload on the order: status 1 and a file id.
            assertEquals(1, o.videoStatus);
            assertNotNull(o.videoFileId);
        }
        RecyclerView rv = list.findViewById(R.id.rv_double_voice);
        // Once recorded, the order drops out of the list when it reloads.
        waitUntil(() -> findRow(rv, orderNo) == null);
    }

    /** Rule of I1→I3: a recording starts only with a valid risk assessment and before the order's cut-off. */
    @Test
    public void recordingNeedsValidRiskAssessmentAndOpenOrder() throws Exception {
        String orderNo = reserveOrder(loginDemo());
        DoubleVoiceListActivity list = launch(DoubleVoiceListActivity.class);
        Store.User demo;
        synchronized (backend.store()) {
            // The order's bid is the key of the user who placed it.
            demo = backend.store().users.get(backend.store().orders.get(orderNo).bid);
            demo.fxcpzt = "2"; // the assessment has expired
        }
        // The finally block restores the assessment state, even if a check fails, so later tests
        // see a valid assessment.
        try {
            clickOrderRow(list, orderNo);
            // Waits for the dialog that carries the info text, not just any dialog.
            waitUntil(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_info) != null);
            assertEquals("您的风险测评已过期，请重新测评",
                    ((TextView) latestDialog().findViewById(R.id.tv_info)).getText().toString());
        } finally {
            synchronized (backend.store()) {
                demo.fxcpzt = "1";
            }
        }
        // The dialog is dismissed so the next tap reaches the list.
        latestDialog().dismiss();

        Store.Product product;
        long marketEnd;
        synchronized (backend.store()) {
            product = backend.store().products.get(1001L);
            marketEnd = product.marketEnd;
            product.marketEnd = System.currentTimeMillis() - 1; // the sale, and with it the recording, is closed
        }
        // The cut-off is restored in finally, for the same reason as the assessment.
        try {
            clickOrderRow(list, orderNo);
            waitUntil(() -> "该订单已过双录截止时间".equals(latestToast()));
        } finally {
            synchronized (backend.store()) {
                product.marketEnd = marketEnd;
            }
        }
        synchronized (backend.store()) {
            assertEquals(0, backend.store().orders.get(orderNo).videoType); // toRecord never called
        }
    }
}
