/*
 * Runs a timed liveness check on the front camera. onCreate reads the licence and initialises
 * FaceLiveness, starts a background detect thread and the camera, and begins a one-second
 * countdown tick. A preview frame goes to the detect thread only when no other frame is being
 * checked. A frame that passes comes back as MSG_MOTION_PASSED, and handleMessage then moves
 * motionIndex through MOTIONS; after the last motion it saves that frame as a jpg. Success, init
 * failure, timeout, camera error and back press all end in sendResult, which broadcasts once and
 * finishes; after that, resultSent makes ticks and frames do nothing.
 */
package com.pelnerex.ai.finance.livingbody;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnerex.ai.finance.livingbody.model.LivingBodyResponse;
import com.pelnerex.ai.finance.livingbody.view.LivingBodySurfaceView;
import com.pelnerex.ai.sdk.logger.MyLog;
import com.pelnerex.lby.ui.WeakActivityHandler;
import com.pelnerex.libfacexlive.FaceLiveness;
import com.pelnerex.livingbody.camera.CameraHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Liveness screen: front camera frames go to FaceLiveness for motion checks (blink, open mouth);
 * when all pass it saves the face photo and sends the result in the local broadcast com.pelnerex.ai.finance.livingbody.Detection.
 */
public class LivingBodyActivity extends AppCompatActivity implements CameraHelper.CameraErrorListener {
    public static final String ACTION_DETECTION = "com.pelnerex.ai.finance.livingbody.Detection";
    public static final String EXTRA_KEY_RESULT = "extra_key_result";

    /**
     * Result codes carried by LivingBodyResponse; only CODE_SUCCESS means the check passed.
     */
    public static final String CODE_SUCCESS = "1000";
    public static final String CODE_INIT_FAIL = "1001";
    public static final String CODE_TIME_OUT = "1002";
    public static final String CODE_CAMERA_FAIL = "1003";
    public static final String CODE_CANCEL = "1004";

    /**
     * MSG_TICK drives the countdown. MSG_MOTION_PASSED carries the checked motion index in arg1
     * and the frame data, width, height and rotation in obj.
     */
    public static final int MSG_TICK = 1;
    public static final int MSG_MOTION_PASSED = 2;

    /**
     * Motion codes: 1 blink, 2 open mouth.
     */
    public static final int[] MOTIONS = {1, 2};
    /**
     * Paired with MOTIONS by index: MOTION_TIPS[i] is on screen while MOTIONS[i] is being checked,
     * so both arrays must keep the same length and order.
     */
    public static final String[] MOTION_TIPS = {"请眨眨眼", "请张张嘴"};
    public static final int TIME_OUT_SECONDS = 30;

    public LivingBodySurfaceView surfaceView;
    public TextView txtTime;
    public TextView txtTips;
    public ImageView imgSpeaker;
    public CameraHelper cameraHelper;
    public FaceLiveness faceLiveness;
    public WeakActivityHandler handler;
    public HandlerThread detectThread;
    public Handler detectHandler;
    /**
     * Set in onPreviewFrame and cleared on the detect thread, so it is volatile. It stays true
     * from the moment a frame is posted until its check ends, which keeps at most one frame in
     * flight and drops the rest.
     */
    public volatile boolean detecting;
    /**
     * Advanced only in handleMessage; the detect thread works on a copy taken when the frame
     * arrived.
     */
    public volatile int motionIndex;
    public int remainSeconds = TIME_OUT_SECONDS;
    public boolean soundOn = true;
    /**
     * Once true, sendResult, onPreviewFrame and handleMessage all return at once, so exactly one
     * result is ever broadcast.
     */
    public boolean resultSent;

    /**
     * Opens the liveness check, asking for the camera permission through PermissionActivity first if needed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LivingBodyActivity.class);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            context.startActivity(intent);
        } else {
            PermissionActivity.Companion.start(context,
                    new ArrayList<>(Collections.singletonList(Manifest.permission.CAMERA)), intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is fixed because frameRotation and savePhoto take the screen to be upright in
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.ms_live_activity_living_body);
        surfaceView = findViewById(R.id.surfaceView);
        txtTime = findViewById(R.id.txtTime);
        txtTips = findViewById(R.id.txtTips);
        imgSpeaker = findViewById(R.id.imgSpeaker);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundOn = !soundOn;
                // The dimmed speaker shows that sound is off; beep checks soundOn before each
                // tone.
                imgSpeaker.setAlpha(soundOn ? 1f : 0.4f);
            }
        });
        LivingBodyTheme.INSTANCE.set(this);
        // The handler holds the activity only through a WeakReference, so delayed ticks do not
        // keep a finished screen in memory.
        handler = new WeakActivityHandler(new WeakReference<>(this));

        faceLiveness = new FaceLiveness();
        String licence = readLicence();
        // a missing or rejected licence counts as an init failure
        if (TextUtils.isEmpty(licence) || !faceLiveness.LiveInit(getAssets(), 1, 0.5f, 640, 480, licence, 2)) {
            // Returning here skips the detect thread and the camera, so detectHandler stays null
            // and onDestroy does not call LiveUnInit on the nulled engine.
            faceLiveness = null;
            sendResult(new LivingBodyResponse(CODE_INIT_FAIL, "活体检测初始化失败"));
            return;
        }
        // Motion detection is started before any frame can reach FaceMotionDetectionInputData.
        faceLiveness.FaceMotionDetectionStart();
        detectThread = new HandlerThread("LiveDetectThread");
        detectThread.start();
        // Every FaceLiveness detection call, and the final LiveUnInit, runs in turn on this
        // thread's single looper.
        detectHandler = new Handler(detectThread.getLooper());

        cameraHelper = new CameraHelper(this, surfaceView);
        cameraHelper.cameraId = frontCameraId();
        cameraHelper.callback = this;

        showMotion();
        txtTime.setText(remainSeconds + "s");
        // The first tick comes one second from now, and each tick schedules the next one itself.
        handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
    }

    /**
     * Reads the licence file in assets and returns what follows its last separator line.
     */
    public String readLicence() {
        InputStream in = null;
        try {
            in = getAssets().open("facex_record_android.lic");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            String str = new String(out.toByteArray(), Charset.forName("utf-8"))
                    .replace("\r\n", "").replace("\n", "").replace(" ", "");
            // Line breaks and spaces are removed before the split, so the separator still matches
            // in a wrapped file. Text with no separator comes back whole. Text ending in a
            // separator still returns the part before it, because split drops trailing empty
            // strings. An empty file gives "", which onCreate treats as an init failure.
            String[] parts = str.split("############################################################");
            return parts.length > 0 ? parts[parts.length - 1] : null;
        } catch (Exception e) {
            MyLog.eTag("LivingBody", "read licence error");
            // onCreate treats null as an init failure.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the index of the first front-facing camera; with none, index 0 is used,
        // whichever way it faces.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    public void showMotion() {
        txtTips.setText(MOTION_TIPS[motionIndex]);
    }

    /**
     * Rotation of the frame data relative to portrait.
     */
    public int frameRotation() {
        Camera.CameraInfo info = cameraHelper.cameraInfo;
        // With no camera info yet, frames are treated as unrotated.
        if (info == null) {
            return 0;
        }
        // in portrait both cameras are turned upright by orientation
        return info.orientation;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        final Camera.Size size = cameraHelper.previewSize;
        // Frames that arrive while one is being checked, or after the result, are dropped rather
        // than queued.
        if (data == null || size == null || detecting || resultSent) {
            return;
        }
        detecting = true;
        // The index and rotation are fixed now, so the detect thread checks the motion that was
        // current when the frame arrived, and handleMessage can drop the answer if motionIndex has
        // moved on since.
        final int index = motionIndex;
        final int rotation = frameRotation();
        detectHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] ret = faceLiveness.FaceMotionDetectionInputData(data, size.width, size.height,
                            0, 0, size.width, size.height, MOTIONS[index], true, rotation);
                    // more than one byte means the motion passed; a single byte is in-progress or an error code
                    if (ret != null && ret.length > 1) {
                        // arg1 records which motion this frame passed; the same frame array is
                        // kept in obj so it can be saved if this was the last motion.
                        Message msg = handler.obtainMessage(MSG_MOTION_PASSED, index, 0);
                        msg.obj = new Object[]{data, size.width, size.height, rotation};
                        msg.sendToTarget();
                    }
                } finally {
                    // Cleared in finally, so an exception from detection does not block every
                    // later frame.
                    detecting = false;
                }
            }
        });
    }

    public void handleMessage(Message msg) {
        if (resultSent) {
            return;
        }
        switch (msg.what) {
            case MSG_TICK:
                // Starting from 30, the thirtieth tick brings remainSeconds to 0 and sends the
                // timeout, about 30 seconds after onCreate.
                remainSeconds--;
                txtTime.setText(remainSeconds + "s");
                if (remainSeconds <= 0) {
                    sendResult(new LivingBodyResponse(CODE_TIME_OUT, "检测超时，请重试"));
                } else {
                    handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                }
                break;
            case MSG_MOTION_PASSED:
                // A pass for an earlier motion that arrives late is ignored.
                if (msg.arg1 != motionIndex) {
                    return;
                }
                beep();
                // With two motions, a pass at index 0 moves to index 1 and updates the tip; a pass
                // at index 1 saves the photo and reports success.
                if (motionIndex + 1 < MOTIONS.length) {
                    motionIndex++;
                    showMotion();
                } else {
                    Object[] frame = (Object[]) msg.obj;
                    File photo = savePhoto((byte[]) frame[0], (Integer) frame[1], (Integer) frame[2], (Integer) frame[3]);
                    // A failed save still reports success, with a null image path.
                    sendResult(new LivingBodyResponse(CODE_SUCCESS, "检测通过",
                            photo == null ? null : photo.getAbsolutePath()));
                }
                break;
            default:
                break;
        }
    }

    public void beep() {
        if (!soundOn) {
            return;
        }
        try {
            // The volume is 80 on ToneGenerator's 0–100 scale, and the beep lasts 150 ms.
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (Exception e) {
            MyLog.eTag("LivingBody", "beep error");
        }
    }

    /**
     * Converts the passing frame (NV21) to a portrait jpg.
     */
    public File savePhoto(byte[] nv21, int width, int height, int rotation) {
        try {
            int[] pixels = com.pelnerex.rco.camera.CameraHelper.nv21ToPixels(nv21, width, height);
            // The NV21 frame is turned into ARGB pixels at the camera's width and height before
            // any rotation.
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // The rotation matrix swaps the sides for 90 or 270 degrees; for example, a 640x480
            // frame becomes 480x640.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            // The photo is saved under the app's private files directory, and the folder is
            // created on first use.
            File dir = new File(getFilesDir(), "msxf" + File.separator + "live");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "live_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // The stream is closed even if compress throws; that exception then reaches the
                // catch below, which returns null.
                out.close();
            }
            return file;
        } catch (Exception e) {
            MyLog.eTag("LivingBody", "save photo error:" + e.getMessage());
            return null;
        }
    }

    @Override
    public void cameraException() {
        sendResult(new LivingBodyResponse(CODE_CAMERA_FAIL, "相机打开失败"));
    }

    /**
     * Broadcasts the result (once) and closes the screen.
     */
    public void sendResult(LivingBodyResponse response) {
        // Timeout, camera error, back press and success can race one another; only the first one
        // is broadcast.
        if (resultSent) {
            return;
        }
        resultSent = true;
        MyLog.dTag("LivingBody", "result:" + response);
        Intent intent = new Intent(ACTION_DETECTION).putExtra(EXTRA_KEY_RESULT, response);
        // LocalBroadcastManager delivers only to receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        sendResult(new LivingBodyResponse(CODE_CANCEL, "用户取消"));
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removes pending ticks and pass messages, since the screen is closing.
            handler.removeCallbacksAndMessages(null);
        }
        if (detectHandler != null) {
            // LiveUnInit is posted after any detection still queued, so the engine is not freed
            // during a check. quitSafely then lets the messages already queued finish before the
            // thread stops.
            final FaceLiveness liveness = faceLiveness;
            detectHandler.post(new Runnable() {
                @Override
                public void run() {
                    liveness.LiveUnInit();
                }
            });
            detectThread.quitSafely();
        }
        super.onDestroy();
    }
}
