package com.prireno.crtrust.ui.loan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnerex.ai.finance.livingbody.LivingBodyActivity;
import com.pelnerex.ai.finance.livingbody.model.LivingBodyResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * Liveness check: opens the SDK's LivingBodyActivity and takes one result from the local broadcast
 * com.pelnerex.ai.finance.livingbody.Detection (SDK init failure, timeout, cancel etc. come back here too).
 * Shared by VisionActivity and VisionLoginActivity.
 */
public final class LivenessCheck {

    public interface Callback {
        void onLivenessResult(LivingBodyResponse response);
    }

    private final Activity activity;
    /**
     * Non-null only while a check is pending.
     */
    private BroadcastReceiver receiver;

    public LivenessCheck(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts a check; an earlier check not yet returned no longer calls back
     */
    public void start(final Callback callback) {
        // Unregisters any earlier receiver first, so at most one receiver is ever registered. A
        // pending earlier result is then dropped.
        stop();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // One result per check
                stop();
                LivingBodyResponse response =
                        (LivingBodyResponse) intent.getSerializableExtra(LivingBodyActivity.EXTRA_KEY_RESULT);
                // A broadcast without a result is turned into an init failure, so the callback
                // always receives a non-null response.
                if (response == null) {
                    response = new LivingBodyResponse(LivingBodyActivity.CODE_INIT_FAIL, "活体检测失败");
                }
                callback.onLivenessResult(response);
            }
        };
        // Registered before the SDK screen starts, so an immediate result such as an init failure
        // is not missed.
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(receiver, new IntentFilter(LivingBodyActivity.ACTION_DETECTION));
        LivingBodyActivity.start(activity);
    }

    /**
     * Does nothing when no check is pending; it can be called repeatedly.
     */
    public void stop() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Passed and returned a face photo
     */
    public static boolean isPassed(LivingBodyResponse response) {
        // The photo file must also exist on disk, not just have a path.
        return response != null && LivingBodyActivity.CODE_SUCCESS.equals(response.getCode())
                && !TextUtils.isEmpty(response.getImagePath()) && new File(response.getImagePath()).exists();
    }

    /**
     * Serial number of this check (the serialNo of the failure report)
     */
    public static String generateRequestId() {
        // A 36-character UUID minus its 4 hyphens gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Saves the server's comparison photo (Base64) to a cache file; null if there is none or it fails to decode
     */
    public static File savePortrait(Context context, NoIdentyImage image) {
        if (image == null || TextUtils.isEmpty(image.image)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(image.image, Base64.DEFAULT);
            // Fixed name, so each call overwrites the previous portrait.
            File file = new File(context.getCacheDir(), "vision_portrait.jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                // Closed even when write throws; the exception is then caught below and null is
                // returned.
                out.close();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
