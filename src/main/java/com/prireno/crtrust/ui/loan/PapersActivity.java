/*
 * Shows the user's certificate details read only. initContent injects a ContactsPresenter, sets
 * the title, registers the presenter for lifecycle callbacks and picks the bottom UI from the
 * verify status. Each onResume asks the presenter for contacts, and the result arrives through
 * showContacts. Returning from RealNameActivity, opened by the bottom button, therefore shows
 * fresh data. The other view callbacks have empty bodies.
 */
package com.prireno.crtrust.ui.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.presenter.ContactsPresenter;
import app.presenter.JobContactView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;

import javax.inject.Inject;

public class PapersActivity extends BaseActivity implements JobContactView {

    @BindView(R.id.tv_name_papers)
    TextView tvNamePapers;
    @BindView(R.id.tv_idcard_papers)
    TextView tvIdcardPapers;
    @BindView(R.id.tv_data_papers)
    TextView tvDataPapers;
    @BindView(R.id.tv_address_papers)
    TextView tvAddressPapers;
    @BindView(R.id.tv_idcard_type)
    TextView tvIdcardType;
    @BindView(R.id.tv_no_tips)
    TextView tips;
    @BindView(R.id.tv_mechanism)
    TextView tv_mechanism;
    @Inject
    ContactsPresenter presenter;

    @Override
    public void showJobResponse(VoCationJobResponse response) {
    }

    @Override
    protected void onDownClicked() {
        super.onDownClicked();
        // Opens RealNameActivity in IdCard mode with a null third argument.
        RealNameActivity.start(activity, RealNameActivity.ShowType.IdCard, null);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectPapers(this);
        setTitleText("证件信息");
        registerLifecycleCallbacks(presenter, this);
        // Status "0" gets an update label on the bottom button. Any other status shows the tips
        // view instead.
        if (userSession.getVerifyStatus().equals("0")) {
            setBottomButtonText("更新");
        } else {
            tips.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showContacts(Contacts map) {
        // The name is shown masked. The certificate number is formatted with a flag that is true
        // only for verify status "0".
        String names = StringUtils.maskName(map.realName);
        tvNamePapers.setText(names);
        tvIdcardPapers.setText(StringUtils.formatIdCard(map.certificateNo, userSession.getVerifyStatus().equals("0")));
        tvAddressPapers.setText(map.address);
        tvDataPapers.setText(map.idcardEnd);
        tvIdcardType.setText(map.certificateTypeZh);
        // An empty or null authority clears the view instead of passing it on.
        if (!TextUtils.isEmpty(map.issueAuthority)) {
            tv_mechanism.setText(map.issueAuthority);
        } else {
            tv_mechanism.setText("");
        }
    }

    @Override
    public void showEmptyContacts() {

    }

    @Override
    public void showNewCity(NewCityBody body) {
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Loading here, not in initContent, makes each return to the screen reload the contacts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadContacts();
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_papers;
    }
}
