/*
 * Shows a web page inside HomeActivity with pull-to-refresh, a title bar and a back button. It
 * exposes goLogin, openLink and showIdentityDialog to page scripts through the bridge listener.
 * initView reads what to load from the saved state or the arguments, loads it, and installs
 * PageClient. PageClient tracks load failures in hasError and errorUrl, and when a load finishes
 * it shows either the page or the error view. Refresh and a tap on the error view both clear
 * errorUrl and then reload. An outside client set through setWebViewClient receives each
 * PageClient callback after the fragment has handled it.
 */
package com.prireno.crtrust.ui.html;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.login.CustomActivity;
import com.prireno.crtrust.ui.weight.CustomHtmlView;
import com.prireno.crtrust.utils.AppConfig;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.jsbridge.annotation.JsMethod;
import com.veltanix.module.jsbridge.core.BridgeEventListener;

import com.pelnerex.fvc.media.Logger2;

import java.util.Map;

public class HtmlFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String KEY_URL = "extra.html.url";
    public static final String KEY_DATA = "extra.html.data";
    public static final String KEY_MIME_TYPE = "extra.html.mime_type";
    public static final String KEY_ENCODING = "extra.html.encoding";
    public static final String KEY_BASE_URL = "extra.html.base_url";
    public static final String KEY_HISTORY_URL = "extra.html.history_url";
    public static final String KEY_HEADERS = "extra.html.headers";

    @BindView(R.id.swipe_html)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.htmlview_fragment)
    CustomHtmlView htmlView;
    @BindView(R.id.layout_html_fragment_error)
    TextView errorLinearLayout;
    @BindView(R.id.tv_title_html)
    TextView tvTitle;
    @BindView(R.id.tv_back_html)
    ImageButton imgButton;
    @BindView(R.id.container_tool_bar)
    RelativeLayout layoutTitle;
    /**
     * Cast from getActivity in initView, so this fragment works only when HomeActivity hosts it;
     * any other host makes the cast throw.
     */
    private HomeActivity homeActivity;

    protected String url;

    protected String data;

    protected String mimeType;

    protected String encoding;

    protected String baseUrl;

    protected String historyUrl;

    protected Map<String, String> headers;

    /**
     * Set by onReceivedError and cleared at the next page start unless that start is for errorUrl;
     * onPageFinished reads it to choose between the page and the error view.
     */
    protected boolean hasError;

    /**
     * Holds the URL that last failed. Setting it to a value other than the URL being reloaded
     * makes the next onPageStarted reset hasError.
     */
    protected String errorUrl;

    /**
     * Optional outside client; null means PageClient forwards nothing.
     */
    protected WebViewClient webViewClient;

    /**
     * True only after a page has finished without an error; onResume checks it before calling into
     * the page's script.
     */
    protected boolean pageLoaded = false;

    /**
     * Also installs a fresh PageClient on the view, so htmlView must already be bound; calling
     * this before the views exist fails.
     */
    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
        htmlView.setWebViewClient(new PageClient());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        homeActivity = (HomeActivity) getActivity();
        homeActivity.setHtmlView(htmlView);
        // Injection runs before the bridge listener is registered, because its methods use
        // injected base-class fields.
        homeActivity.getComponent().injectHtmlFragment(this);
        hasError = false;
        errorUrl = null;
        // Lets the swipe gesture start a refresh only when the web view is at its top; any scrollY
        // above zero is treated as content that can still scroll up.
        swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, @Nullable View view) {
                return htmlView.getScrollY()>0;
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.primary_color_dark);
        swipeRefresh.setOnRefreshListener(this);

        htmlView.setWebViewClient(new PageClient());
        htmlView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // On every progress step, the back button and the host's tab bar swap visibility:
                // with history the back button shows and the tabs hide, and with no history it is
                // the reverse.
                if (htmlView.canGoBack()) {
                    imgButton.setVisibility(View.VISIBLE);
                    homeActivity.tabLayout.setVisibility(View.GONE);
                } else {
                    imgButton.setVisibility(View.GONE);
                    homeActivity.tabLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles and titles containing html, such as one ending in .html, are
                // skipped, so the previous title stays.
                if (TextUtils.isEmpty(title) || title.contains("html")) {
                    return;
                }
                // One exact title hides the title bar and clears its text; any other title shows
                // the bar with dark text on a white background.
                if (title.equals("服务")){
                    layoutTitle.setVisibility(View.GONE);
                    tvTitle.setText("");
                    layoutTitle.setBackgroundResource(R.drawable.bg_title_html);
                }else {
                    layoutTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(title);
                    tvTitle.setTextColor(Color.parseColor("#4a4a4a"));
                    layoutTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                if (htmlView.canGoBack()) {
                    imgButton.setVisibility(View.VISIBLE);
                    homeActivity.tabLayout.setVisibility(View.GONE);
                } else {
                    imgButton.setVisibility(View.GONE);
                    homeActivity.tabLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // 检查参数
        if (savedInstanceState != null) {
            // Saved state takes precedence over the arguments; headers come back as a Serializable
            // and are cast unchecked, so a value that is not a map fails at this cast.
            url = savedInstanceState.getString(KEY_URL);
            data = savedInstanceState.getString(KEY_DATA);
            mimeType = savedInstanceState.getString(KEY_MIME_TYPE);
            encoding = savedInstanceState.getString(KEY_ENCODING);
            baseUrl = savedInstanceState.getString(KEY_BASE_URL);
            historyUrl = savedInstanceState.getString(KEY_HISTORY_URL);
            headers = (Map<String, String>) savedInstanceState.getSerializable(KEY_HEADERS);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                url = bundle.getString(KEY_URL);
                data = bundle.getString(KEY_DATA);
                mimeType = bundle.getString(KEY_MIME_TYPE);
                encoding = bundle.getString(KEY_ENCODING);
                baseUrl = bundle.getString(KEY_BASE_URL);
                historyUrl = bundle.getString(KEY_HISTORY_URL);
                headers = (Map<String, String>) bundle.getSerializable(KEY_HEADERS);
            }
        }
        // With no URL given, the admin list page is loaded, that is, ApiUrls.getAdminBaseUrl()
        // followed by /phone/findList.
        if(url == null) {
            url= ApiUrls.getAdminBaseUrl()+"/phone/findList";
        }
        String loadUrl = url;
        if (loadUrl != null) {
            // When headers are given, they are sent with this request.
            if (headers != null) {
                htmlView.loadUrl(loadUrl, headers);
            } else {
                htmlView.loadUrl(loadUrl);
            }
        } else {
            if (baseUrl != null) {
                htmlView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            } else {
                htmlView.loadData(data, mimeType, encoding);
            }
        }

        Logger2.debug("HtmlF: onInit: " + url);
        // Methods tagged with JsMethod are exposed to page scripts under the given names;
        // getBaseUrl supplies AppConfig's base URL to the bridge.
        htmlView.addEventListener(new BridgeEventListener() {
            @JsMethod(name = "goLogin")
            public void goLogin() {
                // Clears the login state and finishes every stacked activity, then starts
                // CustomActivity with flags that clear the task, so back cannot return to an
                // earlier screen.
                loginStateHelper.clearLoginState();
                activityStack.finishAll();
                Intent intent=new Intent(getActivity(), CustomActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @JsMethod(name = "openLink")
            public void openLink(String url) {
                // Empty input is ignored, and paths are appended to the admin base URL. For
                // example, /phone/integral/list opens the integral page with the current token,
                // while /phone/integralMall goes to H5TestActivity because it contains Mall.
                if(!StringUtils.isEmpty(url)) {
                    if(url.contains("/phone/integral")&&!url.contains("Mall")){
                        //积分
                        accountManager.openIntegralPage(homeActivity, ApiUrls.getAdminBaseUrl()+url, loginStateHelper.getToken());
                    }else {
                        H5TestActivity.start3(homeActivity, ApiUrls.getAdminBaseUrl()+url);
                    }
                }
            }

            @JsMethod(name = "showIdentityDialog")
            public void showIdentityDialog(String url){
                checkLoggedIn(homeActivity, url);
            }


            @Override
            public String getBaseUrl() {
                return AppConfig.getBaseUrl();
            }
        });
    }

    /**
     * Each callback runs the fragment's own handling first and then passes the same arguments to
     * webViewClient when one is set.
     */
    public class PageClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
            super.onPageStarted(view, s, bitmap);
            // A start for the URL that last failed keeps hasError set, so that page still ends on
            // the error view; Onclick and onRefresh change errorUrl first, so a manual retry
            // starts clean.
            if (errorUrl == null || !s.equals(errorUrl)) {
                hasError = false;
            }
            if (webViewClient != null) {
                webViewClient.onPageStarted(view, s, bitmap);
            }
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
            // The refresh spinner and the loading dialog end whether or not the load failed.
            swipeRefresh.setRefreshing(false);
            dismissLoadingDialog();
            if (hasError) {
                pageLoaded = false;
                // INVISIBLE rather than GONE keeps the web view's layout space while the error
                // text is shown.
                errorLinearLayout.setVisibility(View.VISIBLE);
                htmlView.setVisibility(View.INVISIBLE);
            } else {
                pageLoaded = true;
                errorLinearLayout.setVisibility(View.INVISIBLE);
                htmlView.setVisibility(View.VISIBLE);
            }
            if (webViewClient != null) {
                webViewClient.onPageFinished(view, s);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger2.error("html错误："+errorCode+description);
            // An error code of 401 opens the custom home screen, and the failure is still recorded
            // below.
            if(errorCode==401){
                accountManager.openCustomHome(getActivity(), false);
            }
            hasError = true;
            // Remembered so that a later start for the same URL does not clear hasError.
            errorUrl = failingUrl;
            if (webViewClient != null) {
                webViewClient.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only a 401 on the main-frame request leads to the custom home screen; HTTP errors
            // never set hasError, so the page itself stays visible.
            if (request.isForMainFrame() && errorResponse.getStatusCode() == 401) {
                accountManager.openCustomHome(getActivity(), false);
            }
            if (webViewClient != null) {
                webViewClient.onReceivedHttpError(view, request, errorResponse);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // The base implementation cancels the load; the same handler is then passed on to
            // webViewClient.
            super.onReceivedSslError(view, handler, error);
            if (webViewClient != null) {
                webViewClient.onReceivedSslError(view, handler, error);
            }
        }
    }

    @OnClick(R.id.layout_html_fragment_error)
    void Onclick() {
        // Changing errorUrl makes the next onPageStarted reset hasError, so a reload that succeeds
        // hides the error view.
        errorUrl = "";
        htmlView.reload();
    }

    @OnClick(R.id.tv_back_html)
    void htmlGoBack() {
        // Goes back one entry only when there is history; with none, the tap does nothing.
        if (htmlView != null)
            if (htmlView.canGoBack()) {
                htmlView.goBack();
            }
    }

    @Override
    public void onDestroyView() {
        //回收WebView
        if (htmlView != null) {
            // Detaching the view and swapping in a plain chrome client before destroy stop the
            // anonymous client above from touching this fragment's views and the host's tab bar
            // after teardown.
            ViewGroup parent = (ViewGroup) htmlView.getParent();
            if (parent != null) {
                parent.removeView(htmlView);
            }
            htmlView.setWebChromeClient(new WebChromeClient());
            htmlView.removeAllViews();
            htmlView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (htmlView != null&&pageLoaded) {
            // Calls the page's appCallBack on every resume, but only after a page has finished
            // without an error.
            htmlView.callJsModule("", "appCallBack");
        }
    }

    @Override
    public void onRefresh() {
        // Changes errorUrl for the same reason as Onclick, so a refresh of a failed page can
        // succeed.
        errorUrl = "";
        reloadPage();
    }

    public void reloadPage() {
        if (htmlView != null) {
            htmlView.reload();
        }
    }

    /**
     * Reloads the starting URL rather than the current page, with the same headers rule as
     * initView; it does nothing while url is null.
     */
    public void loadInitialUrl() {
        String loadUrl = url;
        if (loadUrl != null) {
            if (headers != null) {
                htmlView.loadUrl(loadUrl, headers);
            } else {
                htmlView.loadUrl(loadUrl);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_html;
    }

}
