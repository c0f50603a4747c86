package com.pelnerex.fvc.media;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.pelnerex.chat.sdk.facevoicecheck.model.FaceDetectResult;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.pelnerex.fvc.detect.PointsLogger;
import com.pelnerex.fvc.net.FaceVoiceClient;
import com.pelnerex.libfacexlive.FaceLiveness;

import java.nio.ByteBuffer;

/**
 * 人脸识别和声音识别类
 */
public class FaceVoiceChecker {
    
    /**
     * VoiceCompareResponseHandler and VoiceCompareNotifyTask compare the string data of a voice
     * result against these values. "match" counts as success, and "error" sets the isError flag of
     * onFailure.
     */
    public static final String RESULT_MATCH = "match";
    public static final String RESULT_ERROR = "error";
    public static final String RESULT_RETRY = "retry";

    /**
     * Read once at class load; on a device with no Bluetooth getDefaultAdapter returns null, and
     * isHeadsetConnected then checks only the wired headset.
     */
    public static BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Returns true as soon as the Bluetooth headset profile reports STATE_CONNECTED. Only
     * otherwise does it ask AudioManager about a wired headset, and that is the only use of
     * context.
     */
    public static boolean isHeadsetConnected(Context context) {
        int stateBluetoothHeadset = bluetoothAdapter == null ? BluetoothProfile.STATE_DISCONNECTED
                : bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        boolean bluetoothHeadPhoneState = BluetoothProfile.STATE_CONNECTED == stateBluetoothHeadset;
        if (bluetoothHeadPhoneState) {
            return true;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean wireConnected = audioManager.isWiredHeadsetOn();
        return bluetoothHeadPhoneState || wireConnected;
    }

    /**
     * Bound to the main looper, so every notify task posted through it, and therefore every
     * callback to the caller, runs on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public PointsLogger reporter;
    public FaceVoiceClient apiClient;
    public FaceVoiceCheckRequestModel requestModel;
    public FaceLiveness liveness;

    public Handler getMainHandler() {
        return mainHandler;
    }

    public PointsLogger getReporter() {
        return reporter;
    }

    public FaceVoiceClient getApiClient() {
        return apiClient;
    }

    public FaceVoiceCheckRequestModel getRequestModel() {
        return requestModel;
    }

    /**
     * Stores the collaborators without checks; the getters hand these same instances to every
     * task.
     */
    public FaceVoiceChecker(PointsLogger reporter, FaceVoiceClient apiClient, FaceVoiceCheckRequestModel requestModel, FaceLiveness liveness) {
        this.reporter = reporter;
        this.apiClient = apiClient;
        this.requestModel = requestModel;
        this.liveness = liveness;
    }

    /**
     * Counts code-200 results from uploadFaceBitmap that lack rpFaceremake. FaceRetryNotifyTask
     * raises it, holds back the callback while it is 3 or less, and sets it back to 0 on a match;
     * that task runs on mainHandler.
     */
    public int retryCount = 0;
    /**
     * Monitor held by FaceDetectTask around MaxFaceDet, so concurrent detections reach the
     * liveness engine one at a time.
     */
    public final Object lock = new Object();

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void incrementRetryCount() {
        retryCount++;
    }

    public Object getLock() {
        return lock;
    }

    public FaceLiveness getLiveness() {
        return liveness;
    }


    public interface FaceDetectCallback {

        /**
         * 人脸检测结果返回时的回调
         */
        void onFaceDetected(FaceDetectResult res);
    }

    /**
     * The retry flag of onFailure is true when the server set rpFaceremake, when a request failed
     * with no data and a code other than 1003, or when the face image couldn't be saved. It is
     * false when returned data lacks rpFaceremake.
     */
    public interface FaceCheckCallback {
        /**
         * 人脸比对一致
         */
        void onSuccess();

        /**
         * 人脸比对不一致时
         */
        void onFailure(boolean retry);

        /**
         * 返回码为1003且无比对数据时
         */
        void onError();
    }

    /**
     * onFailure(true) comes only from a code-200 result whose data is "error"; a failed request
     * passes false.
     */
    public interface VoiceCheckCallback {
        /**
         * 声音比对一致
         */
        void onSuccess();

        /**
         * 声音比对不一致或声音比对返回错误或异常
         */
        void onFailure(boolean isError);

        /**
         * 录音文件不存在或过小
         */
        void onRetry(boolean fileExists);
    }

    /**
     * 1--人脸检测（提取） 可以单独使用 使用者传入Bitmap 和 Callback
     */
    public void detectFace(Bitmap bitmap, FaceDetectCallback callback) {
        // The task posts a FaceResultNotifier with the outcome to mainHandler.
        FaceDetectTask faceDetectTask = new FaceDetectTask(this, bitmap, callback);
        TaskExecutor.executor.execute(faceDetectTask);
    }

    /**
     * 2--上传检测到的人脸进行比对，一般和detectFace一起使用
     */
    public void uploadFaceResult(final boolean allowRetake, final FaceDetectResult res, @androidx.annotation.NonNull final FaceCheckCallback callback) {
        // The timestamp is the current time in milliseconds as a string and is sent with the
        // request. requestId is the reporter's current node type and tags every record for this
        // upload.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        final String requestId = reporter.currentNodeType();
        final String imagePath = FvcFiles.faceTmpPath();
        // The JPEG is saved on the calling thread before any background work. If saving fails, the
        // reporter gets a record with a null timestamp and the callback gets onFailure(true) on
        // the main thread, with no network request.
        if (FvcFiles.saveJpeg(res.getDetectedFaceBitmap(), imagePath)) {
            FaceCompareUploadTask ct = new FaceCompareUploadTask(this, requestId, timestamp, imagePath, callback);
            TaskExecutor.executor.execute(ct);
        } else {
            reporter.recordFaceResult(requestId, false, null, "ERROR==>save pic.");
            mainHandler.post(new FaceResultFailNotifyTask(this, callback));
        }
    }

    // 上传图片进行人脸比对，不通过时计入重试次数
    public void uploadFaceBitmap(boolean allowRetake, Bitmap scrapbookBitmap, @androidx.annotation.NonNull FaceCheckCallback callback) {
        // Same flow as uploadFaceResult, but results pass through FaceRetryUploadTask and
        // FaceRetryNotifyTask, so retryCount can hold back the callback.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        final String requestId = reporter.currentNodeType();
        String imagePath = FvcFiles.faceTmpPath();
        if (FvcFiles.saveJpeg(scrapbookBitmap, imagePath)) {
            FaceRetryUploadTask faceRetryUploadTask = new FaceRetryUploadTask(this, requestId, timestamp, imagePath, callback);
            TaskExecutor.executor.execute(faceRetryUploadTask);
        } else {
            reporter.recordFaceResult(requestId, false, null, "ERROR==>save pic.");
            mainHandler.post(new FaceSaveFailNotifyTask(this, callback));
        }
    }

    public void uploadVoice(boolean allowRetake, String voiceToken, final VoiceCheckCallback callback) {
        final String timestamp = String.valueOf(System.currentTimeMillis());
        final String requestId = reporter.currentNodeType();
        // No file check happens here. VoiceUploadTask checks the recorded cut WAV on the executor
        // thread before uploading.
        VoiceUploadTask voiceUploadTask = new VoiceUploadTask(this, requestId, callback, voiceToken, timestamp);
        TaskExecutor.executor.execute(voiceUploadTask);
    }

    private byte[] toPixelBytes(Bitmap bitmap){
        // The buffer is sized as rows times getRowBytes, so every row fits, including any row
        // padding. For example, 480 rows of 2560 bytes give 1,228,800 bytes, copied in the
        // bitmap's own pixel layout.
        int rowByteCount = bitmap.getRowBytes();
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * rowByteCount);
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * Public entry used by FaceDetectTask to get the bytes handed to MaxFaceDet.
     */
    public byte[] bitmapPixelBytes(Bitmap bitmap){
        return toPixelBytes(bitmap);
    }

}
