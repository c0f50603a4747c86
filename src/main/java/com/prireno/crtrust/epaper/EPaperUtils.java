package com.prireno.crtrust.epaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Helpers of the signature screen: fills the pad's transparent background and keeps the signature
 * as a JPEG in the app's own picture folder until it is uploaded.
 */
public class EPaperUtils {

    private EPaperUtils() {
    }

    /**
     * A copy of the bitmap drawn over the given colour; recycleSource frees the original.
     */
    public static Bitmap applyBackgroundColor(Bitmap source, int color, boolean recycleSource) {
        // The copy is ARGB_8888 at the source's size. The colour goes down first and the bitmap on
        // top, so transparent pixels show the colour. This matters because the JPEG written later
        // has no alpha.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(source, 0, 0, null);
        if (recycleSource) {
            // After this, the caller must not draw or read the source bitmap again.
            source.recycle();
        }
        return result;
    }

    /**
     * The folder the signatures are saved in: "epaper" under the app's external pictures folder,
     * or under its internal files when there is no external storage.
     */
    public static File getEPaperDirectory(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "epaper");
        if (!dir.exists()) {
            // The mkdirs result is not checked. If it fails, the later FileOutputStream throws and
            // saveBitmapToGallery returns false.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Writes the bitmap as a JPEG named fileName into getEPaperDirectory; false when it fails.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        File file = new File(getEPaperDirectory(context), fileName);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // An existing file with the same name is overwritten. compress reports an encoding
            // failure by returning false, and that value is passed on.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return written;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    // A failure to close is ignored; the result already chosen is still returned.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
