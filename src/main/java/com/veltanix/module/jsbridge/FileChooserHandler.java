/*
 * Base for the bridge module named FileChooser, which a host subclasses to show its own file
 * picker. BridgeChromeClient sends a message with this module name and method name. The
 * @JsMethod-annotated dispatcher passes the params and result callback to the subclass's
 * startChooser. Two param adapters give one view over the older accept-type/capture arguments and
 * the platform's chooser params. ChooserResultCallback turns the picked Uri array back into
 * whichever WebView callback started the request.
 */
package com.veltanix.module.jsbridge;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.veltanix.module.jsbridge.annotation.JsMethod;
import com.veltanix.module.jsbridge.core.BridgeEventListener;
import com.veltanix.module.jsbridge.core.JsCallback;

/**
 * 实现此接口，调用系统默认选择站, 若系统不支持多选，则只返回一个uri.
 */

public abstract class FileChooserHandler extends BridgeEventListener {
    /**
     * Must match the moduleName that BridgeChromeClient sets; getName returns it so messages can
     * be routed here.
     */
    public static final String NAME = "FileChooser";
    public static final String OPEN_METHOD_NAME = "openFileChooser";

    @JsMethod(name = OPEN_METHOD_NAME)
    public final void dispatchOpenFileChooser(FileChooserParams params, ChooserResultCallback callback) {
        startChooser(params, callback);
    }

    @Override
    public final String getName() {
        return NAME;
    }

    /**
     * The implementation must eventually call callback.onResult, with null or an empty array on
     * cancel, so the waiting WebView callback is answered.
     */
    public abstract void startChooser(FileChooserParams params, ChooserResultCallback callback);

    /**
     * Built from the older openFileChooser arguments, which carry at most one accept type and a
     * capture hint.
     */
    protected static class SingleTypeChooserParams extends FileChooserParams {
        private String acceptType;
        private String capture;

        public SingleTypeChooserParams(String acceptType, String capture) {
            this.acceptType = acceptType;
            this.capture = capture;
        }

        @Override
        public String[] getAcceptTypes() {
            // Always one element, even when acceptType is null, which gives an array holding a
            // single null.
            return new String[]{acceptType};
        }

        @Override
        public boolean isCaptureEnabled() {
            // Any non-empty capture string counts as enabled; the value itself is not inspected.
            return !TextUtils.isEmpty(capture);
        }

        @Override
        public int getMode() {
            // Older entry points can return only one Uri, so the mode is always single open.
            return MODE_OPEN;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected static class SystemChooserParams extends FileChooserParams {
        /**
         * Platform params; every getter reads straight through, including the mode, which is
         * passed on unchanged.
         */
        private WebChromeClient.FileChooserParams params;

        public SystemChooserParams(WebChromeClient.FileChooserParams params) {
            this.params = params;
        }

        @Override
        public String[] getAcceptTypes() {
            return params.getAcceptTypes();
        }

        @Override
        public boolean isCaptureEnabled() {
            return params.isCaptureEnabled();
        }

        @Override
        public CharSequence getTitle() {
            return params.getTitle();
        }

        @Override
        public int getMode() {
            return params.getMode();
        }
    }

    /**
     * 调用系统选择站的参数，若不关心参数可以不处理
     */
    public static abstract class FileChooserParams {
        /**
         * Mode values returned by getMode; SingleTypeChooserParams always reports MODE_OPEN.
         */
        public static final int MODE_OPEN = 0;
        public static final int MODE_OPEN_MULTIPLE = 1;
        public static final int MODE_SAVE = 2;
        public static final int MODE_CUSTOM = 3;

        abstract public String[] getAcceptTypes();

        abstract public boolean isCaptureEnabled();

        abstract public CharSequence getTitle();

        abstract public int getMode();
    }

    /**
     * 文件选择站选择完毕或取消后的回调
     */
    public static class ChooserResultCallback implements JsCallback<Uri> {
        private ValueCallback<Uri> singleCallback;
        private ValueCallback<Uri[]> multipleCallback;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public ChooserResultCallback(ValueCallback<Uri> singleCallback, ValueCallback<Uri[]> multipleCallback) {
            this.singleCallback = singleCallback;
            this.multipleCallback = multipleCallback;
        }

        @Override
        public void onResult(Uri[] result) {
            if (singleCallback != null) {
                singleCallback.onReceiveValue((result != null && result.length > 0) ? result[0] : null);
            } else if (multipleCallback != null) {
                multipleCallback.onReceiveValue(result);
            }
            singleCallback = null;
            multipleCallback = null;
        }
    }
}
