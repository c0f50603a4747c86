package com.prireno.crtrust.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.CustomManagerShow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D4: after the face check the program opens the region and manager choice and then opens the
 * account. The check itself stops at the licence (VisionActivityTest), so these tests start from the
 * backend state it leaves: the ID is on file and checked (customer/customerAuthUpload done).
 */
public class ServerAddressActivityTest extends IdentTest {

    /** A new user whose ID the face check has passed, as customerAuthUpload leaves it. */
    private static String checkedUser() throws Exception {
        String phone = newUser();
        String id = idNumber("19880512");
        user(phone, u -> {
            u.realName = "李四";
            u.certNo = id;
            u.certValidity = "2020.01.01-2040.01.01";
            // Set along with the ID data, as customerAuthUpload leaves both.
            u.idChecked = true;
            return null;
        });
        return phone;
    }

    private static void pick(View root, int row) {
        Dialog before = latestDialog();
        click(root, row);
        confirmPicker(before);
    }

    /** The submit button ignores taps within 3 s (wall clock) of the last one. */
    private static void waitOutRepeatGuard() throws InterruptedException {
        // A real sleep of 3.1 s, 100 ms past the guard, because the guard reads the wall clock and
        // not the test's clock.
        Thread.sleep(3100);
    }

    /** openServerAddressNewTask: pick region and manager, the account is opened and the result shown. */
    @Test
    public void regionAndManagerOpenTheAccount() throws Exception {
        String phone = checkedUser();
        ServerAddressActivity screen = launch(ServerAddressActivity.class);
        // The manager list has to arrive before any picker is opened.
        waitForCall("customer/financialManager");
        View root = screen.getWindow().getDecorView();
        // Region first: the manager picker refuses to open without one.
        pick(root, R.id.ll_server_address);
        pick(root, R.id.ll_manager_name);
        assertEquals("北京", ((TextView) root.findViewById(R.id.tv_server_name)).getText().toString());
        assertEquals("李明", ((TextView) root.findViewById(R.id.tv_manager_name)).getText().toString());

        // No earlier tap on submit, so the repeat guard does not apply here.
        click(root, R.id.submit);
        IdentitySuccessActivity result = (IdentitySuccessActivity) launchNext(screen);
        assertTrue(screen.isFinishing());
        assertEquals(1, (int) user(phone, u -> u.isCertified));
        // The manager at the picker's first entry is stored on the user.
        assertEquals(9001L, (long) user(phone, u -> u.managerId));
        // AML information is still missing: the result page asks for it (D9 on this side)
        assertEquals("实名认证已提交", ((TextView) result.findViewById(R.id.tv_identity_status)).getText().toString());
        assertEquals("您的反洗钱信息尚未完善，请补充完善后再进行交易",
                ((TextView) result.findViewById(R.id.tv_identity_tips)).getText().toString());
    }

    /** Rule: where a manager must be chosen (openServerAddressSelectManager) region and manager are required. */
    @Test
    public void managerIsRequired() throws Exception {
        String phone = checkedUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServerAddressActivity.class);
        // With this extra the screen only chooses a manager and does not open the account.
        intent.putExtra("select_manager", true);
        ServerAddressActivity screen = launch(ServerAddressActivity.class, intent);
        waitForCall("customer/financialManager");
        View root = screen.getWindow().getDecorView();

        // Neither is chosen: submit names the region first.
        click(root, R.id.submit);
        assertEquals("请选择服务地址", latestToast());
        click(root, R.id.ll_manager_name);
        assertEquals("请先选择服务地址", latestToast());
        pick(root, R.id.ll_server_address);
        // The submit tap above was within 3 s, so the guard is waited out before each further
        // submit.
        waitOutRepeatGuard();
        click(root, R.id.submit);
        assertEquals("请选择理财经理", latestToast());

        pick(root, R.id.ll_manager_name);
        waitOutRepeatGuard();
        click(root, R.id.submit);
        waitUntil(screen::isFinishing);
        assertEquals("保存成功", latestToast());
        assertEquals(9001L, (long) user(phone, u -> u.managerId));
        // choosing the manager does not open the account
        assertEquals(0, (int) user(phone, u -> u.isCertified));
    }

    /** An invited client sees the inviting manager (openCustomManagerShow), then the result page. */
    @Test
    public void invitedClientSeesTheirManager() throws Exception {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        // The invite details come from the backend as the app would get them, so the screen
        // receives a real CustomManagerShow.
        String reply = post("customer/isWealthInvite", "{\"requestData\":{}}", appToken())
                .getAsJsonObject("result").get("data").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomManagerShowActivity.class);
        intent.putExtra(CustomManagerShowActivity.EXTRA_CUSTOM, new Gson().fromJson(reply, CustomManagerShow.class));
        CustomManagerShowActivity screen = launch(CustomManagerShowActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        assertEquals("李明", ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("男", ((TextView) root.findViewById(R.id.tv_sex_custom)).getText().toString());

        click(root, R.id.bt_submit);
        IdentitySuccessActivity result = (IdentitySuccessActivity) launchNext(screen);
        assertEquals("实名认证成功", ((TextView) result.findViewById(R.id.tv_identity_status)).getText().toString());
        // The result page stays open after the manager screen hands over to it.
        assertFalse(result.isFinishing());
    }
}
