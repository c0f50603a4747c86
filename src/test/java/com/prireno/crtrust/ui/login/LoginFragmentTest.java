package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prireno.crtrust.AppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.ui.home.HomeActivity;

import org.junit.Test;

/** Job B2: log in with phone and password. */
public class LoginFragmentTest extends AppTest {

    @Test
    public void passwordLoginOpensHome() {
        CustomActivity custom = launch(CustomActivity.class);
        type(custom.getWindow().getDecorView(), R.id.et_login_account, DEMO_PHONE);
        type(custom.getWindow().getDecorView(), R.id.et_login_passwd, DEMO_PASSWORD);
        click(custom.getWindow().getDecorView(), R.id.bt_login);
        assertEquals(HomeActivity.class.getName(), waitForNextActivity(custom).getComponent().getClassName());
        assertTrue(TrustApplication.isForeground());
    }
}
