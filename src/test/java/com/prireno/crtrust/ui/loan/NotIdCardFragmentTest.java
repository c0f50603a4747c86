/*
 * Tests the second tab of the real-name screen, for certificates other than the ID card. Small
 * helpers open that tab, confirm bottom pickers and fill and submit the whole form, returning the
 * latest toast. One test fills every field and checks the face check intent and the backend's
 * record of the user; the other submits again and again to see each validation message in the
 * order the screen checks them.
 */
package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.IdentityBody;

import org.junit.Test;

/** Job D2: real-name with another certificate type (the second tab of RealNameActivity). */
public class NotIdCardFragmentTest extends IdentTest {

    private RealNameActivity openOtherCertificateTab() {
        RealNameActivity realName = launch(RealNameActivity.class);
        ((TabLayout) realName.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Idle after selecting the tab so its fragment is laid out before fields are looked up.
        idle();
        return realName;
    }

    private static void pick(View root, int field) {
        // The dialog showing before the click is kept so confirmPicker waits for a new picker
        // rather than confirming the old one.
        Dialog before = latestDialog();
        click(root, field);
        confirmPicker(before);
    }

    private static String submit(View root, String number, String end) {
        type(root, R.id.etName, "JOHN SMITH");
        type(root, R.id.etCardNumber, number);
        type(root, R.id.etValidityStart, "2020.01.01");
        type(root, R.id.etValidityEnd, end);
        type(root, R.id.etAddress, "香港中环1号");
        type(root, R.id.etCertify, "香港入境事务处");
        click(root, R.id.tvSubmit);
        // Returns the toast so callers can check a validation message; on a successful submit the
        // value is ignored.
        return latestToast();
    }

    @Test
    public void passportIsUploadedAndFaceCheckOpens() throws Exception {
        String phone = newUser();
        RealNameActivity realName = openOtherCertificateTab();
        View root = realName.getWindow().getDecorView();
        pick(root, R.id.etCardType);
        for (int field : new int[]{R.id.etOccupation, R.id.etJob, R.id.etArea}) {
            pick(root, field);
        }
        type(root, R.id.etDetailAddr, "东华门街道1号院");
        submit(root, "E12345678", "2030.01.01");

        Intent vision = waitForNextActivity(realName);
        assertEquals(VisionActivity.class.getName(), vision.getComponent().getClassName());
        assertEquals("E12345678", ((IdentityBody) vision.getParcelableExtra(VisionActivity.EXTRA_BODY)).idNumber);
        // The type stored is the picker's first entry, which this backend records as "1".
        assertEquals("1", user(phone, u -> u.certType));
        assertEquals("E12345678", user(phone, u -> u.certNo));
        assertEquals("JOHN SMITH", user(phone, u -> u.realName));
    }

    /** Rule: type, number and an unexpired validity are required for other certificates too. */
    @Test
    public void typeNumberAndValidityAreChecked() throws Exception {
        newUser();
        View root = openOtherCertificateTab().getWindow().getDecorView();
        // Each later line fixes the previous failure: with start 2020.01.01, end 2019.01.01 is
        // before the start, 2021.01.01 is after it but already past, and "长期" passes validity so
        // the occupation check comes next.
        assertEquals("请选择证件类型", submit(root, "E12345678", "2030.01.01"));
        pick(root, R.id.etCardType);
        assertEquals("请输入证件号码", submit(root, "", "2030.01.01"));
        assertEquals("证件有效期截止日需晚于起始日", submit(root, "E12345678", "2019.01.01"));
        assertEquals("您的证件已过期，请使用有效期内的证件", submit(root, "E12345678", "2021.01.01"));
        assertEquals("请选择职业", submit(root, "E12345678", "长期"));
    }
}
