package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.login.IdentityAuthActivity;
import com.veltanix.module.core.data.api.model.request.PhotoBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Job D5: the ID document info page and the update of an expired ID card. */
public class PapersActivityTest extends IdentTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The certified user's document, masked, with its update button leading to the ID-card-only real-name page. */
    @Test
    public void idInfoIsShownMaskedAndUpdateOpensIdCardPage() throws Exception {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        PapersActivity papers = launch(PapersActivity.class);
        // The page fills in after its contact call; waiting for the call and then for text keeps
        // the fields from being read empty.
        waitForCall("customer/selectContact");
        View root = papers.getWindow().getDecorView();
        waitUntil(() -> !text(root, R.id.tv_idcard_papers).isEmpty());
        assertEquals("张*", text(root, R.id.tv_name_papers));
        // Only the first four and last four characters show: 18 characters become 4, ten asterisks
        // and 4.
        assertEquals("1101**********1234", text(root, R.id.tv_idcard_papers));
        assertEquals("2035-01-01", text(root, R.id.tv_data_papers));
        assertEquals("身份证", text(root, R.id.tv_idcard_type));
        assertEquals("北京市公安局朝阳分局", text(root, R.id.tv_mechanism));

        click(root, R.id.base_bottom_button);
        RealNameActivity realName = (RealNameActivity) launchNext(papers);
        assertEquals(RealNameActivity.ShowType.IdCard, realName.getShowType());
        // Opened from this page the real-name screen hides its tabs, so only the ID card form can
        // be used.
        assertEquals(View.GONE, realName.findViewById(R.id.tabLayout).getVisibility());
    }

    /**
     * Rule, expired ID: a certified user whose card has expired takes the new card through the form
     * (opened by IdCardActivity as for a first real-name); only the same ID number is accepted.
     */
    @Test
    public void expiredIdIsReplacedByTheSamePersonsNewCard() throws Exception {
        // Registered but not yet logged in, so the record is changed before the login loads the
        // user.
        String phone = registerUser(newPhone(), PASSWORD);
        String id = idNumber("19750621");
        user(phone, u -> {
            u.isCertified = 1;
            u.realName = "王五";
            u.certNo = id;
            // This stored end date is what makes the card count as expired.
            u.certValidity = "2005.01.01-2025.01.01";
            // user() needs a return value; the record itself is changed in place.
            return null;
        });
        loginAs(phone, PASSWORD);

        // The first submit carries a number other than the one on file, so it must be refused.
        IdentityAuthActivity form = launch(IdentityAuthActivity.class, renewal(otherThan(id)));
        View root = form.getWindow().getDecorView();
        // the personal info of a first real-name is not asked again
        assertEquals(View.GONE, root.findViewById(R.id.layoutFirstIdentity).getVisibility());
        submit(root);
        waitUntil(() -> "证件号码与实名信息不一致".equals(latestToast()));

        type(root, R.id.identity_et_id_number, id);
        submit(root);
        Intent next = waitForNextActivity(form);
        assertEquals(PapersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("身份证更新成功", latestToast());
        // The stored validity is now the one read from the new card in renewal.
        assertEquals("2025.01.01-2045.01.01", user(phone, u -> u.certValidity));
        assertTrue(form.isFinishing());
    }

    /**
     * idNumber has a random part, so the same birth date can repeat the number; draw again until
     * it differs.
     */
    private static String otherThan(String id) {
        String other;
        do {
            other = idNumber("19750621");
        } while (other.equals(id));
        return other;
    }

    private static void submit(View root) {
        click(root, R.id.identity_bt_submit);
        // Submit opens a confirmation dialog; its OK button sends the form.
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);
    }

    /** The extras IdCardActivity passes after reading the new card. */
    private static Intent renewal(String idNumber) throws IOException {
        PhotoBody body = PhotoBody.newBuilder().name("王五").idNumber(idNumber).address("北京市东城区1号")
                .issueAuthority("北京市公安局东城分局").validity("2025.01.01-2045.01.01").certificateType("0").build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityAuthActivity.class);
        intent.putExtra(IdentityAuthActivity.EXTRA_BODY, body);
        // Paths to files that exist in the cache.
        intent.putExtra(IdentityAuthActivity.EXTRA_PHOTO_FRONT_PATH, image("front"));
        intent.putExtra(IdentityAuthActivity.EXTRA_PHOTO_BACK_PATH, image("back"));
        return intent;
    }
}
