/*
 * Static getters and setters over the RxSharedPreferences store passed into each call, grouped by
 * feature: privacy version, remembered phone, first open, gesture and fingerprint login, and the
 * fingerprint tip. Each reader supplies its default at read time, so a key never written returns
 * that default rather than null. Per-user keys are built by plain string concatenation, so a
 * setter and its getter must be given the same user string to meet.
 */
package com.veltanix.module.utils;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import app.config.AppConstants;

/**
 * Settings kept in the preference store. Per-user settings are keyed by the key name followed by
 * the user (phone number or id) that the caller passes.
 */
public final class AppPreferences {
    /**
     * Derived key: the tip key with "_time" appended, one value for all users.
     */
    private static final String FINGER_TIP_TIME = AppConstants.FINGER_TIP + "_time";

    /**
     * No instances; all members are static.
     */
    private AppPreferences() {
    }

    // privacy policy: the accepted version

    public static int getPrivacyVc(RxSharedPreferences store) {
        return store.getInteger(AppConstants.PRIVACY_VC, 0).get();
    }

    public static void setPrivacyVc(RxSharedPreferences store, int version) {
        store.getInteger(AppConstants.PRIVACY_VC).set(version);
        // The acceptance time is written alongside the version on every call.
        store.getLong(AppConstants.PRIVACY_VC_TIME).set(System.currentTimeMillis());
    }

    public static int getPrivacyVersion(RxSharedPreferences store) {
        return getPrivacyVc(store);
    }

    public static void setPrivacyVersion(RxSharedPreferences store, int version) {
        setPrivacyVc(store, version);
    }

    // remembered phone number

    public static boolean isLoginRemember(RxSharedPreferences store) {
        // False until setLoginRemember runs.
        return store.getBoolean(AppConstants.LOGIN_REMEMBER, false).get();
    }

    public static void setLoginRemember(RxSharedPreferences store, String phone, boolean remember) {
        store.getBoolean(AppConstants.LOGIN_REMEMBER).set(remember);
        // The phone is stored only while remembering; turning it off replaces it with null.
        store.getString(AppConstants.LOGIN_REMEMBER_PHONE).set(remember ? phone : null);
    }

    public static String getLoginRememberPhone(RxSharedPreferences store) {
        // Returns "" rather than null when no phone is stored.
        return store.getString(AppConstants.LOGIN_REMEMBER_PHONE, "").get();
    }

    public static int getIntByKey(RxSharedPreferences store, String key) {
        return store.getInteger(key, 0).get();
    }

    /**
     * Note the argument order: value first, then key.
     */
    public static void setIntByKey(RxSharedPreferences store, int value, String key) {
        store.getInteger(key).set(value);
    }

    /**
     * True until something records that the app has been opened before.
     */
    public static boolean isOpenFirst(RxSharedPreferences store) {
        // Defaults to true, so a fresh install counts as a first open.
        return store.getBoolean(AppConstants.OPEN_FIRST, true).get();
    }

    // gesture password

    public static void setGesturePassword(RxSharedPreferences store, boolean isSet, String gesture, String user) {
        // Example: a user of "u1" writes under IS_SET_GESTURE followed by "u1"; a null user
        // appends the text "null", so all null callers share one key.
        store.getBoolean(AppConstants.IS_SET_GESTURE + user).set(isSet);
        store.getString(AppConstants.GESTURE_PASSWORD + user).set(gesture);
    }

    /**
     * Empty, never null, when no gesture is stored.
     */
    public static String getGesturePassword(RxSharedPreferences store, String user) {
        return store.getString(AppConstants.GESTURE_PASSWORD + user, "").get();
    }

    public static boolean isGestureSet(RxSharedPreferences store, String user) {
        return store.getBoolean(AppConstants.IS_SET_GESTURE + user, false).get();
    }

    public static boolean isGestureLoginEnabled(RxSharedPreferences store, String user) {
        // Gesture login counts as enabled exactly when a gesture is recorded as set for this user.
        return isGestureSet(store, user);
    }

    public static boolean isGestureForgeted(RxSharedPreferences store, String user) {
        // False for a user with no record.
        return store.getBoolean(AppConstants.GESTURE_FORGOTTEN + user, false).get();
    }

    public static void setGestureForgeted(RxSharedPreferences store, String user, boolean forgotten) {
        store.getBoolean(AppConstants.GESTURE_FORGOTTEN + user).set(forgotten);
    }

    // fingerprint login

    public static boolean isFingerprintSet(RxSharedPreferences store, String user) {
        return store.getBoolean(AppConstants.IS_SET_FINGERPRINT + user, false).get();
    }

    public static void setFingerprintSet(RxSharedPreferences store, boolean isSet, String user) {
        store.getBoolean(AppConstants.IS_SET_FINGERPRINT + user).set(isSet);
    }

    public static boolean isFingerLoginEnabled(RxSharedPreferences store, String user) {
        // Fingerprint login counts as enabled whenever this user's flag is set.
        return isFingerprintSet(store, user);
    }

    // fingerprint/gesture login prompts

    public static boolean isFingerTipShown(RxSharedPreferences store) {
        // A single flag for all users, under the tip key with no suffix.
        return store.getBoolean(AppConstants.FINGER_TIP, false).get();
    }

    public static void setFingerTipShown(RxSharedPreferences store, boolean shown) {
        store.getBoolean(AppConstants.FINGER_TIP).set(shown);
    }

    /**
     * Whether this user ticked the box in the tip dialog.
     */
    public static boolean isFingerTipChecked(RxSharedPreferences store, String user) {
        // With an empty user this reads the same key as isFingerTipShown.
        return store.getBoolean(AppConstants.FINGER_TIP + user, false).get();
    }

    public static void setFingerTipChecked(RxSharedPreferences store, String user, boolean checked) {
        store.getBoolean(AppConstants.FINGER_TIP + user).set(checked);
    }

    public static boolean isFingerTip(RxSharedPreferences store, String user) {
        return isFingerTipChecked(store, user);
    }

    public static long getFingerTipTime(RxSharedPreferences store) {
        // 0 when no time has been stored.
        return store.getLong(FINGER_TIP_TIME, 0L).get();
    }

    public static void setFingerTipTime(RxSharedPreferences store, long time) {
        store.getLong(FINGER_TIP_TIME).set(time);
    }
}
