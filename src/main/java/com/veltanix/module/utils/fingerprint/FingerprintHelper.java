package com.veltanix.module.utils.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * 指纹识别：基于系统 FingerprintManager，一次 authenticate 对应一次识别，release 取消识别并不再回调。
 */
@SuppressWarnings("deprecation")
public class FingerprintHelper {

    /**
     * 识别回调，在主线程调用
     */
    public interface FingerprintCallback {
        default void onStart() {
        }

        void onSuccess();

        /**
         * 指纹不匹配，可以再试
         */
        default void onFailed() {
        }

        default void onTryAgain() {
        }

        void onError(int code, String message);

        void onHelp(int code, String message);

        void onCancel();
    }

    private final FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    private FingerprintHelper(Context context) {
        // 没有指纹硬件的设备上可能为 null
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public static FingerprintHelper create(Context context) {
        return new FingerprintHelper(context.getApplicationContext());
    }

    public boolean isHardwareDetected() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public boolean isFingerprintEnrolled() {
        return isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void authenticate(final FingerprintCallback callback) {
        cancel();
        if (!isFingerprintEnrolled()) {
            callback.onError(FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS, "未录入指纹");
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        callback.onStart();
        fingerprintManager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // 自己取消（再次识别或 release）后不再回调
                if (signal.isCanceled()) {
                    return;
                }
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(errorCode, errString == null ? "" : errString.toString());
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                if (!signal.isCanceled()) {
                    callback.onHelp(helpCode, helpString == null ? "" : helpString.toString());
                }
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (!signal.isCanceled()) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (!signal.isCanceled()) {
                    // 不匹配：回调方实现其中之一
                    callback.onFailed();
                    callback.onTryAgain();
                }
            }
        }, null);
    }

    private void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * 释放指纹传感器，页面销毁时调用
     */
    public void release() {
        cancel();
    }
}
