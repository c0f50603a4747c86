/*
 * Drives the receipt upload from a signed order's detail screen through the image picker to the
 * backend. A PNG is written to the app's files and its path put in Gallery.photo, then Gallery is
 * registered under the MediaStore authority so media queries return that one row. Storage and
 * camera permissions are granted before the picker opens. The picker's result is passed back to
 * the upload screen with receiveResult, and the test checks the row count, the toast, the result
 * code and the one stored receipt.
 */
package com.prireno.crtrust.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.product.ProdTest;
import com.veltanix.module.core.data.api.model.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Job G8: upload the payment receipt of a signed order, a photo picked from the gallery. */
public class UploadCredentialsActivityTest extends ProdTest {

    /** The phone's media store, holding one photo of the bank transfer. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set the path before Robolectric creates the provider; every query
         * reads it.
         */
        static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A single column with the file path, returned whatever URI, projection or selection
            // is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; the other operations return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void receiptPhotoIsUploaded() throws Exception {
        Account user = verifiedUser();
        String orderNo = reserve(user.token, 1002, 1_100_000);
        signed(orderNo);
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "transfer.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 image compressed as PNG, so the path points at a real, decodable file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.photo = photo.getPath();
        // Registering under MediaStore.AUTHORITY routes media store queries to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        // the pay button on the order detail
        OrderDetailActivity detail = launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailActivity.class).putExtra(OrderDetailActivity.EXTRA_ORDER_NO, orderNo));
        waitUntil(() -> detail.findViewById(R.id.layout_button).isShown());
        // Taken before the tap, so the wait only accepts a receipt request made once the upload
        // screen opens.
        int before = callCount();
        click(detail.getWindow().getDecorView(), R.id.tv_button);
        Activity upload = launchNext(detail);
        waitForCallSince(before, "sale/reviewTransactionReseipt");
        RecyclerView rows = upload.findViewById(R.id.rv_credentials);
        // Measuring and laying out the list at a fixed size creates its row views, so img_add can
        // be found and clicked.
        layout(rows);
        click(upload.getWindow().getDecorView(), R.id.img_add);

        // the picker: tap the photo, then confirm
        Activity picker = launchNext(upload);
        // Inside the picker's content root, child 0 holds the confirm button at its index 1 and
        // child 1 is the photo grid.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        // The first grid cell is the single photo Gallery returns.
        grid.getChildAt(0).performClick();
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // The upload screen's pending request and the picker's result code and data are delivered
        // back to it by hand.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        layout(rows);
        // After the result is applied and the list laid out again, it must hold two rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(upload.getWindow().getDecorView(), R.id.bt_proof_submit);
        waitUntil(upload::isFinishing);
        assertEquals("上传成功", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        synchronized (backend.store()) {
            // Exactly one stored receipt shows that the picked photo was submitted once.
            assertEquals(1, backend.store().orders.get(orderNo).receipts.size());
        }
    }

    private static void layout(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 3000);
        // idle runs the work posted during layout before the caller looks at the rows.
        idle();
    }
}
