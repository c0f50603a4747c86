package com.prireno.crtrust.ui.html;

import android.os.Bundle;

import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;

/**
 * 风险测评问卷和测评结果的网页（/phone/ratingStep1、/phone/ratingResult、/phone/investorExplain），
 * 地址和带 xtoken 的请求头由 ActivityNavigator.openRiskTest 传入；测评在网页内完成，返回后
 * 打开它的页面重新查询风险等级。
 */
public class RiskTestActivity extends HtmlActivity {

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectRiskTest(this);
        setTitleText("风险测评");
    }
}
