/*
 * Shows a web page in a WebView and answers the page's file-upload requests with a camera capture
 * or a gallery pick, handing the chosen file back to the page. The chrome client's chooser
 * callbacks store the page's ValueCallback and whether video is accepted, then go through the
 * permission check to a two-item chooser. onActivityResult sends the capture path or the picked
 * gallery Uri to deliverResult, which compresses images off the main thread and returns a file
 * Uri. Every cancel, denial or error ends in resetCallbacks. The page can also call bridge methods
 * that open app screens, and back handling treats URLs containing "/phone/integralMall" specially.
 */
package com.prireno.crtrust.ui.html;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.ShareWindow;
import com.prireno.crtrust.utils.AppConfig;
import com.prireno.crtrust.utils.BitmapUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.StorageUtils;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.jsbridge.annotation.JsMethod;
import com.veltanix.module.jsbridge.core.BridgeEventListener;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Func1;

public class H5TestActivity extends HtmlActivity {

    /**
     * Set in initContent and used by launchCamera to insert a MediaStore row and by
     * handleGalleryResult to query one.
     */
    private ContentResolver contentResolver;
    private final String VIDEO_TYPE = "video";
    private final int REQUEST_CAMERA_PERMISSION = 241;
    /**
     * This and REQUEST_CAPTURE tell the two activity results apart in onActivityResult.
     */
    private final int REQUEST_PICK_FILE = 20560;
    private int REQUEST_CAPTURE = 20561;
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Holds the compression subscriptions from deliverResult so onDestroy can unsubscribe them
     * before the WebView is destroyed.
     */
    protected final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();


    /**
     * Built once on first use and shown again for each later request.
     */
    private AlertDialog chooserDialog = null;

    /**
     * Reset by each chooser callback. A true value picks the video capture intent and makes
     * compressForUpload pass the file through uncompressed.
     */
    private boolean captureVideo = false;

    /**
     * Written by launchCamera before the camera starts and read back when REQUEST_CAPTURE returns.
     */
    private String capturePath = null;

    /**
     * Set when a chooser item is picked, so the onRestart that follows the camera or gallery round
     * trip skips its reload.
     */
    private boolean choosingFile = false;

    @Override
    protected void closeActivity() {
        if (htmlView.canGoBack()) {
            if (currentUrl2 != null && currentUrl2.contains("/phone/integralMall")) {
                finish();
            } else {
                htmlView.goBack();
            }
        } else {
            finish();
        }
    }

    /**
     * Written by H5WebViewClient in shouldOverrideUrlLoading, so it holds the last intercepted
     * navigation; goBack here does not update it.
     */
    String currentUrl2;

    /**
     * Puts files in a "photos" folder under the cache dir, named by the current millisecond, so a
     * photo becomes "<millis>.jpg" and a video "<millis>.mp4". Two calls in the same millisecond
     * with the same type yield the same path.
     */
    public static String createMediaFilePath(Activity activity, boolean isVideo) {
        File cacheDir = StorageUtils.getCacheDir(activity);
        File dir = new File(cacheDir, "photos");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + (isVideo ? ".mp4" : ".jpg");
    }

    private void checkPermissionAndChoose(){
        // Without all three permissions the request goes through a prompt dialog first. Declining
        // the prompt or the permissions cancels the pending chooser.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            DialogHelper.showActionDialog(this, "星河理财想访问你的“相机和存储权限”，用于您办理业务时上传认证图片、拍照，是否允许？", "取消", "确定", new ConfirmDialog.OkListener() {
                @Override
                public void onClick3(View v) {
                    // Runs only after the prompt is accepted; the rationale text is
                    // R.string.permission_camera with the app name filled into its "app_name"
                    // slot.
                    EasyPermissions.requestPermissions(H5TestActivity.this,
                            com.squareup.phrase.Phrase.from(H5TestActivity.this, R.string.permission_camera)
                                    .put("app_name", getString(R.string.app_name)).format().toString(),
                            REQUEST_CAMERA_PERMISSION,
                            permissions);
                }
            }, new ConfirmDialog.CancelListener() {
                @Override
                public void onClick2(View v) {
                    resetCallbacks();
                }
            });
        } else {
            showChooserDialog();
        }
    }

    /**
     * Returns a deferred stream: nothing runs until subscription, so under applySchedulers the
     * compression happens on the io scheduler. Videos pass their path through unchanged; images
     * are written by BitmapUtils to a new cache file (800 and 800 as bounds, 80 as quality) and
     * that new path is emitted.
     */
    public static rx.Observable<String> compressForUpload(Activity activity, boolean isVideo, String path) {
        if (path != null && new File(path).exists()) {
            return rx.Observable.just(isVideo)
                    .flatMap(new Func1<Boolean, rx.Observable<String>>() {
                        @Override
                        public rx.Observable<String> call(Boolean aBoolean) {
                            if (aBoolean) {
                                return rx.Observable.just(path);
                            } else {
                                String dest = createMediaFilePath(activity, aBoolean);
                                BitmapUtils.compressImageToPath(path, 800, 800, 80, dest);
                                return rx.Observable.just(dest);
                            }
                        }
                    });
        }
        // A null or missing path fails at once, which drives deliverResult's error branch into
        // resetCallbacks.
        return rx.Observable.error(new Exception("解析文件出现异常"));
    }

    private void deliverResult(boolean isVideo, String path) {
        subscriptions.add(
                applySchedulers(compressForUpload(this, isVideo, path))
                        .subscribe(new rx.functions.Action1<String>() {
                            @Override
                            public void call(String path) {
                                if (path == null) {
                                    return;
                                }
                                // Each callback that was stored receives the same file Uri; if
                                // handing it over throws, both callbacks get null through
                                // resetCallbacks.
                                if (H5TestActivity.this.filePathCallback != null) { // 5.0以下调用这里
                                    try {
                                        H5TestActivity.this.filePathCallback.onReceiveValue(Uri.fromFile(new File(path)));
                                    } catch (Exception e) {
                                        resetCallbacks();
                                    }
                                }

                                if (H5TestActivity.this.filePathCallbackMulti != null) {
                                    try { // 5.0以上调用这里
                                        H5TestActivity.this.filePathCallbackMulti.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
                                    } catch (Exception e) {
                                        resetCallbacks();
                                    }
                                }
                            }
                        }, new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                resetCallbacks();
                            }
                        })
        );
    }

    /**
     * Opens this activity with the URL in the "extra.html.url" extra.
     */
    public static void start3(Activity activity,String url){
        Intent intent = new Intent(activity, H5TestActivity.class);
        intent.putExtra("extra.html.url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Called before htmlView and the title views are used, as those fields come from the base
        // class.
        super.initContent(savedInstanceState);
        setToolbarVisible(false);
        contentResolver = getContentResolver();
        layoutTitle.setVisibility(View.VISIBLE);
        // The title stays blank until the page reports a non-empty one; empty titles leave the
        // last title in place.
        tvTitle.setText("");
        htmlView.setWebViewClient(new H5WebViewClient(this));
        htmlView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!StringUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }

            // Returning true tells the WebView the app will answer filePathCallback; it then needs
            // either a file Uri or null, which the cancel paths supply through resetCallbacks.
            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // captureVideo is cleared for each request and set to true only when a video type
                // is accepted.
                H5TestActivity.this.filePathCallbackMulti = filePathCallback;
                H5TestActivity.this.captureVideo = false;
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    for (String type : acceptTypes) {
                        if (type.contains(VIDEO_TYPE)) {
                            H5TestActivity.this.captureVideo = true;
                            break;
                        }
                    }
                }
                checkPermissionAndChoose();
                return true;
            }

            // The single-Uri variants store filePathCallback instead of filePathCallbackMulti; s1
            // is tested for the video type and s2 is not read.
            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String s1, String s2) {
                H5TestActivity.this.filePathCallback = filePathCallback;
                H5TestActivity.this.captureVideo = false;
                if (!TextUtils.isEmpty(s1) && s1.contains(VIDEO_TYPE)) {
                    H5TestActivity.this.captureVideo = true;
                }
                checkPermissionAndChoose();
            }

            // No accept type is passed here, so this variant always uses photo mode.
            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                H5TestActivity.this.filePathCallback = filePathCallback;
                H5TestActivity.this.captureVideo = false;
                checkPermissionAndChoose();
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String s) {
                H5TestActivity.this.filePathCallback = filePathCallback;
                H5TestActivity.this.captureVideo = false;
                if (!TextUtils.isEmpty(s) && s.contains(VIDEO_TYPE)) {
                    H5TestActivity.this.captureVideo = true;
                }
                checkPermissionAndChoose();
            }
        });
        registerJsBridge();
    }

    /**
     * The MediaStore row's DATA column points at capturePath, and its content Uri goes into
     * EXTRA_OUTPUT for the camera to write to; the result step then reads capturePath directly.
     * captureType is 1 for video and 0 for photo, so the front-camera extras ask for the front
     * lens only when recording video.
     */
    private void launchCamera() {
        boolean captureVideo = H5TestActivity.this.captureVideo;
        int captureType = captureVideo ? 1 : 0;
        capturePath = createMediaFilePath(this, captureVideo);
        Intent intent = new Intent(captureVideo ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.Images.Media.DATA, capturePath);
        Uri uri = contentResolver.insert(captureVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("android.intent.extras.CAMERA_FACING", captureType);
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", captureType);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", captureType == 1);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Other request codes are ignored here, so only the camera and storage request cancels the
        // pending chooser.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            resetCallbacks();
        }
    }

    /**
     * EasyPermissions calls this again once every permission asked for under
     * REQUEST_CAMERA_PERMISSION is granted. Item 0 launches the camera; any other item opens an
     * image pick, even when video was accepted. Dismissing the dialog sends null through
     * resetCallbacks.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void showChooserDialog() {
        if (chooserDialog == null) {
            chooserDialog = new AlertDialog.Builder(this)
                    .setItems(R.array.webview_choose_file, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            choosingFile = true;
                            if (i == 0) {
                                launchCamera();
                            } else {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, REQUEST_PICK_FILE);
                            }
                        }
                    }).create();
            chooserDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    resetCallbacks();
                }
            });
        }
        chooserDialog.show();
    }

    /**
     * compressForUpload works on file paths, so the picked content Uri is turned into a path by
     * reading the DATA column of the query's first row.
     */
    private void handleGalleryResult(boolean captureVideo, Intent data) {
        if (data == null) return;
        Uri uri = data.getData();
        if (uri != null) {
            String[] projection = new String[]{MediaStore.Images.Media.DATA};
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // The projection array is reused to carry the resolved path into deliverResult.
                projection = new String[]{cursor.getString(cursor.getColumnIndex(projection[0]))};
                cursor.close();
                deliverResult(captureVideo, projection[0]);
            }
        }
    }

    /**
     * Sends null to each stored callback, which the WebView reads as a cancelled choice. Each call
     * has its own try so a throwing first callback still lets the second run.
     */
    private void resetCallbacks() {
        if (filePathCallbackMulti != null) {
            try {
                filePathCallbackMulti.onReceiveValue(null);
            } catch (Exception ignored) {
            }
        }
        if (filePathCallback != null) {
            try {
                filePathCallback.onReceiveValue(null);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The work runs on the scheduler from Schedulers.io(), and the results are observed on the
     * scheduler from AndroidSchedulers.mainThread(), where the callbacks and UI are touched.
     */
    protected <T> rx.Observable<T> applySchedulers(rx.Observable<T> observable) {
        return observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Filled by the chooser callbacks: the single-Uri one by the openFileChooser variants, the
     * array one by onShowFileChooser.
     */
    protected ValueCallback<Uri> filePathCallback = null;
    protected ValueCallback<Uri[]> filePathCallbackMulti = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAPTURE) {
            if (resultCode == RESULT_OK) {
                // captureVideo is read at result time, so it reflects the request that started the
                // capture.
                deliverResult(captureVideo, capturePath);
            } else {
                resetCallbacks();
            }
        } else if (requestCode == REQUEST_PICK_FILE) {
            if (resultCode == RESULT_OK) {
                handleGalleryResult(captureVideo, data);
            } else {
                resetCallbacks();
            }
        }
    }

    public void registerJsBridge(){
        htmlView.addEventListener(new BridgeEventListener() {
            @Override
            public String getBridgeParam() {
                return AppConfig.getBridgeParam();
            }

            @JsMethod(name = "bindBank")
            public void bindBank() {
                if(checkRealName("绑卡")){
                    router.openAddBankCard(H5TestActivity.this);
                }
            }

            @JsMethod(name = "callPhone")
            public void callPhone(String s) {
                router.dialPhone(H5TestActivity.this,s);
            }

            @JsMethod(name = "contactInfo")
            public void contactInfo() {
                if(checkRealName("添加")){
                    router.openContacts(H5TestActivity.this);
                }
            }

            @JsMethod(name = "onlineBook")
            public void onlineBook() {
                // onlineBook and onlineSignature both open the home screen with code 1.
                router.openHomeWithCode(H5TestActivity.this,1);
            }

            @JsMethod(name = "onlineSignature")
            public void onlineSignature() {
                router.openHomeWithCode(H5TestActivity.this,1);
            }

            @JsMethod(name = "openLink")
            public void openLink(String s) {
                HtmlActivity.start2(H5TestActivity.this, ApiUrls.getAdminBaseUrl()+s);
            }

            @JsMethod(name = "setUserName")
            public void setUserName() {
                router.openUserName(H5TestActivity.this);
            }

            @JsMethod(name = "userCertification")
            public void userCertification() {
                router.openRealNameAuth(H5TestActivity.this);
            }

            @JsMethod(name = "userShare")
            public void userShare() {
                if(checkRealName("分享")){
                    new ShareWindow(H5TestActivity.this,userSession).showWindow();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its parent and given a plain chrome client before destroy, so
        // the anonymous client above no longer receives calls for this activity.
        if (htmlView != null) {
            ViewParent parent = htmlView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(htmlView);
            }
            htmlView.setWebChromeClient(new WebChromeClient());
            htmlView.removeAllViews();
            htmlView.destroy();
        }
        // Unsubscribing stops any compression still in flight from calling back into the file
        // callbacks after teardown.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors closeActivity for the hardware back key, returning true whenever the key is
        // consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && htmlView.canGoBack()) {
            if(currentUrl2 != null && currentUrl2.contains("/phone/integralMall")){
                finish();
                return true;
            }
            htmlView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this activity reloads the page, except right after a chooser round trip,
        // where a reload would discard the page waiting for the file; the flag is cleared so the
        // next restart reloads again.
        if (htmlView != null && !choosingFile) {
            htmlView.reload();
        }
        choosingFile = false;
    }
}
