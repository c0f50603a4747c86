package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.login.AccountTest;

import org.junit.Test;

import java.io.IOException;

/** Job C3: set, modify and turn off the gesture password from the password & security menu. */
public class GustureCreateActivityTest extends AccountTest {

    /**
     * The string lists the points in drawing order, as drawPattern takes them.
     */
    private static void draw(Activity create, String pattern) {
        drawPattern(create.findViewById(R.id.gusture_create_lock_view), pattern);
    }

    private static String prompt(Activity create) {
        return ((TextView) create.findViewById(R.id.gusture_create_message)).getText().toString();
    }

    /** C3: the switch sets a gesture (drawn twice), the row modifies it, the switch turns it off after the old one. */
    @Test
    public void setModifyAndTurnOffGesture() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        loginAs(phone, "Abcd1234");
        PasswdSettingActivity setting = launch(PasswdSettingActivity.class);
        View gestureSwitch = setting.findViewById(R.id.passwd_setting_switch);
        // The switch opens the create screen, whose result is returned to the menu.
        tap(gestureSwitch);
        Activity create = launchNext(setting);
        draw(create, "1235");
        assertEquals("请再次绘制手势密码", prompt(create));
        draw(create, "1235");
        assertEquals("手势密码设置成功", latestToast());
        // Handing the result back makes the menu show the modify row.
        returnResult(setting, create);
        // The gesture is stored per phone.
        assertEquals("1235", gesture(phone));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.passwd_setting_layout_gusture).getVisibility());

        click(root(setting), R.id.passwd_setting_layout_gusture);
        Activity modify = launchNext(setting);
        // Modifying starts by drawing the current gesture.
        draw(modify, "1235");
        assertEquals("请绘制新的手势密码", prompt(modify));
        // The new pattern is drawn twice, as when setting one.
        draw(modify, "14789");
        draw(modify, "14789");
        // Modifying finishes by itself, with no result to return.
        assertTrue(modify.isFinishing());
        assertEquals("14789", gesture(phone));

        // Tapping the switch again asks for the current gesture before turning it off.
        tap(gestureSwitch);
        Activity close = launchNext(setting);
        draw(close, "14789");
        returnResult(setting, close);
        assertNull(gesture(phone));
        assertFalse(((android.widget.Checkable) gestureSwitch).isChecked());
    }

    /** Rules: a pattern of fewer than 4 points is refused; a second drawing that differs starts over. */
    @Test
    public void shortOrMismatchedPatternIsRefused() throws IOException {
        String phone = registerUser(newPhone(), "Abcd1234");
        loginAs(phone, "Abcd1234");
        GustureCreateActivity create = launch(GustureCreateActivity.class);
        // Three points are below the minimum of four.
        draw(create, "123");
        assertEquals("至少连接4个点，请重新绘制", prompt(create));
        // Two four-point drawings that differ make the second one refused.
        draw(create, "1236");
        draw(create, "1239");
        assertEquals("与上次绘制不一致，请重新绘制", prompt(create));
        // starting over: the next drawing is a first one again
        draw(create, "1239");
        assertEquals("请再次绘制手势密码", prompt(create));
        assertFalse(create.isFinishing());
        // Neither refusal stored a gesture.
        assertNull(gesture(phone));
    }
}
