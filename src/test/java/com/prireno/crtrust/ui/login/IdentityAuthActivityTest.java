package com.prireno.crtrust.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Job D1, form: the identity form IdCardActivity opens with the OCR result, then the face check. */
public class IdentityAuthActivityTest extends IdentTest {

    /** The extras IdCardActivity passes once both sides are read. */
    static Intent ocrResult(String name, String idNumber, String validity) throws IOException {
        PhotoBody body = PhotoBody.newBuilder().name(name).idNumber(idNumber).address("北京市东城区东华门街道1号")
                .sex("男").nationality("汉").issueAuthority("北京市公安局东城分局").validity(validity).certificateType("0").build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityAuthActivity.class);
        intent.putExtra(IdentityAuthActivity.EXTRA_BODY, body);
        intent.putExtra(IdentityAuthActivity.EXTRA_PHOTO_FRONT_PATH, image("front"));
        intent.putExtra(IdentityAuthActivity.EXTRA_PHOTO_BACK_PATH, image("back"));
        return intent;
    }

    private static String image(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ocr_" + name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file.getAbsolutePath();
    }

    /** Picks profession, position and area (first entries) and types the detail address. */
    static void fillPersonalInfo(View root) {
        for (int id : new int[]{R.id.ll_select_profession, R.id.ll_select_position, R.id.ll_select_area}) {
            android.app.Dialog before = latestDialog();
            click(root, id);
            confirmPicker(before);
        }
        type(root, R.id.edit_select_address, "东华门街道1号院");
    }

    @Test
    public void identityFormUploadsIdAndOpensFaceCheck() throws Exception {
        String phone = newUser();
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
        assertEquals(id, user(phone, u -> u.certNo));
        assertEquals("张三", user(phone, u -> u.realName));
        assertNotNull(user(phone, u -> u.idFrontFileId));
        assertNotNull(user(phone, u -> u.vocationcode));
        assertEquals("东华门街道1号院", user(phone, u -> u.contactAddress));
        assertEquals(0, (int) user(phone, u -> u.isCertified));
    }
}
