/*
 * Takes one photo with the system camera for a file chooser request and returns a downscaled copy
 * through the stored callback. startChooser must run first: it keeps the callback, then either
 * asks for the camera permission or launches the camera directly, and onRequestPermissionsResult
 * launches it after a grant. The camera writes to a fixed file in the external cache whose path is
 * kept in capturePath. onActivityResult turns the returned intent into URIs with parseResultUris,
 * compresses the first one into a fixed cache file, and passes the array to the callback.
 */
package com.veltanix.module.jsbridge;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.veltanix.module.jsbridge.util.FilePathUtils;

import java.io.File;

/**
 * 约定文件名，直接调用系统照相机
 */

public class CameraFileChooser extends FileChooserHandler {
    private static final int REQUEST_CAMERA_CAPTURE = 0x1011;
    private static final int REQUEST_CAMERA_PERMISSION = 0x2011;
    private static final int MAX_IMAGE_SIZE = 720;

    private static final String CAPTURE_FILE_NAME = "acme_capture.jpg";
    private static final String RESIZED_FILE_NAME = "acme_capture_resized.jpg";

    /**
     * Set by launchCamera and read by parseResultUris as the fallback when the result intent
     * carries no usable URI.
     */
    String capturePath;
    ChooserResultCallback callback;

    private Activity activity;
    private Fragment fragment;

    /**
     * The activity is read from the fragment here, so the fragment must already be attached when
     * this constructor runs.
     */
    public CameraFileChooser(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    public CameraFileChooser(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA_CAPTURE) {
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK) {
                result = parseResultUris(data);
                if (result != null && result.length > 0) {
                    // Only the first URI is compressed; if compression throws, result keeps the
                    // uncompressed URIs from parseResultUris.
                    String path = FilePathUtils.getPath(activity.getApplicationContext(), result[0]);
                    try {
                        String outputPath = new File(activity.getCacheDir(), RESIZED_FILE_NAME).getAbsolutePath();
                        result = new Uri[]{Uri.fromFile(FilePathUtils.compressImage(path, MAX_IMAGE_SIZE, outputPath))};

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // A cancelled capture, or a result with no URI and no capture file, reaches the
            // callback as null.
            callback.onResult(result);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant for this request code launches the camera; a denial or an empty grant array
        // shows the toast and reports null, as long as a callback is held.
        if (REQUEST_CAMERA_PERMISSION == requestCode &&
                grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        } else if (callback != null) {
            Toast.makeText(activity, R.string.need_camera_permission, Toast.LENGTH_SHORT).show();
            callback.onResult(null);
        }
    }

    @Override
    public void startChooser(FileChooserParams params, ChooserResultCallback callback) {
        this.callback = callback;
        boolean permissionGranted = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        } else {
            launchCamera();
        }
    }

    private void launchCamera() {
        File cameraFile = new File(activity.getExternalCacheDir(), CAPTURE_FILE_NAME);
        // Both files are deleted first so that a photo left by an earlier capture cannot pass the
        // exists() checks in parseResultUris, and an old resized copy cannot linger.
        cameraFile.delete();
        File resizedFile = new File(activity.getCacheDir(), RESIZED_FILE_NAME);
        resizedFile.delete();

        capturePath = cameraFile.getAbsolutePath();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets the file through the FileProvider, as a plain file URI is refused
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile));
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When a fragment was given, the capture starts through it so that the result is delivered
        // to that fragment.
        if(fragment != null){
            fragment.startActivityForResult(captureIntent, REQUEST_CAMERA_CAPTURE);
        } else {
            activity.startActivityForResult(captureIntent, REQUEST_CAMERA_CAPTURE);
        }
        // Passing zero for both animations suppresses the transition into the camera screen.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Prefers URIs from the intent in this order: every ClipData item, then the data string, then
     * getData(); with no intent, or when none of these yields a URI, the capture file is used if
     * it exists.
     */
    public Uri[] parseResultUris(Intent data) {
        Uri[] filePathCallback = null;
        if (data == null) {
            if (!TextUtils.isEmpty(capturePath)) {
                File photoFile = new File(capturePath);
                if (photoFile.exists()) {
                    filePathCallback = new Uri[]{Uri.fromFile(photoFile)};
                }
            }
        } else {
            String dataString = data.getDataString();
            // ClipData is read only from API 16 (JELLY_BEAN) on; older versions fall through to
            // the data string.
            ClipData clipData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? data.getClipData() : null;
            if (clipData != null) {
                filePathCallback = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    filePathCallback[i] = item.getUri();
                }
            } else {
                if (!TextUtils.isEmpty(dataString))
                    filePathCallback = new Uri[]{Uri.parse(dataString)};
                else {
                    if (data.getData() != null) {
                        filePathCallback = new Uri[]{data.getData()};
                    }
                }
            }
        }
        // For example, a camera that returns an intent without data or clip items still yields the
        // file it wrote to capturePath.
        if ((filePathCallback == null || filePathCallback.length == 0) && data != null && !TextUtils.isEmpty(capturePath)) {
            File photoFile = new File(capturePath);
            if (photoFile.exists()) {
                filePathCallback = new Uri[]{Uri.fromFile(photoFile)};
            }
        }
        return filePathCallback;
    }
}
