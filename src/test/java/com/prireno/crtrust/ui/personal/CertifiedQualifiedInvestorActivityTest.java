/*
 * Runs qualified-investor certification for a new user. The status screen starts uncertified, and
 * its submit button opens UploadProofActivity, where a gallery photo is picked and uploaded. The
 * result intent then carries one proof id and the backend user holds one proof file. A second
 * launch of the status screen reads the state again, shows it as certified and hides submit.
 */
package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.IdentTest;
import com.prireno.crtrust.ui.loan.UploadProofActivity;

import org.junit.Test;


/** Job D7: qualified-investor certification, proof images chosen in the image picker and uploaded. */
public class CertifiedQualifiedInvestorActivityTest extends IdentTest {

    private static String status(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void proofUploadCertifiesTheInvestor() throws Exception {
        String phone = newUser();
        // The gallery photo and camera permission are set up before launching, ahead of the picker
        // that img_add opens.
        galleryPhoto();
        grantCamera();
        CertifiedQualifiedInvestorActivity status = launch(CertifiedQualifiedInvestorActivity.class);
        waitUntil(() -> "未认证".equals(status(status)));
        click(status.getWindow().getDecorView(), R.id.tv_submit);
        UploadProofActivity upload = (UploadProofActivity) launchNext(status);

        // add → the image picker: choose the gallery photo and confirm
        click(upload.getWindow().getDecorView(), R.id.img_add);
        pickGalleryPhoto(upload);

        click(upload.getWindow().getDecorView(), R.id.bt_proof_submit);
        waitUntil(upload::isFinishing);
        assertEquals("上传成功", latestToast());
        assertEquals(1, shadowOf(upload).getResultIntent().getStringArrayExtra(UploadProofActivity.EXTRA_PROOF_ID).length);
        // user(phone, …) reads the backend record; one file id matches the one picked photo.
        assertEquals(1, (int) user(phone, u -> u.proofFileIds.size()));

        // back on the status page the state is read again
        CertifiedQualifiedInvestorActivity again = launch(CertifiedQualifiedInvestorActivity.class);
        waitUntil(() -> "已认证".equals(status(again)));
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tv_submit).getVisibility());
    }

}
