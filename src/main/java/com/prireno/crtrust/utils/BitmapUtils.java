package com.prireno.crtrust.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image size, compression and width-fitted display.
 */
public class BitmapUtils {

    /**
     * @return {width, height}, or {0, 0} if unreadable
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions; on an unreadable file outWidth and outHeight are -1, so the
        // max below turns them into 0.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * Scales down within maxWidth x maxHeight keeping the ratio (never up) and writes a JPEG to destPath.
     *
     * @return true if written
     */
    public static boolean compressImageToPath(String srcPath, int maxHeight, int maxWidth, int quality, String destPath) {
        int[] size = getImageSize(srcPath);
        if (size[0] <= 0 || size[1] <= 0) return false;
        // Capped at 1 so small images are never enlarged, e.g. 4000x3000 within 1280x1280 gives
        // min(0.32, 0.4267) = 0.32, so 1280x960.
        float scale = Math.min(1f, Math.min((float) maxWidth / size[0], (float) maxHeight / size[1]));
        int width = Math.max(1, Math.round(size[0] * scale));
        int height = Math.max(1, Math.round(size[1] * scale));

        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Largest power-of-two sample that keeps the decoded image at least the target size, e.g.
        // 4000x3000 to 1280x960 gives 2 (2000x1500), because 4 would give 1000x750.
        while (size[0] / (sample * 2) >= width && size[1] / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(srcPath, options);
        if (decoded == null) return false;
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        // createScaledBitmap can return the same bitmap when the size already matches, so the
        // original is recycled only if it differs.
        if (scaled != decoded) decoded.recycle();

        FileOutputStream out = null;
        try {
            File dest = new File(destPath);
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            out = new FileOutputStream(dest);
            return scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The scaled bitmap is recycled whether or not writing succeeded.
            scaled.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Fits the image to the screen width minus marginDp in total, height by the image ratio.
     */
    public static void displayBitmap(ImageView imageView, Bitmap bitmap, int marginDp) {
        if (imageView == null || bitmap == null || bitmap.getWidth() == 0) return;
        DisplayMetrics metrics = imageView.getResources().getDisplayMetrics();
        // marginDp is the total for both sides, converted to pixels and truncated.
        int width = metrics.widthPixels - (int) (marginDp * metrics.density);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Without layout params only the bitmap is set, and the height is left as it is.
        if (params != null) {
            // Integer arithmetic, e.g. width 1000 and a bitmap of 800x600 give a height of 750.
            params.height = width * bitmap.getHeight() / bitmap.getWidth();
            imageView.setLayoutParams(params);
        }
        imageView.setImageBitmap(bitmap);
    }
}
