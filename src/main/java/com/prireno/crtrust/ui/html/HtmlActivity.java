/*
 * Hosts a web page in htmlView. Every static entry point goes through newIntent, which packs the
 * URL and, when given, a header map; initContent reads them back and does the first load.
 * WebClientImpl and the hasError/errorUrl fields decide after each page whether the page or the
 * retry text is shown. ChromeClientImpl feeds the title bar and full-screen video, and back
 * presses walk the page history before closing.
 */
package com.prireno.crtrust.ui.html;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;
import com.prireno.crtrust.ui.weight.CustomHtmlView;

import com.pelnerex.fvc.media.Logger2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Web page: loads extra.html.url, with the extra.html.headers (xtoken etc.) on the first load if given.
 * The page title goes to the title bar, a failed load shows retry, and videos can go full screen.
 */
public class HtmlActivity extends BaseActivity {

    public static final String KEY_URL = "extra.html.url";
    public static final String KEY_HEADERS = "extra.html.headers";
    public static final String KEY_CONFIRM = "extra.html.confirm";

    CustomHtmlView htmlView;
    FrameLayout videoLayout;
    TextView tvError;
    RelativeLayout layoutTitle;
    TextView tvTitle;
    LinearLayout llBottom;

    /**
     * Set once from KEY_URL; when it is null, nothing is loaded.
     */
    protected String url;

    /**
     * Only the first load in initContent sends these; null when the caller gave none or an empty
     * map.
     */
    protected Map<String, String> headers;

    /**
     * Set by onReceivedError and read by onPageFinished to choose between the page and tvError.
     */
    protected boolean hasError;

    /**
     * The URL that last failed. onPageStarted keeps hasError for it, and the retry handler blanks
     * it so the next load starts fresh.
     */
    protected String errorUrl;

    // Plain page
    public static void start(Context context, String url) {
        // Builds the same intent as start2, open, startVideo and startFromCode: URL only, with no
        // headers and no confirm bar.
        context.startActivity(newIntent(context, url, null));
    }

    public static void start2(Context context, String url) {
        context.startActivity(newIntent(context, url, null));
    }

    public static void open(Context context, String url) {
        context.startActivity(newIntent(context, url, null));
    }

    // Page with login headers
    public static void startWithHeaders(Context context, String url, String token) {
        // With an empty or null token, tokenHeaders returns null, so this opens the page without
        // headers; startWithToken, openH5Page and openHelpPage behave the same way.
        context.startActivity(newIntent(context, url, tokenHeaders(token)));
    }

    /**
     * newIntent casts the map to Serializable, so it must be one, such as a HashMap, or the cast
     * throws.
     */
    public static void startWithHeaders(Context context, String url, Map<String, String> headers) {
        context.startActivity(newIntent(context, url, headers));
    }

    public static void startWithToken(Context context, String url, String token) {
        context.startActivity(newIntent(context, url, tokenHeaders(token)));
    }

    public static void openH5Page(Context context, String url, String token) {
        context.startActivity(newIntent(context, url, tokenHeaders(token)));
    }

    public static void openHelpPage(Context context, String url, String token) {
        context.startActivity(newIntent(context, url, tokenHeaders(token)));
    }

    /**
     * Page with a confirm button at the bottom (e.g. the signing notice)
     */
    public static void startWithConfirmButton(Context context, String url) {
        Intent intent = newIntent(context, url, null);
        // initContent turns this flag into a visible llBottom; every other entry point leaves it
        // off.
        intent.putExtra(KEY_CONFIRM, true);
        context.startActivity(intent);
    }

    /**
     * Opened from outside an activity (push)
     */
    public static void startNewTask(Context context, String url) {
        Intent intent = newIntent(context, url, null);
        // Android requires this flag when starting an activity from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Video
    public static void startVideo(Context context, String url) {
        context.startActivity(newIntent(context, url, null));
    }

    public static void startFromCode(Context context, String url) {
        context.startActivity(newIntent(context, url, null));
    }

    private static Intent newIntent(Context context, String url, Map<String, String> headers) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(KEY_URL, url);
        // An empty map is dropped here, so initContent sees null and uses the plain loadUrl.
        if (headers != null && !headers.isEmpty()) {
            intent.putExtra(KEY_HEADERS, (Serializable) headers);
        }
        return intent;
    }

    /**
     * xtoken/channelName/channelPwd; no headers without a token
     */
    private static Map<String, String> tokenHeaders(String token) {
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        // Every header map carries the token plus the fixed channel name and password.
        map.put("xtoken", token);
        map.put("channelName", "app");
        map.put("channelPwd", "YOUR_CHANNEL_PASSWORD");
        return map;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_html;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponentImpl.builder()
                .setComponent(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectHtml(this);
        // Starts with no recorded error before the first page.
        hasError = false;
        errorUrl = null;
        llBottom.setVisibility(getIntent().getBooleanExtra(KEY_CONFIRM, false) ? View.VISIBLE : View.GONE);
        htmlView.setWebViewClient(new WebClientImpl());
        htmlView.setWebChromeClient(new ChromeClientImpl());

        url = getIntent().getStringExtra(KEY_URL);
        // Unchecked cast of what newIntent stored. Only this first loadUrl sends the headers;
        // links the page follows are loaded by the WebView without them.
        headers = (Map<String, String>) getIntent().getSerializableExtra(KEY_HEADERS);
        Logger2.debug("HtmlActivity: " + url);
        if (url != null) {
            // The loading dialog is dismissed by onPageFinished or by progress reaching 100,
            // whichever comes first.
            showDefaultLoading();
            if (headers != null) {
                htmlView.loadUrl(url, headers);
            } else {
                htmlView.loadUrl(url);
            }
        }
    }

    /**
     * Title bar back: goes back in the page when it can
     */
    @Override
    protected void closeActivity() {
        // Example: after two in-page links, the first two back presses step back through them and
        // the third closes the screen.
        if (htmlView.canGoBack()) {
            htmlView.goBack();
        } else {
            finish();
        }
    }

    void back() {
        closeActivity();
    }

    /**
     * Closes even when the page has history, unlike back.
     */
    void close() {
        finish();
    }

    // Tap to retry
    void Onclick() {
        // Blanking errorUrl makes onPageStarted clear hasError for the reloaded URL, so a
        // successful retry shows the page again instead of the retry text.
        errorUrl = "";
        htmlView.reload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back follows the same rule as the title bar: page history first, then the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && htmlView != null && htmlView.canGoBack()) {
            htmlView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (htmlView != null) {
            // Every result also goes on to htmlView, after the activity's own handling.
            htmlView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (htmlView != null) {
            // Permission results also go on to htmlView, after super.
            htmlView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Records load errors; reloading the same URL keeps the error state
     */
    public class WebClientImpl extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
            super.onPageStarted(view, s, bitmap);
            // Example: loading A fails, so hasError is true and errorUrl is A. A new start of A
            // keeps the error, while a start of any other URL clears it.
            if (errorUrl == null || !s.equals(errorUrl)) {
                hasError = false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
            dismissLoading();
            // The page is made INVISIBLE, not GONE, so it keeps its place in the layout while
            // tvError shows.
            if (hasError) {
                tvError.setVisibility(View.VISIBLE);
                htmlView.setVisibility(View.INVISIBLE);
            } else {
                tvError.setVisibility(View.GONE);
                htmlView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger2.error("html错误：" + errorCode + description);
            hasError = true;
            // Only this callback sets hasError; it stays set until onPageStarted clears it for a
            // different URL.
            errorUrl = failingUrl;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // super keeps WebViewClient's default handling of certificate errors, which cancels
            // the load.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // super returns false, so the WebView loads every link itself, inside this screen.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Takes the page title; full-screen video goes into videoLayout
     */
    public class ChromeClientImpl extends WebChromeClient {

        private View customView;
        private CustomViewCallback customViewCallback;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title, or one that contains "html", leaves the title bar as it was.
            if (TextUtils.isEmpty(title) || title.contains("html")) {
                return;
            }
            setTitleText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Dismisses the dialog at full progress too, so it closes on whichever of this and
            // onPageFinished arrives first.
            if (newProgress >= 100) {
                dismissLoading();
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one full-screen view is shown at a time; a second request is refused at once by
            // reporting it as hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            videoLayout.addView(customView);
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.bringToFront();
            // Forces landscape while the video is full screen; onHideCustomView then forces
            // portrait, not the earlier orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // There is nothing to hide when no view is shown; this also keeps a repeated hide from
            // calling a stale callback.
            if (customView == null) {
                return;
            }
            videoLayout.removeView(customView);
            customView = null;
            videoLayout.setVisibility(View.GONE);
            // Tells the WebView the full-screen view is gone, after it has been removed and the
            // fields cleared.
            customViewCallback.onCustomViewHidden();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
