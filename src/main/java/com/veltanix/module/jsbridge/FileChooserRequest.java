/*
 * Holds one file-upload request: the WebView callback waiting for the result, the accept types,
 * the capture flag and an optional camera output path. parseResult turns the Intent returned by a
 * picker activity into a Uri array, reading the capture file when no Intent comes back.
 * fireCallback then delivers that array and resets the request. setCapturePath has to be called
 * before parseResult for a camera result to be found.
 */
package com.veltanix.module.jsbridge;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * 文件上传请求
 */

public class FileChooserRequest {
    private ValueCallback<Uri> singleCallback;
    private ValueCallback<Uri[]> multipleCallback;
    private String[] acceptTypes;
    private CharSequence title;
    private boolean captureEnabled;
    /**
     * File that a camera capture is expected to write to; it is read only when the result Intent
     * is null.
     */
    private String capturePath;

    public FileChooserRequest(ValueCallback<Uri> singleCallback, ValueCallback<Uri[]> multipleCallback, String acceptType, String capture) {
        this.singleCallback = singleCallback;
        this.multipleCallback = multipleCallback;
        this.acceptTypes = new String[]{TextUtils.isEmpty(acceptType) ? "*/*" : acceptType};
        // Capture counts only when the string starts with capture, so capture=camera enables it
        // and camera does not.
        this.captureEnabled = !TextUtils.isEmpty(capture) && capture.startsWith("capture");
    }

    public String[] getAcceptTypes() {
        return acceptTypes;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isCaptureEnabled() {
        return captureEnabled;
    }

    public void fireCallback(Uri[] uris) {
        if (singleCallback != null) {
            // The first Uri goes to a single callback, and null or empty input becomes null; the
            // clearing afterwards makes any later call do nothing.
            singleCallback.onReceiveValue(uris != null && uris.length > 0 ? uris[0] : null);
        } else if (multipleCallback != null) {
            multipleCallback.onReceiveValue(uris);
        }
        singleCallback = null;
        multipleCallback = null;
        capturePath = null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Uri[] parseResult(Intent data) {
        Uri[] filePathCallback = null;
        // A null Intent is treated as a camera result; the Uri is returned only if the file at
        // capturePath exists.
        if (data == null) {
            if (!TextUtils.isEmpty(capturePath)) {
                File photoFile = new File(capturePath);
                if (photoFile.exists()) {
                    filePathCallback = new Uri[]{Uri.fromFile(photoFile)};
                }
            }
        } else {
            // Multiple selection prefers ClipData, copying each item's Uri, and uses the data
            // string only when there is no ClipData.
            if (multipleCallback != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    filePathCallback = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        filePathCallback[i] = item.getUri();
                    }
                }
                if (clipData == null && dataString != null) {
                    filePathCallback = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                // For a single callback only getData is read, so extra ClipData items are ignored.
                Uri data1 = data.getData();
                if (data1 != null) {
                    filePathCallback = new Uri[]{data.getData()};
                }
            }
        }
        // Null means nothing was picked, which fireCallback passes on as null.
        return filePathCallback;
    }

    public void setCapturePath(String capturePath) {
        this.capturePath = capturePath;
    }
}
