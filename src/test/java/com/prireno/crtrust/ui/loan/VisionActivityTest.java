package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnerex.ai.finance.livingbody.LivingBodyActivity;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.IdentityBody;
import com.veltanix.module.core.data.api.model.request.SmsType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Job D3: the face check stops at the liveness SDK's licence refusal, which it reports and shows. */
public class VisionActivityTest extends IdentTest {

    /** Starts the check, runs the liveness screen it opens, and returns the failure report the backend got. */
    private String runLivenessCheck(Intent intent) {
        // Camera is granted, so submit opens the liveness screen without a prompt.
        grantCamera();
        VisionActivity vision = launch(VisionActivity.class, intent);
        // Counted before the tap, so the wait below is for a new report from this check.
        int reports = reports().size();
        click(vision.getWindow().getDecorView(), R.id.bt_vision_submit);
        Intent next = waitForNextActivity(vision);
        assertEquals(LivingBodyActivity.class.getName(), next.getComponent().getClassName());
        launch(LivingBodyActivity.class, next);
        waitUntil(() -> reports().size() > reports);
        assertEquals("活体检测初始化失败", latestToast());
        // no next step: the screen stays for another try
        assertFalse(vision.isFinishing());
        // No activity was started after the liveness screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(vision).getNextStartedActivity());
        // The latest report is the one this check made.
        return reports().get(reports().size() - 1).get("report").toString();
    }

    private static List<Map<String, Object>> reports() {
        synchronized (backend.store()) {
            // A copy made under the lock, so callers can read it while the backend adds reports.
            return new java.util.ArrayList<>(backend.store().failReports);
        }
    }

    /** Opening an account (openVisionIdentity): reported as an identity check under the ID's name. */
    @Test
    public void identityFaceCheckStopsAtLivenessLicence() throws Exception {
        newUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisionActivity.class);
        intent.putExtra(VisionActivity.EXTRA_BODY, IdentityBody.newBuilder().name("张三").idNumber(idNumber("19900307")).build());
        String report = runLivenessCheck(intent);
        // The report text is the assertion message, so a failure shows what was sent.
        assertTrue(report, report.contains("\"type\":\"1\"") && report.contains("\"failCode\":\"1001\"")
                && report.contains("\"name\":\"张三\"") && report.contains("serialNo"));
    }

    /** A check before a business step (refund of an order): reported as type 2 with the order number. */
    @Test
    public void businessFaceCheckReportsOrder() throws Exception {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisionActivity.class);
        // No EXTRA_BODY: a business check is identified by its SMS type and order number.
        intent.putExtra(VisionActivity.EXTRA_SMS_TYPE, SmsType.REFUND.type);
        intent.putExtra(VisionActivity.EXTRA_ORDER_NO, "O20250101");
        String report = runLivenessCheck(intent);
        assertTrue(report, report.contains("\"type\":\"2\"") && report.contains("\"orderNo\":\"O20250101\"")
                && report.contains("\"failCode\":\"1001\""));
    }
}
