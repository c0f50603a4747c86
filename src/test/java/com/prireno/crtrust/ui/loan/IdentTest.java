package com.prireno.crtrust.ui.loan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.prireno.crtrust.AppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Function;

import backend.Store;

/** Base of issue 9's tests (identity and compliance): a fresh logged-in user and the backend's record of it. */
public abstract class IdentTest extends AppTest {
    /**
     * Every user newUser registers shares this password, so a test can log any of them in again.
     */
    protected static final String PASSWORD = "Test1234";

    /** Registers and logs in a new user (not yet real-name certified); returns its phone. */
    protected static String newUser() throws IOException {
        String phone = registerUser(newPhone(), PASSWORD);
        loginAs(phone, PASSWORD);
        return phone;
    }

    /** Reads (or changes) the backend's record of a user under the store's lock. */
    protected static <T> T user(String phone, Function<Store.User, T> read) {
        // The whole function runs under the lock, so a change and a read made in one call are seen
        // together.
        Store store = backend.store();
        synchronized (store) {
            return read.apply(store.userByPhone(phone));
        }
    }

    /** The token the app holds for the logged-in user (for calls a test makes as that user). */
    protected static String appToken() {
        return InjectorHelper.obtainInjector(RuntimeEnvironment.getApplication()).getAppUtils().getToken();
    }

    /** A valid 18-digit ID number (check digit included) of someone born on {@code birth} (yyyyMMdd). */
    protected static String idNumber(String birth) {
        // Three random digits, zero padded (7 becomes "007"), so head is always 17 characters when
        // birth has 8; two calls with the same birth date give the same number one time in a
        // thousand.
        String head = "110101" + birth + String.format("%03d", (int) (Math.random() * 1000));
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each of the 17 digits is multiplied by its weight; the check character comes from the
        // sum.
        for (int i = 0; i < 17; i++) {
            sum += (head.charAt(i) - '0') * weights[i];
        }
        // The remainder picks the check character: sum % 11 of 0 gives '1', 2 gives 'X', 10 gives
        // '2'.
        return head + "10X98765432".charAt(sum % 11);
    }

    /** Confirms the bottom picker that is showing (its first entries), once it has shown. */
    protected static void confirmPicker(Dialog before) {
        // It must be a dialog other than the one before the tap, already showing, with the
        // complete button in it: an older dialog can still be the latest, and a new one can exist
        // before it shows.
        waitUntil(() -> latestDialog() != before && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.city_picker_btn_complete) != null);
        click(latestDialog().getWindow().getDecorView(), R.id.city_picker_btn_complete);
    }

    /** A small JPEG in the cache, as the OCR screen saves a card image. */
    protected static String image(String name) throws IOException {
        // One fixed file per name, so a second call with the same name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ocr_" + name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file.getAbsolutePath();
    }

    /** The user allowed camera and storage when Android asked. */
    protected static void grantCamera() {
        // Storage is granted with the camera, so screens that ask for both go on without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** One photo in the device's gallery (the media provider the picker reads). */
    protected static void galleryPhoto() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "income_proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Encoded from an actual bitmap, so the file is a complete 60 by 40 pixel JPEG.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registered under the media store's authority, so media queries made in the test reach
        // Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Gallery.path = file.getAbsolutePath();
    }

    /**
     * Media provider for the tests: every query returns one row with path in the DATA column,
     * whatever the uri, projection or selection.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider instance; null until galleryPhoto sets
         * it, and then the row holds null.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Writes are ignored: insert returns no uri, delete and update change no rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** In the image picker {@code from} opened: choose the gallery photo, confirm, and hand the result back. */
    protected void pickGalleryPhoto(Activity from) {
        Intent pickerIntent = waitForNextActivity(from);
        ImagePickerActivity picker = launch(ImagePickerActivity.class, pickerIntent);
        // the picker's screen: a title bar (title, confirm) over a grid of the gallery
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        // Clicks the view the adapter builds for position 0, the only row Gallery returns.
        grid.getAdapter().getView(0, null, grid).performClick();
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // The picker was launched by the test, not started by from, so its result code and data
        // are handed back to from by hand.
        shadowOf(from).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets from handle the result before the caller goes on.
        idle();
    }
}
