/*
 * Activity started for a result with a FaceVoiceCheckRequestModel, which it keeps for the start
 * button's listener. open packs the model and caller package name into the intent and starts it
 * with request code 989 from an Activity context. When its own child activity returns, or back is
 * pressed, it finishes with RESULT_OK and reports outcome only through the code, message and
 * optional video path extras.
 */
package com.pelnerex.chat.sdk.facevoicecheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.pelnerex.fvc.callback.TestActivityStartListener;
import com.pelnerex.fvc.media.FvcFiles;

import java.io.File;

public class TestActivity extends Activity {

    public static final String KEY_REQUEST_MODEL = "requestModel";
    public static final String KEY_REQUEST_PACKAGE_NAME = "packageName";

    public static final String KEY_REQUEST_CODE = "code";
    public static final String KEY_REQUEST_MESSAGE = "message";

    public static final String KEY_REQUEST_VIDEOPATH = "videoPath";

    public static final int REQUEST_CODE_VOICE_CHECK = 989;

    public Button startButton;
    public FaceVoiceCheckRequestModel requestModel;

    /**
     * Static accessor for the model read in onCreate; null if the activity was opened without the
     * model extra.
     */
    public static FaceVoiceCheckRequestModel getRequestModel(TestActivity activity) {
        return activity.requestModel;
    }

    /**
     * Always sets RESULT_OK, so callers must read the code extra to tell success from cancel; the
     * video path extra is added only for a non-null, non-empty path.
     */
    private void finishWithResult(int code, String message, String videoPath) {

        Intent data = new Intent();
        data.putExtra(KEY_REQUEST_CODE, code);
        data.putExtra(KEY_REQUEST_MESSAGE, message);
        File videoFile;

        if(videoPath == null) {
            videoFile =  new File(FvcFiles.mixVideoPath());
        } else {
            videoFile = new File(videoPath);
        }

        if(videoPath!=null && !videoPath.equals("")) {
            data.putExtra(KEY_REQUEST_VIDEOPATH, videoFile.getAbsolutePath());
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public static void open(Context context, FaceVoiceCheckRequestModel requestModel) {
        Intent intent = new Intent(context, TestActivity.class);

        intent.putExtra(KEY_REQUEST_PACKAGE_NAME, context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_REQUEST_MODEL, requestModel);
        intent.putExtras(bundle);
        ((Activity)(context)).startActivityForResult(intent, REQUEST_CODE_VOICE_CHECK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        int code;
        String message;
        // Starts empty so the cancel branch finishes without a video path extra.
        String videoPath = "";

        // Only request FaceVoiceCheckActivity.REQUEST_CODE_VOICE_CHECK with RESULT_OK carries a
        // result; anything else is reported as code 1101.
        if(requestCode == FaceVoiceCheckActivity.REQUEST_CODE_VOICE_CHECK && resultCode == Activity.RESULT_OK) {

            // With no data the method returns without finishing, leaving this activity open.
            if(data == null) return;

            // A missing code extra reads as -1.
            code = data.getIntExtra(TestActivity.KEY_REQUEST_CODE, -1);
            message = data.getStringExtra(TestActivity.KEY_REQUEST_MESSAGE);
            videoPath = data.getStringExtra(TestActivity.KEY_REQUEST_VIDEOPATH);

        } else {

            code = 1101;
            message = "用户取消";
        }

        finishWithResult(code, message, videoPath);
    }

    @Override
    public void onBackPressed() {
        // Back press reports code 1011 with an empty path, so no video extra is attached.
        finishWithResult(1011, "点击返回按钮", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_test);
        // File paths are initialised before the listener is attached, so a tap cannot use them
        // uninitialised.
        FvcFiles.init(getApplicationContext());

        startButton = findViewById(R.id.btn_start_test);


        Intent intent = getIntent();
        requestModel = (FaceVoiceCheckRequestModel) intent.getSerializableExtra(KEY_REQUEST_MODEL);

        // The listener receives this activity and can reach requestModel through getRequestModel.
        startButton.setOnClickListener(new TestActivityStartListener(this));
    }
}
