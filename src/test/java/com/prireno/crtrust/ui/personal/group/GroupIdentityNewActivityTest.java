/*
 * Tests the employee certification screen, launched with the status, confirm and log-id extras
 * built by intent(). The first test starts with no certification (status -1), picks a company,
 * attaches a gallery photo and submits. It then checks both the screen's result text and the user
 * record in the backend store. The second test seeds a rejected record, checks that the screen
 * confirms the rejection back to the store, and checks that retry restores the form.
 */
package com.prireno.crtrust.ui.personal.group;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.IdentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job D8: employee (group customer) certification. */
public class GroupIdentityNewActivityTest extends IdentTest {

    /** The extras ActivityNavigator.openGroupIdentity passes (the last certification log's state). */
    private static Intent intent(int status, int confirm, int logId) {
        // Status -1 with confirm 0 and log id 0 is the case the first test uses for a user with no
        // certification yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupIdentityNewActivity.class);
        intent.putExtra(GroupIdentityNewActivity.EXTRA_STATUS, status);
        intent.putExtra(GroupIdentityNewActivity.EXTRA_CONFIRM, confirm);
        intent.putExtra(GroupIdentityNewActivity.EXTRA_LOG_ID, logId);
        return intent;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** No certification yet: choose the company, add a proof photo, submit; the request is under review. */
    @Test
    public void employeeProofIsSubmittedForReview() throws Exception {
        String phone = newUser();
        galleryPhoto();
        grantCamera();
        GroupIdentityNewActivity screen = launch(GroupIdentityNewActivity.class, intent(-1, 0, 0));
        waitForCall("customer/dictDetail");
        View root = screen.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.llUpload).getVisibility());

        // The dialog shown before the click is passed on, so the picker that this click opens can
        // be told apart from any earlier dialog.
        Dialog before = latestDialog();
        click(root, R.id.llSelectGroup);
        confirmPicker(before);
        String company = text(root, R.id.tvGroupName);
        click(root, R.id.img_add);
        pickGalleryPhoto(screen);
        click(root, R.id.bt_proof_submit);

        waitUntil(() -> GroupIdentityNewActivity.MESSAGE_PENDING_REVIEW.equals(text(root, R.id.tvResult)));
        assertEquals(View.GONE, root.findViewById(R.id.llUpload).getVisibility());
        // Reading the store back proves the submit reached the backend: the company chosen on
        // screen is saved and a nonzero log id is assigned.
        assertEquals(company, user(phone, u -> u.company));
        assertEquals(true, user(phone, u -> u.logId != 0));
    }

    /** A rejected request is shown once (confirmed to the backend), and "retry" brings back the form. */
    @Test
    public void rejectionIsConfirmedAndRetryShowsTheForm() throws Exception {
        String phone = newUser();
        // The lambda returns null because user() takes a function; here it only changes the stored
        // user's log id and status.
        user(phone, u -> {
            u.logId = 4711;
            u.auditStatus = GroupIdentityNewActivity.STATUS_FAILED;
            return null;
        });
        GroupIdentityNewActivity screen = launch(GroupIdentityNewActivity.class,
                intent(GroupIdentityNewActivity.STATUS_FAILED, GroupIdentityNewActivity.CONFIRM_NO, 4711));
        View root = screen.getWindow().getDecorView();
        assertEquals(GroupIdentityNewActivity.MESSAGE_REVIEW_REJECTED, text(root, R.id.tvResult));
        // The store's confirm flag turns 1 without any tap, so this wait shows the screen reported
        // the rejection back as soon as it opened.
        waitUntil(() -> user(phone, u -> u.confirm) == 1);

        click(root, R.id.tvRetrySubmit);
        assertEquals(View.VISIBLE, root.findViewById(R.id.llUpload).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rlRetry).getVisibility());
    }
}
