/*
 * Runs the on-device card scan. onCreate reads the card type and OCRConfig from the intent, gives
 * the surface to CameraHelper and starts OCRDetection. From then on, each preview frame goes to
 * the detector with its rotation and the viewfinder area. Detector callbacks either change the
 * hint text or end the screen; a success saves the card image and fills a response for the type
 * from comma-separated text. Every exit goes through sendResult, whose resultSent flag lets only
 * the first result be broadcast and also stops frames from reaching the detector.
 */
package com.pelnerex.ai.ocr.standard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnerex.ai.ocr.standard.detect.OCRDetection;
import com.pelnerex.ai.ocr.standard.detect.OCRDetectionKt;
import com.pelnerex.ai.ocr.standard.model.BankCardResponse;
import com.pelnerex.ai.ocr.standard.model.IdCardBackResponse;
import com.pelnerex.ai.ocr.standard.model.IdCardResponse;
import com.pelnerex.ai.ocr.standard.model.OCRConfig;
import com.pelnerex.ai.ocr.standard.view.AutoFitSurfaceView;
import com.pelnerex.ai.sdk.logger.MyLog;
import com.pelnerex.rco.camera.CameraHelper;
import com.pelnerex.rco.ocr2.CryptoUtil;
import com.pelnerex.rco.util.ReceiverRegistry;

import java.io.File;
import java.io.FileOutputStream;

/**
 * On-device recognition screen: preview frames go to OCRDetection, the result goes back to MsOCR in the com.pelnerex.ai.ocr.standard.MsOCR broadcast.
 */
public class MsOCRActivity extends AppCompatActivity implements CameraHelper.CameraListener, OCRDetection.CallBack {
    /**
     * Extra key under which broadcastResult stores the response Parcelable, for both the camera
     * and album screens.
     */
    public static final String EXTRA_KEY_RESULT = "extra_key_result";

    /**
     * Result codes carried in each response; in the shown code CODE_NET_FAIL is produced only by
     * the network subclass.
     */
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_INIT_FAIL = 1001;
    public static final int CODE_TIME_OUT = 1002;
    public static final int CODE_IMG_ERROR = 1003;
    public static final int CODE_CAMERA_FAIL = 1004;
    public static final int CODE_CANCEL = 1005;
    public static final int CODE_NET_FAIL = 1006;

    /**
     * Integer value of MsOCR.Type from the "type" extra, defaulting to the ID card front. Any
     * value that is neither back nor bank card is handled as the front side by detectionType,
     * defaultHint, onCardDetected and errorResponse.
     */
    public int type;
    public OCRConfig ocrConfig;

    public AutoFitSurfaceView surfaceView;
    public View scanFrame;
    public TextView hintView;
    public TextView albumView;
    public CameraHelper cameraHelper;
    public OCRDetection detection;
    /**
     * Latest preview buffer, kept so saveCard can still build an image when the detector reports
     * success without a bitmap.
     */
    public byte[] lastFrame;
    /**
     * Set by the first sendResult, or by openAlbum in the subclass. Once it is true, frames are
     * dropped, detector statuses are ignored and later results are not sent.
     */
    public boolean resultSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", MsOCR.Type.ID_CARD_FRONT.getValue());
        ocrConfig = intent.getParcelableExtra("extra_ocr_config");
        // A missing config falls back to builder defaults, so later getTimeOut and isShowAlbum
        // calls never see a null config.
        if (ocrConfig == null) {
            ocrConfig = new OCRConfig.Builder().build();
        }
        if (intent.getBooleanExtra("is_landscape", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.ms_ocr_activity_camera);
        surfaceView = findViewById(R.id.ms_ocr_surface_view);
        scanFrame = findViewById(R.id.ms_ocr_scan_frame);
        hintView = findViewById(R.id.ms_ocr_tv_hint);
        albumView = findViewById(R.id.ms_ocr_tv_album);
        hintView.setText(defaultHint());
        findViewById(R.id.ms_ocr_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The listener is set right after the helper is built so preview frames and camera errors
        // reach this activity. Detection starts with the configured timeout, and an expired
        // timeout comes back through ocrDetStatusChange as TIME_OUT.
        cameraHelper = new CameraHelper(this, surfaceView);
        cameraHelper.listener = this;
        detection = new OCRDetection(this, this, false);
        detection.startDet(detectionType(), ocrConfig.getTimeOut(), true, true);
    }

    public OCRDetection.Type detectionType() {
        if (type == MsOCR.Type.ID_CARD_BACK.getValue()) {
            return OCRDetection.Type.ID_CARD_BACK;
        } else if (type == MsOCR.Type.BANK_CARD.getValue()) {
            return OCRDetection.Type.BANK_CARD;
        }
        return OCRDetection.Type.ID_CARD_FRONT;
    }

    public String defaultHint() {
        if (type == MsOCR.Type.ID_CARD_BACK.getValue()) {
            return "请将身份证国徽面放入框内";
        } else if (type == MsOCR.Type.BANK_CARD.getValue()) {
            return "请将银行卡正面放入框内";
        }
        return "请将身份证人像面放入框内";
    }

    /**
     * Action of the result broadcast, matching the receiver MsOCR registers.
     */
    public String resultAction() {
        return "com.pelnerex.ai.ocr.standard.MsOCR";
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = cameraHelper.previewSize;
        // A missing buffer or an unknown preview size is skipped. After a result has been sent,
        // frames are ignored so the detector gets no more work.
        if (data == null || size == null || resultSent) {
            return;
        }
        lastFrame = data;
        // Rotation is worked out for every frame because the scope rectangle depends on it.
        int rotation = frameRotation();
        detection.onPreviewFrameYUV(data, size.width, size.height, scopeRect(size, rotation), rotation);
    }

    /**
     * Rotation of the frame data relative to the screen.
     */
    public int frameRotation() {
        // Without camera info the frame is treated as upright, so the viewfinder box maps straight
        // onto the frame.
        if (cameraHelper.cameraInfo == null) {
            return 0;
        }
        int orientation = cameraHelper.cameraInfo.orientation;
        int degrees = cameraHelper.displayDegrees;
        int result;
        // The front camera adds the display rotation and the back camera subtracts it. For
        // example, a back camera with orientation 90 and display 0 gives (90 - 0 + 360) % 360 =
        // 90; a front camera with 270 and display 90 gives 360 % 360 = 0.
        if (cameraHelper.cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (orientation + degrees) % 360;
        } else {
            result = (orientation - degrees + 360) % 360;
        }
        // Integer division rounds down to a multiple of 90 (135 becomes 90), so scopeRect only
        // meets the cases it handles.
        return result / 90 * 90;
    }

    /**
     * Area of the viewfinder in the frame: normalized to the preview view, then mapped to frame coordinates by the rotation.
     */
    public Rect scopeRect(Camera.Size size, int rotation) {
        int viewWidth = surfaceView.getWidth();
        int viewHeight = surfaceView.getHeight();
        // Before layout the views have zero size, so the whole frame is used as the scope instead
        // of dividing by zero.
        if (viewWidth == 0 || viewHeight == 0 || scanFrame.getWidth() == 0) {
            return new Rect(0, 0, size.width, size.height);
        }
        int[] frameLoc = new int[2];
        int[] viewLoc = new int[2];
        scanFrame.getLocationInWindow(frameLoc);
        surfaceView.getLocationInWindow(viewLoc);
        // Edges become fractions of the preview view. clamp keeps them within 0..1 when the scan
        // frame extends past the surface.
        float l = clamp((frameLoc[0] - viewLoc[0]) / (float) viewWidth);
        float t = clamp((frameLoc[1] - viewLoc[1]) / (float) viewHeight);
        float r = clamp((frameLoc[0] - viewLoc[0] + scanFrame.getWidth()) / (float) viewWidth);
        float b = clamp((frameLoc[1] - viewLoc[1] + scanFrame.getHeight()) / (float) viewHeight);
        float[] s;
        // Turns the view-space box into frame space. For rotation 90 with l=0.1, t=0.2, r=0.9,
        // b=0.6, s is {0.2, 0.1, 0.6, 0.9}; on a 1920x1080 frame that gives Rect(384, 108, 1152,
        // 972).
        switch (rotation) {
            case 90:
                s = new float[]{t, 1 - r, b, 1 - l};
                break;
            case 180:
                s = new float[]{1 - r, 1 - b, 1 - l, 1 - t};
                break;
            case 270:
                s = new float[]{1 - b, l, 1 - t, r};
                break;
            default:
                s = new float[]{l, t, r, b};
                break;
        }
        // Fractions are scaled by the frame size, and the int casts truncate toward zero.
        return new Rect((int) (s[0] * size.width), (int) (s[1] * size.height),
                (int) (s[2] * size.width), (int) (s[3] * size.height));
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    @Override
    public void cameraException() {
        finishWithCode(CODE_CAMERA_FAIL, "相机打开失败");
    }

    @Override
    public void ocrDetStatusChange(OCRDetection.Status status, Bitmap bitmap, String data, Rect pos) {
        // Ignores statuses that arrive after a result was sent or while the activity is closing.
        if (resultSent || isFinishing()) {
            return;
        }
        switch (status) {
            case SUCCESS:
                onCardDetected(bitmap, data);
                break;
            case INIT_FAIL:
                finishWithCode(CODE_INIT_FAIL, "识别初始化失败");
                break;
            case TIME_OUT:
                finishWithCode(CODE_TIME_OUT, "识别超时");
                break;
            // Any status other than SUCCESS, INIT_FAIL and TIME_OUT is reported as an image error.
            default:
                finishWithCode(CODE_IMG_ERROR, "图像数据错误");
                break;
        }
    }

    @Override
    public void onProcessingState(OCRDetection.ProcessingStatus status) {
        switch (status) {
            case CARD_TOO_FAR:
                hintView.setText("请将卡片靠近一些");
                break;
            case EXCEED_THE_BORDER:
                hintView.setText("请将卡片完整放入框内");
                break;
            case SLOPE_TOO_SERIOUS:
                hintView.setText("请将卡片摆正");
                break;
            // Any other processing status restores the default hint for the type.
            default:
                hintView.setText(defaultHint());
                break;
        }
    }

    /**
     * Detection succeeded: saves the card image and builds the result from the recognized text.
     */
    public void onCardDetected(Bitmap bitmap, String text) {
        // The image is saved before the text is parsed. A failed save only leaves imagePath null;
        // the parsed fields are still returned.
        File file = saveCard(bitmap);
        // The limit of -1 keeps trailing empty fields, so positions stay aligned; "A,,B," gives
        // four fields. A non-empty string always gives at least one field, so the check below
        // fires only on null or empty text.
        String[] fields = TextUtils.isEmpty(text) ? new String[0] : text.split(",", -1);
        if (fields.length == 0) {
            finishWithCode(CODE_IMG_ERROR, "未识别到卡片信息");
            return;
        }
        String imagePath = file == null ? null : file.getAbsolutePath();
        if (type == MsOCR.Type.ID_CARD_BACK.getValue()) {
            // back side: issuing authority, validity, quality
            IdCardBackResponse.Data d = new IdCardBackResponse.Data();
            d.issuedBy = field(fields, 0);
            d.validity = field(fields, 1);
            d.imagePath = imagePath;
            sendResult(new IdCardBackResponse(CODE_SUCCESS, "识别成功", d));
        } else if (type == MsOCR.Type.BANK_CARD.getValue()) {
            // bank card: card number, bank name, card type
            BankCardResponse.Data d = new BankCardResponse.Data();
            d.cardNumber = field(fields, 0);
            d.bankName = field(fields, 1);
            d.cardType = field(fields, 2);
            d.imagePath = imagePath;
            sendResult(new BankCardResponse(CODE_SUCCESS, "识别成功", d));
        } else {
            // front side: name, ethnicity, address, ID number, photo quality, text quality
            IdCardResponse.Data d = new IdCardResponse.Data();
            d.name = field(fields, 0);
            d.nationality = field(fields, 1);
            d.address = field(fields, 2);
            d.idNumber = field(fields, 3);
            // Gender and birthday are not read from the text; they are derived from the ID number
            // by the OCRDetectionKt helpers.
            d.gender = OCRDetectionKt.getGender(d.idNumber);
            d.birthday = OCRDetectionKt.getBirthday(d.idNumber);
            d.imagePath = imagePath;
            sendResult(new IdCardResponse(CODE_SUCCESS, "识别成功", d));
        }
    }

    /**
     * Returns null for a position past the end (index 2 of a two-field string) and the trimmed
     * value otherwise.
     */
    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index].trim() : null;
    }

    /**
     * Saves the card image as jpg; uses the last frame when the detection has no image.
     */
    public File saveCard(Bitmap bitmap) {
        // Falls back to converting the stored preview buffer through CameraHelper.captureFrame.
        if (bitmap == null && lastFrame != null) {
            bitmap = cameraHelper.captureFrame(lastFrame, null);
        }
        if (bitmap == null) {
            return null;
        }
        File dir = new File(CryptoUtil.getOcrDir(this));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Putting the type and current milliseconds in the name keeps repeated scans from
        // overwriting each other.
        File file = new File(dir, "ocr_" + type + "_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        // Any exception while opening or writing gives null. The stream is closed in finally on
        // both the success and the failure path.
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            CryptoUtil.closeQuietly(out);
        }
    }

    /**
     * Builds a failure result for the type.
     */
    public static Parcelable errorResponse(int type, int code, String message) {
        // Same type mapping as detectionType. Failure responses carry only code and message, with
        // null data.
        if (type == MsOCR.Type.ID_CARD_BACK.getValue()) {
            return new IdCardBackResponse(code, message);
        } else if (type == MsOCR.Type.BANK_CARD.getValue()) {
            return new BankCardResponse(code, message);
        }
        return new IdCardResponse(code, message);
    }

    public void finishWithCode(int code, String message) {
        sendResult(errorResponse(type, code, message));
    }

    /**
     * Broadcasts the result (once) and closes the screen, the same way ReceiverRegistry registers.
     */
    public void sendResult(Parcelable response) {
        if (resultSent) {
            return;
        }
        resultSent = true;
        MyLog.dTag("MsOCR", "result:" + response);
        // resultAction is overridable, so the same send path broadcasts under the subclass's
        // action.
        broadcastResult(this, resultAction(), response);
        // Finishing happens only here, after the broadcast, so each exit path closes the screen
        // exactly once.
        finish();
    }

    /** Sends the result by the same manager that ReceiverRegistry registers with. */
    static void broadcastResult(Context context, String action, Parcelable response) {
        Intent intent = new Intent(action).putExtra(EXTRA_KEY_RESULT, response);
        // In the main process the local broadcast manager delivers the intent. Other processes
        // send a system broadcast limited by setPackage to this app's own package.
        if (ReceiverRegistry.INSTANCE.isMainProcess(context)) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is reported as CODE_CANCEL instead of the default handling; sendResult then
        // finishes the screen.
        finishWithCode(CODE_CANCEL, "用户取消");
    }
}
