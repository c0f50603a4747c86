/*
 * Shows the user's bonus value and opens the points mall page. When the screen is created, it
 * injects its IntegralPresenter, registers that presenter for lifecycle callbacks and immediately
 * asks it to load the bonus. Results come back through the PointsMallView callbacks: showIntegral
 * fills the text view, and showPointsMallUrl opens the returned page through the inherited router.
 * The points mall button only asks the presenter for the URL; it opens nothing by itself.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.presenter.IntegralPresenter;
import app.presenter.PointsMallView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.PointsMallUrlBody;

import javax.inject.Inject;

public class BonusDetailActivity extends BaseActivity implements PointsMallView {

    /**
     * Public key, presumably for passing an AllProperty in an Intent. This class never reads it,
     * and allProperty is never assigned here.
     */
    public static final String EXTRA_ALL_PROPERTY = "BonusDetailActivity_allProperty";

    @BindView(R.id.tv_bonus)
    TextView bonusTv;

    private AllProperty allProperty;

    /**
     * Package-visible so the generated injector can assign it. It is null until injectBonusDetail
     * runs.
     */
    @Inject
    IntegralPresenter presenter;

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // DI
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectBonusDetail(this);

        setTitleRes(R.string.personal_my_bonus);
        setToolbarTheme(ToolbarTheme.WHITE);


        // Must follow injection, or a null presenter would be registered. Passing this also makes
        // the activity the view the presenter is tied to.
        this.registerLifecycleCallbacks(presenter, this);

        // The load starts as soon as the content is set up. The value shown afterwards comes
        // through showIntegral.
        presenter.loadIntegral();

    }

    @OnClick(R.id.btn_pointsMall)
    void goPointsMall(){
        // Only requests the URL. Navigation happens later in showPointsMallUrl, and only if a
        // non-empty URL arrives.
        presenter.loadPointsMallUrl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_detail_activity;
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showIntegral(String bonus) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing bonus shows "0" and is
        // never left blank.
        bonusTv.setText((TextUtils.isEmpty(bonus))? "0" : bonus);
    }

    @Override
    public void showPointsMallUrl(PointsMallUrlBody url) {
        // A null body or an empty url does nothing at all, with no error shown to the user.
        if(url != null && !TextUtils.isEmpty(url.url)) {
            router.openHtml(this, url.url);
        }
    }
}
