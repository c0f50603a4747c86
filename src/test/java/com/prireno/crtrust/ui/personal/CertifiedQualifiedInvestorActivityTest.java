package com.prireno.crtrust.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.loan.IdentTest;
import com.prireno.crtrust.ui.loan.UploadProofActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Job D7: qualified-investor certification, proof images chosen in the image picker and uploaded. */
public class CertifiedQualifiedInvestorActivityTest extends IdentTest {

    /** One photo in the device's gallery (the media provider the picker reads). */
    private static void galleryPhoto() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "income_proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Gallery.path = file.getAbsolutePath();
    }

    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static String status(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void proofUploadCertifiesTheInvestor() throws Exception {
        String phone = newUser();
        galleryPhoto();
        grantCamera();
        CertifiedQualifiedInvestorActivity status = launch(CertifiedQualifiedInvestorActivity.class);
        waitUntil(() -> "未认证".equals(status(status)));
        click(status.getWindow().getDecorView(), R.id.tv_submit);
        UploadProofActivity upload = (UploadProofActivity) launchNext(status);

        // add → the image picker; choose the gallery photo and confirm
        click(upload.getWindow().getDecorView(), R.id.img_add);
        Intent pickerIntent = waitForNextActivity(upload);
        ImagePickerActivity picker = launch(ImagePickerActivity.class, pickerIntent);
        // the picker's screen: a title bar (title, confirm) over a grid of the gallery
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        grid.getAdapter().getView(0, null, grid).performClick();
        TextView confirm = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        assertEquals("确定(1/8)", confirm.getText().toString());
        confirm.performClick();
        shadowOf(upload).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        click(upload.getWindow().getDecorView(), R.id.bt_proof_submit);
        waitUntil(upload::isFinishing);
        assertEquals("上传成功", latestToast());
        assertEquals(1, shadowOf(upload).getResultIntent().getStringArrayExtra(UploadProofActivity.EXTRA_PROOF_ID).length);
        assertEquals(1, (int) user(phone, u -> u.proofFileIds.size()));

        // back on the status page the state is read again
        CertifiedQualifiedInvestorActivity again = launch(CertifiedQualifiedInvestorActivity.class);
        waitUntil(() -> "已认证".equals(status(again)));
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tv_submit).getVisibility());
    }

}
