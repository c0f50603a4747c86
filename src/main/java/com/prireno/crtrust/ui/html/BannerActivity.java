/*
 * Shows a web page in the HTML screen and adds two behaviours on top. A nested WebChromeClient
 * moves full-screen video into videoLayout and forces landscape, then restores portrait when the
 * video is hidden. onConfigurationChanged toggles the window's full-screen flags to match. For
 * banner type "2", the presenter loads a record on start and showId keeps it in currentId. The
 * back key then asks the presenter to delete it instead of closing, and showIdRefresh finishes the
 * activity.
 */
package com.prireno.crtrust.ui.html;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.request.Id;

import javax.inject.Inject;

import app.presenter.IdRecordPresenter;
import app.presenter.IdView;

public class BannerActivity extends HtmlActivity implements IdView {
    public static final String BANNER_TYPE_KEY = "banner_type";
    @Inject
    IdRecordPresenter presenter;

    private String bannerType;
    /**
     * Null until the presenter calls showId; while it is null, back falls through to the default
     * handling even for type "2".
     */
    private Id currentId;

    private class FullscreenChromeClient extends WebChromeClient {

        /**
         * Non-null only while a custom view is attached to videoLayout; it guards both show and
         * hide.
         */
        private View customView;
        private CustomViewCallback customViewCallback;

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (customView == null)
                return;
            customView.setVisibility(View.GONE);
            videoLayout.removeView(customView);
            customView = null;
            videoLayout.setVisibility(View.GONE);
            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Loading is dismissed once progress passes 30, for example at 31 but not at 30. Each
            // later update calls dismissLoading again.
            int minProgress = 30;
            if (newProgress > minProgress) {
                dismissLoading();
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view may be shown at a time, so a second request is told right away
            // that its view is hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            customView = view;
            customView.setVisibility(View.VISIBLE);
            customViewCallback = callback;
            videoLayout.addView(customView);
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.bringToFront();
            // Forcing landscape is what lets onConfigurationChanged switch the window to full
            // screen when the activity receives the change.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    public static void start(Context context, String url, String bannerType) {
        Intent intent = new Intent(context, BannerActivity.class);
        intent.putExtra("extra.html.url", url);
        intent.putExtra(BANNER_TYPE_KEY, bannerType);
        context.startActivity(intent);
    }

    @Override
    public void showId(Id id) {
        currentId = id;
    }

    @Override
    public void showLoading5() {

    }

    @Override
    public void showIdRefresh() {
        finish();
    }

    @Override
    protected void closeActivity() {
        finish();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // The component must inject presenter before it is registered and used below; until then
        // presenter is still null.
        DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication())).setModule(new ScopedRepositoryModule()).build().injectBanner(this);
        registerLifecycleCallbacks(presenter, this);
        bannerType = getIntent().getStringExtra(BANNER_TYPE_KEY);
        // Live stream (type "2"): report the view on entry; the record is ended on back
        if ("2".equals(bannerType)) {
            presenter.loadId();
        }

        htmlView.setWebChromeClient(new FullscreenChromeClient());
    }

    @Override
    public void hideLoading() {
        super.dismissLoading();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar and portrait brings it back; other orientations leave the
        // flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For banner type "2", back removes the shown record first; the activity closes once the presenter reports back
        if (keyCode == KeyEvent.KEYCODE_BACK && !StringUtils.isEmpty(bannerType) && bannerType.equals("2") && currentId != null) {
            // Returning true consumes the key, so the superclass does not handle back yet.
            presenter.deleteRecord(currentId.id);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
