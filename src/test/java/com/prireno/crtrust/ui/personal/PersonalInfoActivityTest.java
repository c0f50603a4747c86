package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;

import org.junit.Test;

/** Job M1: personal info (masked phone, identity state, manager) and its entries. */
public class PersonalInfoActivityTest extends HomeAppTest {

    /** M1: the demo user's info shows its masked phone and manager; the manager row opens the manager card (M2). */
    @Test
    public void showsInfoAndOpensManager() throws Exception {
        // M1 with the demo user: masked phone, identity state and the manager's name; the manager
        // row opens the manager card.
        signInDemo();
        PersonalInfoActivity info = launch(PersonalInfoActivity.class);
        // The phone is masked in its middle four digits; it is already there at launch, unlike the
        // manager.
        assertEquals("138****0000", info.tvPhone.getText().toString());
        // The manager's name is loaded from the backend, so the test waits for it.
        waitUntil(() -> "李明".contentEquals(info.tvAllot.getText()));
        assertEquals(android.view.View.VISIBLE, info.tvIdentityText.getVisibility());

        click(info.getWindow().getDecorView(), R.id.layout_call_personal_info);
        assertEquals(CustomManagerActivity.class.getName(), waitForNextActivity(info).getComponent().getClassName());
    }
}
