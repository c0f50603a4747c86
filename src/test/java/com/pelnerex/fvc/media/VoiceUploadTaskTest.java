/*
 * Feeds six service replies through VoiceCompareResponseHandler into one VoiceUploadTask, then
 * runs the task once without and once with a cut recording file. Each callback appends a label to
 * outcomes, so the final assertion checks both which verdict each input gave and their order.
 */
package com.pelnerex.fvc.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.pelnerex.fvc.detect.PointsLogger;
import com.pelnerex.fvc.net.FaceVoiceClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Rule of I3: answer matching — how the face-voice service's verdict on a spoken answer is taken. */
@RunWith(RobolectricTestRunner.class)
public class VoiceUploadTaskTest {

    /**
     * Filled in callback order; the assertion compares the whole sequence.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final FaceVoiceChecker.VoiceCheckCallback callback = new FaceVoiceChecker.VoiceCheckCallback() {
        @Override
        public void onSuccess() {
            outcomes.add("pass");
        }

        @Override
        public void onFailure(boolean isError) {
            outcomes.add(isError ? "error" : "fail");
        }

        @Override
        public void onRetry(boolean fileExists) {
            // The flag tells an existing but unusable recording apart from a missing one.
            outcomes.add(fileExists ? "too short" : "no recording");
        }
    };

    /** Only a 200 "match" passes the answer; "error" is an error; any other verdict or reply fails it; no usable recording asks to answer again. */
    @Test
    public void onlyAnExactMatchPassesTheAnswer() throws Exception {
        FvcFiles.init(RuntimeEnvironment.getApplication());
        PointsLogger reporter = new PointsLogger("", "", "", "", "SN1");
        FaceVoiceCheckRequestModel request = new FaceVoiceCheckRequestModel.Builder().serialNo("SN1").build();
        FaceVoiceChecker checker = new FaceVoiceChecker(reporter, new FaceVoiceClient(), request, null);
        VoiceUploadTask task = new VoiceUploadTask(checker, reporter.currentNodeType(), callback, "是的", "1");

        // Only the first reply passes; a code of 500 fails even with a "match" data field.
        for (String reply : new String[]{"{\"code\":200,\"data\":\"match\"}", "{\"code\":200,\"data\":\"error\"}",
                "{\"code\":200,\"data\":\"mismatch\"}", "{\"code\":200}", "{\"code\":500,\"message\":\"busy\",\"data\":\"match\"}", ""}) {
            new VoiceCompareResponseHandler(task).onResult(reply);
        }
        File cut = new File(FvcFiles.cutWavPath());
        // With no cut file, run reports "no recording" through onRetry(false).
        cut.delete();
        task.run();
        // Runs anything run posted to the main looper, so its callback is recorded before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
        cut.getParentFile().mkdirs();
        // A 99-byte file exists, so run reports onRetry(true) ("too short").
        Files.write(cut.toPath(), new byte[99]);
        task.run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("pass", "error", "fail", "fail", "fail", "fail", "no recording", "too short"), outcomes);
    }
}
