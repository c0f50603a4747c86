/*
 * Reuses the camera scanner but sends the detected card to a remote recognition service instead of
 * parsing it locally. onCardDetected saves the image, shows a progress dialog and calls the static
 * recognize. recognize compresses the image and calls the OcrApi method for the type on a new
 * thread, converts the server model into the SDK response and posts it to the main looper.
 * OCRAlbumActivity reuses recognize through RecognizeCallback. Results leave through the inherited
 * sendResult with this class's action, so after a cancel the late network result does nothing.
 */
package com.pelnerex.ai.ocr.standard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.pelnerex.ai.ocr.standard.detect.OCRDetectionKt;
import com.pelnerex.ai.ocr.standard.model.BankCardResponse;
import com.pelnerex.ai.ocr.standard.model.IdCardBackResponse;
import com.pelnerex.ai.ocr.standard.model.IdCardResponse;
import com.pelnerex.ai.ocr.standard.model.InitData;
import com.pelnerex.ai.sdk.msaiserversdk.IdCardBackResultHandler;
import com.pelnerex.ai.sdk.msaiserversdk.IdCardFrontResultHandler;
import com.pelnerex.ai.sdk.msaiserversdk.IdCardResultHandler;
import com.pelnerex.ai.sdk.msaiserversdk.model.DataResponse;
import com.pelnerex.ai.sdk.msaiserversdk.model.NetBaseData;
import com.pelnerex.rco.faceapi.ImageFileUtils;
import com.pelnerex.rco.faceapi.OcrApi;

import org.json.JSONObject;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Server-side recognition screen: once the camera detects a card, the image is uploaded to the recognition service (OcrApi);
 * the result goes back to MsOCRNet in the com.pelnerex.ai.ocr.standard.MsOCRNet broadcast.
 */
public class MsOCRNetActivity extends MsOCRActivity {

    /**
     * Recognition result callback (main thread).
     */
    public interface RecognizeCallback {
        void onResult(Parcelable response);
    }

    /**
     * Service address and credentials from the "key_init_data" extra. It may be null, and
     * recognize turns that into a CODE_NET_FAIL response.
     */
    public InitData initData;
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData = getIntent().getParcelableExtra("key_init_data");
        // The album entry is shown and wired only when the config enables it.
        if (ocrConfig.isShowAlbum()) {
            albumView.setVisibility(View.VISIBLE);
            albumView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAlbum();
                }
            });
        }
    }

    @Override
    public String resultAction() {
        return "com.pelnerex.ai.ocr.standard.MsOCRNet";
    }

    /**
     * Switches to picking an image from the album; OCRAlbumActivity returns the result with the same action.
     */
    public void openAlbum() {
        Intent intent = new Intent(this, OCRAlbumActivity.class);
        // Copies all extras, including type and key_init_data, so OCRAlbumActivity reads the same
        // inputs.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Marks the result as sent without broadcasting. Closing this screen sends nothing, the
        // album screen owns the result, and frame processing stops.
        resultSent = true;
        finish();
    }

    @Override
    public void onCardDetected(Bitmap bitmap, String text) {
        File file = saveCard(bitmap);
        // Unlike the base class, a missing image is fatal here because the upload needs a file.
        if (file == null) {
            finishWithCode(CODE_IMG_ERROR, "图片保存失败");
            return;
        }
        // The last argument false makes the dialog non-cancelable, so it stays up until onResult
        // or onDestroy dismisses it.
        loadingDialog = ProgressDialog.show(this, "", "识别中...", true, false);
        recognize(this, initData, type, file, new RecognizeCallback() {
            @Override
            public void onResult(Parcelable response) {
                // The dialog may already have been dismissed by onDestroy if the screen closed
                // during the request.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                sendResult(response);
            }
        });
    }

    /**
     * Uploads the image to the recognition service and turns the server result into an SDK result (1000 success, 1006 recognition failed).
     */
    public static void recognize(Context context, InitData initData, final int type, final File file,
                                 final RecognizeCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Missing parameters are still reported through the main handler, so callers get the same
        // asynchronous callback as after a real request.
        if (initData == null || TextUtils.isEmpty(initData.getBaseUrl())) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(errorResponse(type, CODE_NET_FAIL, "缺少识别服务参数"));
                }
            });
            return;
        }
        final Context app = context.getApplicationContext();
        // A new OcrApi is built on each call from the init data's base URL, key, secret and public
        // key, using the application context.
        final OcrApi api = new OcrApi(app.getPackageName(), new NetBaseData(initData.getBaseUrl(),
                initData.getAppKey(), initData.getAppSecret(), initData.getPublicKey()));
        // Compression and the request start on a new thread. Every outcome reaches the callback
        // through deliver, which posts to the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File upload = compress(app, file);
                if (type == MsOCR.Type.BANK_CARD.getValue()) {
                    api.bankCard(upload, new Function1<DataResponse, Unit>() {
                        @Override
                        public Unit invoke(DataResponse response) {
                            // A compressed copy is a temporary file and is deleted after the bank
                            // card response. The saved original stays, and its path is the one
                            // returned.
                            if (!upload.equals(file)) {
                                upload.delete();
                            }
                            deliver(main, callback, toBankCard(response, file));
                            return Unit.INSTANCE;
                        }
                    });
                } else if (type == MsOCR.Type.ID_CARD_BACK.getValue()) {
                    // For ID cards, both the upload and the original file go to
                    // IdCardResultHandler. The boolean passed is false on this back-side path and
                    // true on the front path.
                    api.idCard(upload, false, new IdCardResultHandler(upload, file, new IdCardBackResultHandler(
                            new Function1<com.pelnerex.ai.sdk.msaiserversdk.model.IdCardBackResponse, Unit>() {
                                @Override
                                public Unit invoke(com.pelnerex.ai.sdk.msaiserversdk.model.IdCardBackResponse response) {
                                    deliver(main, callback, toIdCardBack(response, file));
                                    return Unit.INSTANCE;
                                }
                            }), false));
                } else {
                    api.idCard(upload, true, new IdCardResultHandler(upload, file, new IdCardFrontResultHandler(
                            new Function1<com.pelnerex.ai.sdk.msaiserversdk.model.IdCardResponse, Unit>() {
                                @Override
                                public Unit invoke(com.pelnerex.ai.sdk.msaiserversdk.model.IdCardResponse response) {
                                    deliver(main, callback, toIdCard(response, file));
                                    return Unit.INSTANCE;
                                }
                            }), true));
                }
            }
        }).start();
    }

    /**
     * Compresses to within 1280 before upload; uploads the original if that fails.
     */
    private static File compress(Context context, File file) {
        // The cache directory is created before compressing into it. If compressImageToCache
        // returns null, the original file is uploaded instead.
        String dir = ImageFileUtils.INSTANCE.getAppCacheDir(context);
        if (dir != null) {
            new File(dir).mkdirs();
        }
        File compressed = ImageFileUtils.INSTANCE.compressImageToCache(file, context);
        return compressed == null ? file : compressed;
    }

    private static void deliver(Handler main, final RecognizeCallback callback, final Parcelable response) {
        // Posting to the main looper lets callbacks touch views and dialogs no matter which thread
        // the API answered on.
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(response);
            }
        });
    }

    private static Parcelable toIdCard(com.pelnerex.ai.sdk.msaiserversdk.model.IdCardResponse response, File file) {
        // Only code 10000 with non-null data counts as success. Any other code is placed in the
        // message, so code 401 gives "识别失败(401)".
        if (response.getCode() != 10000 || response.getData() == null) {
            return new IdCardResponse(CODE_NET_FAIL, "识别失败(" + response.getCode() + ")");
        }
        com.pelnerex.ai.sdk.msaiserversdk.model.IdCardResponse.Data src = response.getData();
        IdCardResponse.Data d = new IdCardResponse.Data();
        d.name = src.name;
        d.nationality = src.nationality;
        d.address = src.address;
        d.idNumber = src.idNumber;
        // Non-empty server values for gender and birthday are kept; empty ones are derived from
        // the ID number, as in the on-device path.
        d.gender = TextUtils.isEmpty(src.gender) ? OCRDetectionKt.getGender(src.idNumber) : src.gender;
        d.birthday = TextUtils.isEmpty(src.birthday) ? OCRDetectionKt.getBirthday(src.idNumber) : src.birthday;
        // The path points at the uncompressed saved image, not the uploaded copy.
        d.imagePath = file.getAbsolutePath();
        return new IdCardResponse(CODE_SUCCESS, "识别成功", d);
    }

    private static Parcelable toIdCardBack(com.pelnerex.ai.sdk.msaiserversdk.model.IdCardBackResponse response, File file) {
        if (response.getCode() != 10000 || response.getData() == null) {
            return new IdCardBackResponse(CODE_NET_FAIL, "识别失败(" + response.getCode() + ")");
        }
        IdCardBackResponse.Data d = new IdCardBackResponse.Data();
        d.issuedBy = response.getData().issuedBy;
        d.validity = response.getData().validity;
        d.imagePath = file.getAbsolutePath();
        return new IdCardBackResponse(CODE_SUCCESS, "识别成功", d);
    }

    private static Parcelable toBankCard(DataResponse response, File file) {
        // Bank card responses use a different success code, 200, and their data must be a
        // JSONObject.
        if (response.getCode() != 200 || !(response.getData() instanceof JSONObject)) {
            return new BankCardResponse(CODE_NET_FAIL, "识别失败(" + response.getCode() + ")");
        }
        JSONObject json = (JSONObject) response.getData();
        BankCardResponse.Data d = new BankCardResponse.Data();
        // optString returns an empty string for a missing key, so bank fields are never null on
        // success.
        d.cardNumber = json.optString("cardNumber");
        d.bankName = json.optString("bankName");
        d.cardType = json.optString("cardType");
        d.imagePath = file.getAbsolutePath();
        return new BankCardResponse(CODE_SUCCESS, "识别成功", d);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a pending request from leaving the dialog attached to a destroyed
        // window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
