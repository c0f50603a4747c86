/*
 * Robolectric tests for the AI self-service recording start. The first walks the app path: it
 * reserves an order for a demo login, taps it in DoubleVoiceListActivity, checks the request the
 * list sends to FaceVoiceCheckActivity, feeds that activity's refusal back to the list and follows
 * the fallback dialog until the order switches to recording with an agent. The second launches the
 * check activity directly and asserts the order in which its start checks fail.
 */
package com.pelnerex.chat.sdk.facevoicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.personal.DoubleRecordTest;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

/** Job I3: AI self-service recording, run up to the face-voice SDK's licence refusal. */
public class FaceVoiceCheckActivityTest extends DoubleRecordTest {

    /**
     * I3: tapping a pending order opens the check with the script built from the order; the SDK
     * refuses to start without its licence (1001) and the list offers a recording with an agent.
     */
    @Test
    public void selfServiceStopsAtLicenceAndOffersAgentRecording() throws Exception {
        // The order number is used later to find its row and its record in the backend store.
        String orderNo = reserveOrder(loginDemo());
        grantRecordPermissions();
        DoubleVoiceListActivity list = launch(DoubleVoiceListActivity.class);
        clickOrderRow(list, orderNo);

        Intent start = waitForNextActivity(list);
        FaceVoiceCheckRequestModel request = (FaceVoiceCheckRequestModel) start.getSerializableExtra(FaceVoiceCheckActivity.KEY_REQUEST_MODEL);
        List<FaceVoiceCheckRequestModel.TTS> script = request.getRiskTts();
        assertEquals(6, script.size()); // the trial, the order's four script nodes, the thanks
        // The fifth script line carries the order's amount.
        assertTrue(script.get(4).first.contains("认购金额为100万元"));

        FaceVoiceCheckActivity check = launch(FaceVoiceCheckActivity.class, start);
        ShadowActivity shadow = shadowOf(check);
        // The activity finishes during launch, so its result is already set.
        assertTrue(check.isFinishing());
        assertEquals(1001, shadow.getResultIntent().getIntExtra(FaceVoiceCheckActivity.KEY_REQUEST_CODE, 0));
        // receiveResult delivers the check's result to the list's onActivityResult.
        shadowOf(list).receiveResult(start, shadow.getResultCode(), shadow.getResultIntent());
        idle();

        View fallback = latestDialog().getWindow().getDecorView();
        assertEquals("人脸检测算法库初始化失败，您可以再试一次或预约人工双录",
                ((TextView) fallback.findViewById(R.id.tv_info)).getText().toString());
        click(fallback, R.id.application_ok);
        waitUntil(() -> "已为您预约人工双录".equals(latestToast()));
        // videoType is read while holding the store object's lock.
        synchronized (backend.store()) {
            assertEquals(2, backend.store().orders.get(orderNo).videoType); // now waits for a recording with an agent
        }
    }

    /**
     * Launches the check with the built request and returns its result code and message joined by
     * a space, e.g. "1004 " followed by the camera message.
     */
    private String startWith(FaceVoiceCheckRequestModel.Builder request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceVoiceCheckActivity.class)
                .putExtra(FaceVoiceCheckActivity.KEY_REQUEST_MODEL, request.build());
        Intent result = shadowOf(launch(FaceVoiceCheckActivity.class, intent)).getResultIntent();
        return result.getIntExtra(FaceVoiceCheckActivity.KEY_REQUEST_CODE, 0) + " "
                + result.getStringExtra(FaceVoiceCheckActivity.KEY_REQUEST_MESSAGE);
    }

    /** Rule of I3's start: permissions, then the request (serial, script with its trial, portrait) are checked before the licence. */
    @Test
    public void startChecksPermissionsAndRequestBeforeTheLicence() throws Exception {
        // A real temp file, so the portrait-path check passes until the path is changed.
        File face = File.createTempFile("face", ".jpg");
        List<FaceVoiceCheckRequestModel.TTS> script = List.of(new FaceVoiceCheckRequestModel.TTS("现在是试音阶段，请您回答是的。", "是的"),
                new FaceVoiceCheckRequestModel.TTS("感谢您的配合", ""));
        FaceVoiceCheckRequestModel.Builder request = new FaceVoiceCheckRequestModel.Builder().serialNo("DD1_1")
                .facePath(face.getAbsolutePath()).riskTts(script).isHasTry(true);

        // No permission granted yet: the storage check fails first, with code 1001.
        assertEquals("1001 SD卡读写权限受限", startWith(request));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage granted, camera still missing: code 1004.
        assertEquals("1004 相机权限受限", startWith(request));
        grantRecordPermissions();
        // From here permissions pass, and each line changes one field of the request while setting
        // back the one changed before, so exactly one check fails per launch.
        assertEquals("1001 serialNo为空", startWith(request.serialNo("")));
        // With isHasTry true a one-line script is too short; at least two lines are required.
        assertEquals("1001 有试音阶段的风险播报语句长度不能小于2", startWith(request.serialNo("DD1_1").riskTts(script.subList(0, 1))));
        assertEquals("1001 facePath指定图片不存在", startWith(request.riskTts(script).facePath(face.getAbsolutePath() + ".none")));
        // A valid request reaches the licence step, which fails with 1001 as in the first test.
        assertEquals("1001 人脸检测算法库初始化失败", startWith(request.facePath(face.getAbsolutePath())));
    }
}
