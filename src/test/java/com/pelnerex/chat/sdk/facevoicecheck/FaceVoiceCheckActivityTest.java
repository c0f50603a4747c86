package com.pelnerex.chat.sdk.facevoicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.personal.DoubleRecordTest;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Job I3: AI self-service recording, run up to the face-voice SDK's licence refusal. */
public class FaceVoiceCheckActivityTest extends DoubleRecordTest {

    /**
     * I3: tapping a pending order opens the check with the script built from the order; the SDK
     * refuses to start without its licence (1001) and the list offers a recording with an agent.
     */
    @Test
    public void selfServiceStopsAtLicenceAndOffersAgentRecording() throws Exception {
        String orderNo = reserveOrder(loginDemo());
        grantRecordPermissions();
        DoubleVoiceListActivity list = launch(DoubleVoiceListActivity.class);
        clickOrderRow(list, orderNo);
        waitForCall("sale/toRecord");

        Intent start = waitForNextActivity(list);
        FaceVoiceCheckRequestModel request = (FaceVoiceCheckRequestModel) start.getSerializableExtra(FaceVoiceCheckActivity.KEY_REQUEST_MODEL);
        List<FaceVoiceCheckRequestModel.TTS> script = request.getRiskTts();
        assertEquals(6, script.size()); // the trial, the order's four script nodes, the thanks
        assertTrue(script.get(4).first.contains("认购金额为100万元"));

        FaceVoiceCheckActivity check = launch(FaceVoiceCheckActivity.class, start);
        ShadowActivity shadow = shadowOf(check);
        assertTrue(check.isFinishing());
        assertEquals(1001, shadow.getResultIntent().getIntExtra(FaceVoiceCheckActivity.KEY_REQUEST_CODE, 0));
        shadowOf(list).receiveResult(start, Activity.RESULT_CANCELED, shadow.getResultIntent());
        idle();

        View fallback = latestDialog().getWindow().getDecorView();
        assertEquals("人脸检测算法库初始化失败，您可以再试一次或预约人工双录",
                ((TextView) fallback.findViewById(R.id.tv_info)).getText().toString());
        click(fallback, R.id.application_ok);
        waitForCall("sale/offLineToRecord");
        waitUntil(() -> "已为您预约人工双录".equals(latestToast()));
    }
}
