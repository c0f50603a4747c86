package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.view.View;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.login.AccountTest;
import com.prireno.crtrust.ui.login.CustomActivity;
import com.prireno.crtrust.ui.login.ForgetPasswordActivityTest;
import com.prireno.crtrust.ui.login.VisionLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.Store;

/** Job C5: change the bound phone number (old-phone SMS route). */
public class VerifyPhoneActivityTest extends AccountTest {

    /** A registered user who passed real-name authentication (only they may change the phone). */
    static String certifiedUser() throws IOException {
        // Certification is set in the store before logging in, so the session starts as that of a
        // certified user.
        String phone = registerUser(newPhone(), "Abcd1234");
        Store store = backend.store();
        synchronized (store) {
            store.userByPhone(phone).isCertified = 1;
        }
        loginAs(phone, "Abcd1234");
        return phone;
    }

    /**
     * Waits first for the SMS call and then for the backend to record a code, since the code only
     * exists after the call; then types it and goes on.
     */
    private static void enterCode(View page, String phone) {
        click(page, R.id.tv_send_captcha);
        waitForCall("customer/sendModifyPhoneNumSms");
        waitUntil(() -> backend.lastCode(phone) != null);
        type(page, R.id.et_captcha, backend.lastCode(phone));
        click(page, R.id.bt_next);
    }

    /** C5: Setting → change phone → the old phone's code, then the new phone's code; the new phone logs in. */
    @Test
    public void changePhoneBySms() throws IOException {
        // C5 by SMS: a code to the old phone, then one to the new phone.
        String old = certifiedUser();
        String fresh = newPhone();
        SettingActivity setting = launch(SettingActivity.class);
        click(root(setting), R.id.layout_modify_phone);
        ModifyPhoneActivity modify = (ModifyPhoneActivity) launchNext(setting);
        click(root(modify), R.id.tv_modify_phone_sms);
        VerifyPhoneActivity verifyOld = (VerifyPhoneActivity) launchNext(modify);
        enterCode(root(verifyOld), old);

        VerifyPhoneActivity setNew = (VerifyPhoneActivity) launchNext(verifyOld);
        type(root(setNew), R.id.et_new_phone, fresh);
        enterCode(root(setNew), fresh);
        // Success leads to CustomActivity with the success toast.
        assertEquals(CustomActivity.class.getName(), waitForNextActivity(setNew).getComponent().getClassName());
        assertEquals("更换成功", latestToast());
        // After the change the new phone logs in with the same password; the old phone now gets a
        // different result code.
        assertEquals("00000000", ForgetPasswordActivityTest.loginCode(fresh, "Abcd1234"));
        assertEquals("04040514", ForgetPasswordActivityTest.loginCode(old, "Abcd1234"));
    }

    /** Rules of the new-phone step: an invalid phone or the current phone is refused before any code is sent. */
    @Test
    public void invalidOrSamePhoneIsRefused() throws IOException {
        // Launched straight into the new-phone step; the counter proves that none of the refusals
        // sends an SMS.
        String old = certifiedUser();
        long sent = calls("customer/sendModifyPhoneNumSms");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyPhoneActivity.class)
                .putExtra(VerifyPhoneActivity.EXTRA_INTENT_CODE, VerifyPhoneActivity.MODE_SET_NEW_PHONE);
        VerifyPhoneActivity setNew = launch(VerifyPhoneActivity.class, intent);
        // No number typed: the same format message as for a short number.
        click(root(setNew), R.id.tv_send_captcha);
        assertEquals(setNew.getString(R.string.register_passwd_format), latestToast());
        // Seven digits are too short for a phone number.
        type(root(setNew), R.id.et_new_phone, "1380000");
        click(root(setNew), R.id.tv_send_captcha);
        assertEquals(setNew.getString(R.string.register_passwd_format), latestToast());
        // The user's own current phone is refused with its own message.
        type(root(setNew), R.id.et_new_phone, old);
        click(root(setNew), R.id.tv_send_captcha);
        assertEquals("新手机号不能和旧手机号相同", latestToast());
        assertEquals(sent, calls("customer/sendModifyPhoneNumSms"));
    }

    /**
     * C5, face route: the liveness check refuses to start without its licence, so the screen stays on
     * the check and the new-phone step does not open (that step is the one the SMS route tests).
     */
    @Test
    public void faceRouteStopsAtLicenceCheck() throws IOException {
        // The camera and storage permissions are granted so that the face route reaches the
        // liveness step.
        certifiedUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ModifyPhoneActivity modify = launch(ModifyPhoneActivity.class);
        click(root(modify), R.id.tv_modify_phone_vision);
        Activity vision = launchNext(modify);
        assertEquals(VisionLoginActivity.class, vision.getClass());
        // The change-phone screen starts the vision screen with intent_code 1.
        assertEquals(1, vision.getIntent().getIntExtra("intent_code", 0));
        click(root(vision), R.id.bt_vision_submit);
        Activity liveness = launchNext(vision);
        // The liveness screen closes itself when its set-up fails, and the failure toast follows.
        waitUntil(liveness::isFinishing);
        waitUntil(() -> "活体检测初始化失败".equals(latestToast()));
        assertFalse(vision.isFinishing());
        // The vision screen stays open and starts nothing, so the new-phone step is never reached
        // by this route.
        assertNull(shadowOf(vision).getNextStartedActivity());
    }
}
