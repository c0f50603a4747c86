/*
 * Changes a new user's customer manager. After the manager list call returns, the server picker
 * and then the manager picker are each confirmed as opened. A reason is picked, text is entered
 * and the form submitted, then the manager id stored by the backend is checked.
 */
package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;

import org.junit.Test;

/** Job M3: change the customer manager. */
public class ChangeCustomManagerActivityTest extends HomeAppTest {

    /** M3: pick a service address, a manager there and a reason; the change is stored by the backend. */
    @Test
    public void changesManager() throws Exception {
        String phone = registerUser(newPhone(), "Abc12345");
        signIn(phone, "Abc12345");
        ChangeCustomManagerActivity change = launch(ChangeCustomManagerActivity.class);
        waitForCall("financialManager");
        // idle lets the response be applied to the screen before the pickers are opened.
        idle();

        change.layout1.performClick();
        Dialog servers = shownDialog(R.id.city_picker_btn_complete);
        // Confirming the picker as opened accepts the entry it opens on.
        click(servers.getWindow().getDecorView(), R.id.city_picker_btn_complete);
        assertEquals("北京", change.tvShowServer.getText().toString());
        change.layout2.performClick();
        Dialog managers = shownDialog(R.id.city_picker_btn_complete);
        click(managers.getWindow().getDecorView(), R.id.city_picker_btn_complete);
        assertEquals("李明", change.tvManager.getText().toString());
        // Opening the manager picker a second time must offer the same list, so confirming again
        // keeps the same name.
        change.layout2.performClick(); // the picker opens again with the same managers
        click(shownDialog(R.id.city_picker_btn_complete).getWindow().getDecorView(), R.id.city_picker_btn_complete);
        assertEquals("李明", change.tvManager.getText().toString());
        change.tvSelect2.performClick();
        type(change.getWindow().getDecorView(), R.id.edit, "离家更近");
        change.tvSubmit.performClick();

        waitForCall("changeManager");
        // The screen finishes only after the change call returns, so the wait comes before the
        // toast is read.
        waitUntil(change::isFinishing);
        assertEquals("提交成功，等待审核", latestToast());
        synchronized (backend.store()) {
            assertEquals(Long.valueOf(9001L), backend.store().userByPhone(phone).managerId);
        }
    }
}
