/*
 * Checks that the contact screen saves email, area, address, postal code, occupation and job to
 * the backend's user record, and that its checks refuse bad input before any save. open gives the
 * new user a real name through the backend, launches the screen and waits for the masked name, so
 * each test starts after the screen has loaded its data. pick and type then fill the fields
 * through the view tree.
 */
package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.IdentTest;

import org.junit.Test;

/** Job D10: contact information (email, area, address, occupation), kept by the backend. */
public class ContactsActivityTest extends IdentTest {

    /**
     * Reads the current text of the view with this id, which must be a TextView or the cast
     * throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pick(View root, int field) {
        // The dialog showing before the click is handed to confirmPicker along with the click, so
        // the picker that the click opens can be told apart from it.
        Dialog before = latestDialog();
        click(root, field);
        confirmPicker(before);
    }

    private ContactsActivity open(String phone) {
        user(phone, u -> u.realName = "赵六");
        ContactsActivity screen = launch(ContactsActivity.class);
        // "赵*" is the masked form of the real name "赵六" set just above, so this waits until the
        // screen has shown the backend's data.
        waitUntil(() -> text(screen.getWindow().getDecorView(), R.id.tv_contacts_name).equals("赵*"));
        return screen;
    }

    @Test
    public void contactsAreSaved() throws Exception {
        String phone = newUser();
        ContactsActivity screen = open(phone);
        View root = screen.getWindow().getDecorView();
        pick(root, R.id.tv_contacts_area);
        pick(root, R.id.tv_contacts_occupation);
        pick(root, R.id.tv_contacts_job);
        type(root, R.id.et_contacts_email, "zhao@example.com");
        type(root, R.id.et_contacts_address, "建国路88号");
        type(root, R.id.et_contacts_postal, "100020");
        click(root, R.id.bt_contacts_save);

        // The screen finishes after a save, so the backend values are read only once that has
        // happened.
        waitUntil(screen::isFinishing);
        assertEquals("保存成功", latestToast());
        assertEquals("zhao@example.com", user(phone, u -> u.email));
        assertEquals("建国路88号", user(phone, u -> u.contactAddress));
        assertEquals("100020", user(phone, u -> u.postalCode));
        String area = user(phone, u -> u.provinceName + u.cityName + u.zoneName);
        // The area is the three backend names joined. Joining a null name gives the text "null",
        // so the second check catches a part left unsaved.
        assertTrue(area, text(root, R.id.tv_contacts_area).equals(area) && !area.contains("null"));
        assertNotNull(user(phone, u -> u.vocationcode));
        assertNotNull(user(phone, u -> u.occupationjob));
    }

    /** Rule: a malformed email, no area and an empty address are refused before saving. */
    @Test
    public void emailAreaAndAddressAreChecked() throws Exception {
        String phone = newUser();
        View root = open(phone).getWindow().getDecorView();
        type(root, R.id.et_contacts_email, "zhao@");
        type(root, R.id.et_contacts_address, "建国路88号");
        click(root, R.id.bt_contacts_save);
        assertEquals("请输入正确的电子邮箱", latestToast());

        // With the email empty, the next save stops at the area check instead, so an empty email
        // is not refused by the email rule.
        type(root, R.id.et_contacts_email, "");
        click(root, R.id.bt_contacts_save);
        assertEquals("请选择所在地区", latestToast());

        pick(root, R.id.tv_contacts_area);
        type(root, R.id.et_contacts_address, "");
        click(root, R.id.bt_contacts_save);
        assertEquals("请输入详细地址", latestToast());
        // A province still null shows that none of the refused saves reached the backend.
        assertNull(user(phone, u -> u.provinceName));
    }
}
