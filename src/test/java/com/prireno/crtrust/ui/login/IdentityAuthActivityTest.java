/*
 * Tests IdentityAuthActivity started as the ID-card reader starts it: a PhotoBody parcel plus two
 * image paths. Each test fills or types the form, taps submit and then reads either the latest
 * toast, the next activity or the user the backend stored. The upload tests pick the three
 * personal-info entries, confirm the last dialog and expect VisionActivity to get the identity.
 * The rule tests reuse one screen for several submits, so every submit retypes all five ID fields
 * and only the field under test is wrong.
 */
package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.IdentTest;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.veltanix.module.core.data.api.model.IdentityBody;
import com.veltanix.module.core.data.api.model.request.PhotoBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Job D1, form: the identity form IdCardActivity opens with the OCR result, then the face check. */
public class IdentityAuthActivityTest extends IdentTest {

    /** The extras IdCardActivity passes once both sides are read. */
    static Intent ocrResult(String name, String idNumber, String validity) throws IOException {
        // Only name, ID number and validity vary between tests; the other card fields are fixed.
        PhotoBody body = PhotoBody.newBuilder().name(name).idNumber(idNumber).address("北京市东城区东华门街道1号")
                .sex("男").nationality("汉").issueAuthority("北京市公安局东城分局").validity(validity).certificateType("0").build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityAuthActivity.class);
        // The validity string is "start-end"; the form splits it, as the end-date check in the
        // first test shows.
        intent.putExtra(IdentityAuthActivity.EXTRA_BODY, body);
        intent.putExtra(IdentityAuthActivity.EXTRA_PHOTO_FRONT_PATH, image("front"));
        intent.putExtra(IdentityAuthActivity.EXTRA_PHOTO_BACK_PATH, image("back"));
        return intent;
    }

    /** Picks profession, position and area (first entries) and types the detail address. */
    static void fillPersonalInfo(View root) {
        // Each selector opens a picker; the dialog that was latest before the click is captured
        // and passed to confirmPicker with it.
        for (int id : new int[]{R.id.ll_select_profession, R.id.ll_select_position, R.id.ll_select_area}) {
            android.app.Dialog before = latestDialog();
            click(root, id);
            confirmPicker(before);
        }
        type(root, R.id.edit_select_address, "东华门街道1号院");
    }

    /**
     * Happy path: OCR values fill the form, the personal info is picked, the upload goes through
     * and the face check opens.
     */
    @Test
    public void identityFormUploadsIdAndOpensFaceCheck() throws Exception {
        String phone = newUser();
        // An ID number whose birth-date part is the given date.
        String id = idNumber("19900307");
        IdentityAuthActivity form = launch(IdentityAuthActivity.class, ocrResult("张三", id, "2020.01.01-2040.01.01"));
        View root = form.getWindow().getDecorView();
        assertEquals(id, ((TextView) root.findViewById(R.id.identity_et_id_number)).getText().toString());
        assertEquals("2040.01.01", ((TextView) root.findViewById(R.id.identity_tv_time_end)).getText().toString());

        fillPersonalInfo(root);
        click(root, R.id.identity_bt_submit);
        // address and issuer are confirmed once more before the upload
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);

        Intent vision = waitForNextActivity(form);
        assertEquals(VisionActivity.class.getName(), vision.getComponent().getClassName());
        IdentityBody identity = vision.getParcelableExtra(VisionActivity.EXTRA_BODY);
        assertEquals(id, identity.idNumber);
        // The backend record is read by phone to show the form's fields were stored.
        assertEquals(id, user(phone, u -> u.certNo));
        assertEquals("张三", user(phone, u -> u.realName));
        assertNotNull(user(phone, u -> u.idFrontFileId));
        assertNotNull(user(phone, u -> u.vocationcode));
        assertEquals("东华门街道1号院", user(phone, u -> u.contactAddress));
        // isCertified is still 0: the form alone does not certify, the face check comes after it.
        assertEquals(0, (int) user(phone, u -> u.isCertified));
    }

    /** Rule: without the photos' paths the form alone is uploaded, and the face check still opens. */
    @Test
    public void formWithoutPhotoPathsUploadsTheFormAlone() throws Exception {
        String phone = newUser();
        String id = idNumber("19900307");
        Intent intent = ocrResult("张三", id, "2020.01.01-2040.01.01");
        // Removing both path extras takes the branch that sends the form without photos.
        intent.removeExtra(IdentityAuthActivity.EXTRA_PHOTO_FRONT_PATH);
        intent.removeExtra(IdentityAuthActivity.EXTRA_PHOTO_BACK_PATH);
        IdentityAuthActivity form = launch(IdentityAuthActivity.class, intent);
        View root = form.getWindow().getDecorView();
        fillPersonalInfo(root);
        click(root, R.id.identity_bt_submit);
        click(latestDialog().getWindow().getDecorView(), R.id.application_ok);

        assertEquals(VisionActivity.class.getName(), waitForNextActivity(form).getComponent().getClassName());
        assertEquals(id, user(phone, u -> u.certNo));
        // No front-side file id on the user proves no photo was uploaded.
        assertNull(user(phone, u -> u.idFrontFileId));
    }

    /** Types the ID fields, submits and returns what the form says. */
    private static String submit(View root, String name, String id, String start, String end, String address) {
        type(root, R.id.identity_et_name, name);
        type(root, R.id.identity_et_id_number, id);
        type(root, R.id.identity_tv_time_start, start);
        type(root, R.id.identity_tv_time_end, end);
        type(root, R.id.identity_et_address, address);
        click(root, R.id.identity_bt_submit);
        // The latest toast holds the message of the first rule the input broke.
        return latestToast();
    }

    /** Rule: ID number (format, birth date, check digit) and validity dates are checked before upload. */
    @Test
    public void idNumberAndValidityDatesAreChecked() throws Exception {
        newUser();
        String id = idNumber("19900307");
        View root = launch(IdentityAuthActivity.class, ocrResult("张三", id, "2020.01.01-2040.01.01")).getWindow().getDecorView();
        // Keeps the first 17 characters and swaps the check character for '0' or '1', whichever
        // differs, so only the check digit is wrong.
        String wrongCheckDigit = id.substring(0, 17) + (id.charAt(17) == '0' ? '1' : '0');
        assertEquals("请输入正确的身份证号码", submit(root, "张三", wrongCheckDigit, "2020.01.01", "2040.01.01", "北京"));
        // Month 13 in the birth-date part makes the number invalid.
        assertEquals("请输入正确的身份证号码", submit(root, "张三", "11010119901307123X", "2020.01.01", "2040.01.01", "北京"));
        // Sixteen characters, too short for an ID number.
        assertEquals("请输入正确的身份证号码", submit(root, "张三", "1101011990030712", "2020.01.01", "2040.01.01", "北京"));
        assertEquals("证件有效期格式不正确", submit(root, "张三", id, "2020.13.01", "2040.01.01", "北京"));
        // A start in the future with a long-term end fails on the start alone.
        assertEquals("证件有效期起始日不能晚于今天", submit(root, "张三", id, "2099.01.01", "长期", "北京"));
        assertEquals("证件有效期截止日需晚于起始日", submit(root, "张三", id, "2020.01.01", "2019.01.01", "北京"));
        // a lower-case x check digit and a long-term card pass on to the personal info
        String x = idNumberEndingInX();
        // The personal-info prompt is the first rule past the ID checks, so reaching it shows a
        // lower-case x and a long-term end are accepted.
        assertEquals("请选择职业", submit(root, "张三", x.toLowerCase(), "2020.01.01", "长期", "北京"));
    }

    /** Rule: an expired ID card is refused (the last valid day still passes). */
    @Test
    public void expiredIdIsRefused() throws Exception {
        newUser();
        String id = idNumber("19900307");
        View root = launch(IdentityAuthActivity.class, ocrResult("张三", id, "2010.01.01-2020.01.01")).getWindow().getDecorView();
        // An end date already past is refused.
        assertEquals("您的身份证已过期，请使用有效期内的身份证", submit(root, "张三", id, "2010.01.01", "2020.01.01", "北京"));
        // Today in the form's yyyy.MM.dd format; reaching the personal-info prompt shows the end
        // day itself still counts as valid.
        String today = new java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.CHINA).format(new java.util.Date());
        assertEquals("请选择职业", submit(root, "张三", id, "2010.01.01", today, "北京"));
    }

    /** Rule: empty fields are named, identity first, then the personal info of a first real-name. */
    @Test
    public void emptyFieldsAreRefused() throws Exception {
        newUser();
        String id = idNumber("19900307");
        View root = launch(IdentityAuthActivity.class, ocrResult("张三", id, "2020.01.01-2040.01.01")).getWindow().getDecorView();
        // Each submit blanks one field with the rest valid, and the order shows name, number, end
        // date and address are checked before personal info.
        assertEquals("请输入姓名", submit(root, "", id, "2020.01.01", "2040.01.01", "北京"));
        assertEquals("请输入身份证号码", submit(root, "张三", "", "2020.01.01", "2040.01.01", "北京"));
        assertEquals("请选择证件有效期截止日", submit(root, "张三", id, "2020.01.01", "", "北京"));
        assertEquals("请输入证件地址", submit(root, "张三", id, "2020.01.01", "2040.01.01", ""));
        fillPersonalInfo(root);
        type(root, R.id.edit_select_address, "");
        // The pickers are set, so only the blank detail address is left to refuse.
        assertEquals("请输入详细地址", submit(root, "张三", id, "2020.01.01", "2040.01.01", "北京"));
        type(root, R.id.edit_select_address, "东华门街道1号院");
        ((android.widget.Switch) root.findViewById(R.id.switchBenefitAccount)).setChecked(true);
        assertEquals("请输入受益账户编号", submit(root, "张三", id, "2020.01.01", "2040.01.01", "北京"));
    }

    /**
     * Redraws numbers with the same birth date until the check character is X, which happens for
     * about one in eleven check values.
     */
    private static String idNumberEndingInX() {
        String id;
        do {
            id = idNumber("19851120");
        } while (id.charAt(17) != 'X');
        return id;
    }
}
