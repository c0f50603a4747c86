/*
 * Shows an HTML page with an injected presenter. When the screen was started for a result, it also
 * shows a bottom bar and replies RESULT_OK on close. The presenter's level callback does nothing.
 */
package com.prireno.crtrust.ui.html;

import android.os.Bundle;
import android.view.View;

import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.veltanix.module.core.data.api.model.CustomeLevel;

import javax.inject.Inject;

import app.presenter.CustomLevelView;
import app.presenter.SimplePresenter;

/**
 * Points, BaoYing and other pages with login headers. Opened for a result (investment confirmation),
 * it shows a confirm button at the bottom that returns RESULT_OK.
 */
public class IntegralActivity extends HtmlActivity implements CustomLevelView {

    @Inject
    SimplePresenter presenter;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // Injection runs after the parent has set up the page, so presenter is no longer null when
        // it is handed to registerLifecycleCallbacks.
        DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication())).setModule(new ScopedRepositoryModule()).build().injectIntegral(this);
        registerLifecycleCallbacks(presenter, this);
        // getCallingActivity is non-null only when the screen was started with
        // startActivityForResult.
        if (getCallingActivity() != null) {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void close() {
        // setResult has to run before the activity finishes for the caller to receive it; a plain
        // start gets no result.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
        }
        super.close();
    }

    @Override
    public void showCustomLevel(CustomeLevel response) {
    }
}
