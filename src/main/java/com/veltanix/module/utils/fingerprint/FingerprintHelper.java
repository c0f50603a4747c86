/*
 * Runs one fingerprint check at a time through the platform FingerprintManager and reports the
 * outcome on FingerprintCallback. authenticate first cancels any check still running, keeps the
 * new CancellationSignal in a field, and wraps the platform callbacks so that each is dropped once
 * its own signal is cancelled. release and the next authenticate share the private cancel, which
 * is how a page stops a check.
 */
package com.veltanix.module.utils.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Fingerprint check on the system FingerprintManager: one authenticate is one check; release cancels it with no further callbacks.
 */
@SuppressWarnings("deprecation")
public class FingerprintHelper {

    /**
     * Check callbacks, called on the main thread.
     */
    public interface FingerprintCallback {
        default void onStart() {
        }

        void onSuccess();

        /**
         * Fingerprint not matched; may try again.
         */
        default void onFailed() {
        }

        default void onTryAgain() {
        }

        void onError(int code, String message);

        void onHelp(int code, String message);

        void onCancel();
    }

    /**
     * Null when the device offers no fingerprint service; each use goes through isHardwareDetected
     * first.
     */
    private final FingerprintManager fingerprintManager;
    /**
     * Signal of the running check, or null when none runs.
     */
    private CancellationSignal cancellationSignal;

    private FingerprintHelper(Context context) {
        // may be null on devices without fingerprint hardware
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public static FingerprintHelper create(Context context) {
        // Uses the application context for the service lookup, whatever context the caller passes.
        return new FingerprintHelper(context.getApplicationContext());
    }

    public boolean isHardwareDetected() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public boolean isFingerprintEnrolled() {
        // hasEnrolledFingerprints is reached only when the manager is non-null.
        return isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void authenticate(final FingerprintCallback callback) {
        cancel();
        if (!isFingerprintEnrolled()) {
            // Without hardware or enrolled prints the callback gets an error at once and no check
            // starts.
            callback.onError(FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS, "未录入指纹");
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        callback.onStart();
        // No crypto object, flags 0 and a null handler, so the platform delivers these callbacks
        // on the main looper.
        fingerprintManager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // no callback after our own cancel (a new check or release)
                if (signal.isCanceled()) {
                    return;
                }
                // A cancel by the system or the user maps to onCancel; other codes go to onError,
                // with an empty message when none is given.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(errorCode, errString == null ? "" : errString.toString());
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                // Tests the signal captured for this check, not the field, so a late callback from
                // an earlier check stays silent after a new one starts.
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
                    // no match: the callback implements one of these
                    callback.onFailed();
                    callback.onTryAgain();
                }
            }
        }, null);
    }

    private void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Cleared so a second release or cancel does nothing.
            cancellationSignal = null;
        }
    }

    /**
     * Releases the sensor; call when the page is destroyed.
     */
    public void release() {
        cancel();
    }
}
