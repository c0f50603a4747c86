package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.prireno.crtrust.AppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.captcha.Captcha;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.veltanix.module.core.ui.lock.LockPatternView;
import com.veltanix.module.utils.AccountStore;
import com.veltanix.module.utils.AppPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

/** Helpers of the account-access tests (issue 8). */
public abstract class AccountTest extends AppTest {

    /** Slides the puzzle of the slider captcha dialog onto its gap, as a user does by eye. */
    protected static void solveSlider(Dialog dialog) {
        // Lets the dialog lay out first, because puzzle.getWidth() below reads 0 until layout has
        // run.
        idle();
        Captcha captcha = dialog.findViewById(R.id.captCha);
        View puzzle = ReflectionHelpers.getField(captcha, "puzzleView");
        int target = ReflectionHelpers.getField(ReflectionHelpers.getField(puzzle, "target"), "x");
        int pieceSize = ReflectionHelpers.getField(puzzle, "pieceSize");
        SeekBar seekBar = ReflectionHelpers.getField(captcha, "seekBar");
        // Scales the gap's x to a progress out of 1000 over the track the piece can travel.
        // Example: a gap at x 300 on an 800-wide puzzle with a 200-wide piece gives 1000*300/600 =
        // 500.
        seekBar.setProgress(Math.round(1000f * target / (puzzle.getWidth() - pieceSize)));
        ReflectionHelpers.callInstanceMethod(captcha, "check");
        idle();
    }

    /** Draws a pattern (cells 1-9, row by row) on the lock view with one finger. */
    public static void drawPattern(LockPatternView view, String pattern) {
        float[] xs = ReflectionHelpers.getField(view, "centerX");
        float[] ys = ReflectionHelpers.getField(view, "centerY");
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < pattern.length(); i++) {
            // Maps '1'..'9' to cells 0..8, with column cell % 3 and row cell / 3. '5' gives cell
            // 4, the centre, and '9' gives cell 8, bottom right. Any other character indexes
            // outside the arrays.
            int cell = pattern.charAt(i) - '1';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // All events share down time t and event times rise by 1 ms per cell. At most 9 cells
            // means at most t + 8, so the UP at t + 10 is always the latest event.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xs[cell % 3], ys[cell / 3], 0));
        }
        // An empty pattern fails here on charAt(-1).
        int last = pattern.charAt(pattern.length() - 1) - '1';
        // Lifting the finger at the last cell's centre ends the gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, xs[last % 3], ys[last / 3], 0));
        idle();
    }

    /** Taps a switch as a finger does (pressed while it toggles). */
    protected static void tap(View view) {
        // The view stays pressed through the click and is released after it, as it would be under
        // a finger.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle();
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        // The result is read only from a screen that has called finish, so its code and intent are
        // final.
        assertTrue(finished.isFinishing());
        // The request is matched by the finished screen's own intent, so the caller must have
        // started it for a result with that intent.
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** The app's session store (account and token). */
    public static AccountStore session() {
        return InjectorHelper.obtainInjector(RuntimeEnvironment.getApplication()).getAppUtils();
    }

    /** The app's preferences (gesture, fingerprint and login settings are kept there per phone). */
    public static RxSharedPreferences prefs() {
        return InjectorHelper.obtainInjector(RuntimeEnvironment.getApplication()).getCache();
    }

    /** The gesture stored for this phone, or null when gesture login is off. */
    public static String gesture(String phone) {
        // Returns null whenever the gesture flag is off, even if a password is still stored for
        // the phone.
        return AppPreferences.isGestureSet(prefs(), phone) ? AppPreferences.getGesturePassword(prefs(), phone) : null;
    }

    /** The host's fingerprint reader, with one finger enrolled or none. */
    public static ShadowFingerprintManager fingerprintReader(boolean enrolled) {
        // Hardware is always reported present; only the enrolled count varies, so the no-finger
        // case is tested apart from a missing reader.
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(enrolled ? 1 : 0);
        return reader;
    }

    /** The intent WeChat sends back to WXEntryActivity after the user authorized the login. */
    public static Intent wechatAuthReply(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wx_cc";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return wechatIntent(extras);
    }

    /** An intent from WeChat to WXEntryActivity with these extras, signed the way the WeChat SDK checks it. */
    public static Intent wechatIntent(Bundle extras) {
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        // The checksum is computed from the same content, SDK version and package as the extras
        // beside it, so all of them must change together.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    /** How many calls of this path the backend has answered so far. */
    protected static long calls(String path) {
        // Each recorded call is split at spaces and its second token is taken as the path; an
        // entry without a space throws here. endsWith lets a bare path match whatever prefix
        // precedes it.
        return backend.calls().stream().filter(c -> c.split(" ")[1].endsWith(path)).count();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
