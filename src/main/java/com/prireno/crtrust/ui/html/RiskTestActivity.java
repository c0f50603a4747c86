package com.prireno.crtrust.ui.html;

import android.os.Bundle;

import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;

/**
 * Web pages of the risk questionnaire and its result (/phone/ratingStep1, /phone/ratingResult,
 * /phone/investorExplain). ActivityNavigator.openRiskTest passes the URL and the xtoken headers; the
 * test is done in the page, and the opening screen queries the risk level again on return.
 */
public class RiskTestActivity extends HtmlActivity {

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // Unlike IntegralActivity, no presenter is registered here; the questionnaire runs
        // entirely inside the page.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectRiskTest(this);
        setTitleText("风险测评");
    }
}
