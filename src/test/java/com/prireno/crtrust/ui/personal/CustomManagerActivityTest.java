package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prireno.crtrust.HomeAppTest;
import com.prireno.crtrust.R;

import org.junit.Test;

/** Job M2: my customer manager, with a call button and the way to change manager. */
public class CustomManagerActivityTest extends HomeAppTest {

    /** M2: the manager card shows the backend's manager; "call" dials the manager, "change" opens M3. */
    @Test
    public void managerCardCallsAndChanges() throws Exception {
        signInDemo();
        CustomManagerActivity card = launch(CustomManagerActivity.class);
        TextView name = card.findViewById(R.id.tv_manager_name);
        // The card fills from the backend asynchronously, so wait on the name before reading the
        // other fields.
        waitUntil(() -> "李明".contentEquals(name.getText()));
        assertEquals("部门：财富管理一部", ((TextView) card.findViewById(R.id.tv_manager_department)).getText().toString());
        assertEquals("性别：男", ((TextView) card.findViewById(R.id.tv_manager_sex)).getText().toString());

        click(card.getWindow().getDecorView(), R.id.bt_call_manager);
        Intent dial = shadowOf(card).getNextStartedActivity();
        // Call dials the manager's phone from the backend as a tel: URI.
        assertEquals("tel:13900000001", dial.getDataString());
        click(card.getWindow().getDecorView(), R.id.tv_change_manager);
        // Change opens the change screen (M3).
        assertEquals(ChangeCustomManagerActivity.class.getName(), waitForNextActivity(card).getComponent().getClassName());
    }
}
