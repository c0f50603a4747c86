/*
 * Lets the user pick an image with ACTION_GET_CONTENT, copies it into the OCR directory and sends
 * the copy through MsOCRNetActivity.recognize. Cancelling the picker, a failed copy and the
 * recognition result all end in sendResult. sendResult broadcasts once under the MsOCRNet action
 * and finishes, so callers of either network screen get the result on the same action.
 */
package com.pelnerex.ai.ocr.standard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;


import com.pelnerex.ai.ocr.standard.model.InitData;
import com.pelnerex.ai.sdk.logger.MyLog;
import com.pelnerex.rco.ocr2.CryptoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Album recognition: uploads a card image picked from the album; the result goes out in the com.pelnerex.ai.ocr.standard.MsOCRNet broadcast.
 */
public class OCRAlbumActivity extends Activity {
    public static final int REQUEST_ALBUM = 0x101;

    public int type;
    public InitData initData;
    public ProgressDialog loadingDialog;
    public boolean resultSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", MsOCR.Type.ID_CARD_FRONT.getValue());
        initData = getIntent().getParcelableExtra("key_init_data");
        // The picker is launched only on first creation; after recreation the pending result still
        // arrives through onActivityResult.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM) {
            return;
        }
        // Backing out of the picker or returning no URI counts as a user cancel.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            sendResult(MsOCRActivity.errorResponse(type, MsOCRActivity.CODE_CANCEL, "用户取消"));
            return;
        }
        File file = copyToOcrDir(data.getData());
        if (file == null) {
            sendResult(MsOCRActivity.errorResponse(type, MsOCRActivity.CODE_IMG_ERROR, "图片读取失败"));
            return;
        }
        // The non-cancelable dialog stays up until the callback or onDestroy dismisses it.
        loadingDialog = ProgressDialog.show(this, "", "识别中...", true, false);
        MsOCRNetActivity.recognize(this, initData, type, file, new MsOCRNetActivity.RecognizeCallback() {
            @Override
            public void onResult(Parcelable response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                sendResult(response);
            }
        });
    }

    /**
     * Copies the picked image to the OCR directory.
     */
    public File copyToOcrDir(Uri uri) {
        File dir = new File(CryptoUtil.getOcrDir(this));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The copy is named .jpg whatever format was picked; the bytes are copied unchanged.
        File file = new File(dir, "album_" + type + "_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // The resolver may give no stream; this is handled like a read failure and returns
            // null.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            // Copies in 4096-byte chunks until read returns -1. Any exception returns null, and
            // both streams are closed in finally.
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            CryptoUtil.closeQuietly(in);
            CryptoUtil.closeQuietly(out);
        }
    }

    public void sendResult(Parcelable response) {
        // Only the first result is broadcast; later calls, such as a callback after a cancel, are
        // ignored.
        if (resultSent) {
            return;
        }
        resultSent = true;
        MyLog.dTag("MsOCR", "album result:" + response);
        MsOCRActivity.broadcastResult(this, "com.pelnerex.ai.ocr.standard.MsOCRNet", response);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
