package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.pelnerex.ai.ocr.standard.MsOCRActivity;
import com.prireno.crtrust.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Job D1, capture: real-name → ID card tab → IdCardActivity → the OCR SDK's camera screen. */
public class IdCardActivityTest extends IdentTest {

    /** The OCR SDK refuses to start without its licence: the capture stops there and says so. */
    @Test
    public void idCardCaptureStopsAtOcrLicence() throws Exception {
        newUser();
        // Camera permission is granted up front, so the tap on the front image goes to the SDK's
        // screen rather than to a permission prompt.
        grantCamera();
        RealNameActivity realName = launch(RealNameActivity.class);
        click(realName.getWindow().getDecorView(), R.id.bt_id_card_start);
        IdCardActivity idCard = (IdCardActivity) launchNext(realName);

        // the SDK ignores launches in the first 1.5 s of its clock; a device has been up longer
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(idCard.getWindow().getDecorView(), R.id.iv_id_card_front);
        Intent ocr = waitForNextActivity(idCard);
        assertEquals(MsOCRActivity.class.getName(), ocr.getComponent().getClassName());
        Activity camera = launch(MsOCRActivity.class, ocr);
        // The camera screen finishes by itself when its licence check fails; the toast is read
        // only after that.
        waitUntil(camera::isFinishing);
        waitUntil(() -> "识别初始化失败".equals(latestToast()));

        // without both sides the form does not open
        click(idCard.getWindow().getDecorView(), R.id.bt_id_card_next);
        assertEquals("请拍摄身份证人像面", latestToast());
    }
}
