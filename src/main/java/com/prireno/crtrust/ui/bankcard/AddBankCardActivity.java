/*
 * Collects a new bank card's details and sends them through BankBindPresenter. The request builds
 * up in bindBuilder: the bank comes from BankSelectFragment, the branch and region from
 * BankCitySelectDialog through submitBankInfo, the validity from a date picker, and the card
 * number and user bid only at submit. The bank list arrives through showDataList after
 * loadBankList. The submit button is enabled only while isInputValid holds, and showVoiceSent
 * closes the screen with RESULT_OK.
 */
package com.prireno.crtrust.ui.bankcard;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.BankBindPresenter;
import app.presenter.DataDicView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.utils.ActivityHelper;
import com.prireno.crtrust.utils.PickerDialogs;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.request.BindBankBody;
import com.veltanix.module.core.repository.CoreApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import data.remote.RegionData;

/**
 * Add a bank card: card number, bank (from the BANK_CODE dictionary), branch by province, city and
 * area, optional validity; the holder is the logged-in user.
 */
public class AddBankCardActivity extends BaseActivity implements DataDicView2, BankCitySelectDialog.BankSelectCallback {
    @BindView(R.id.tv_name_add_bankcard)
    TextView tvName;
    @BindView(R.id.tv_idcard_add_bankcard)
    TextView tvIdcard;
    @BindView(R.id.tv_bankcode_add_bankcard)
    EditText etBankcode;
    @BindView(R.id.tv_bank_select)
    TextView tvSelectBank;
    @BindView(R.id.tv_bank_branch)
    TextView tvSelectBranch;
    @BindView(R.id.tv_bank_validity)
    TextView tvValidity;
    @BindView(R.id.bt_bind_addbank)
    Button btBind;
    @Inject
    BankBindPresenter presenter;
    @Inject
    CoreApi repository;

    /**
     * Bank choices from the presenter; the list stays empty until showDataList fills it, and
     * selectBank treats empty as not yet loaded.
     */
    private final List<DataDic> dataDics = new ArrayList<>();
    /**
     * Fills in as the pickers are used; only bankNo and bankBid are set at submit time.
     */
    private final BindBankBody.Builder bindBuilder = BindBankBody.newBuilder();
    private BankCitySelectDialog branchDialog;
    /**
     * Null until a bank is picked; selectBranchBank requires it, and selectBank compares against
     * it to spot a change of bank.
     */
    private String bankCode;//bank code

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must run first: presenter and repository are null until injectAddBankCard, and
        // the lines below use both.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectAddBankCard(this);
        setTitleText("添加银行卡");
        registerLifecycleCallbacks(presenter, this);

        // The name and id number come from the session and are masked or formatted for display;
        // they are not editable and are not put into bindBuilder here.
        tvName.setText(StringUtils.maskName(userSession.getRealName()));
        // The second argument is true only when the id card type is "0".
        tvIdcard.setText(StringUtils.formatIdCard(userSession.getIdCardNo(), "0".equals(userSession.getIdCardType())));
        etBankcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });

        branchDialog = new BankCitySelectDialog(repository, this);
        branchDialog.setCallback(this);
        // Runs once before any input, so the button starts disabled while the form is empty.
        refreshSubmitButton();

        presenter.loadBankList();//load the bank names
    }

    private void refreshSubmitButton() {
        btBind.setEnabled(isInputValid());
    }

    /**
     * Card number, bank and branch are required; the validity date is optional.
     */
    private boolean isInputValid() {
        return !StringUtils.isEmpty(etBankcode.getText())
                && !StringUtils.isEmpty(tvSelectBank.getText())
                && !StringUtils.isEmpty(tvSelectBranch.getText());
    }

    @OnClick(R.id.tv_bank_select)
    void selectBank() {
        ActivityHelper.hideKeyboard(this);
        if (dataDics.isEmpty()) {
            // The list did not arrive yet (or failed): ask again.
            presenter.loadBankList();
            return;
        }
        BankSelectFragment fragment = new BankSelectFragment(this, dataDics);
        fragment.setOnBankSelectListener(dic -> {
            // A branch belongs to one bank, so another bank clears the chosen branch.
            if (!dic.dictCode.equals(bankCode)) {
                tvSelectBranch.setText("");
                bindBuilder.branchName(null);
            }
            bankCode = dic.dictCode;
            tvSelectBank.setText(dic.dictName);
            bindBuilder.bankName(dic.dictName);
            refreshSubmitButton();
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.tv_bank_branch)
    void selectBranchBank() {
        // Branches are looked up per bank, so the bank comes first.
        if (bankCode != null) {
            ActivityHelper.hideKeyboard(this);
            // Passes the current bank's code before each show of the reused dialog.
            branchDialog.setBankId(bankCode);
            branchDialog.show(getSupportFragmentManager(), "");
        } else {
            toastHelper.showText("请先选择所属银行");
        }
    }

    @OnClick(R.id.tv_bank_validity)
    void selectValidity() {
        PickerDialogs.createDatePicker(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is kept as yyyy-MM-dd text both on screen and in the request.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                tvValidity.setText(simpleDateFormat.format(date));
                bindBuilder.bankCardValidity(simpleDateFormat.format(date));
            }
        }).show();
    }

    @OnClick(R.id.bt_bind_addbank)
    void submit() {
        ActivityHelper.hideKeyboard(this);
        // The button is enabled only once the number, bank and branch are set, so these two fields
        // complete the request.
        bindBuilder.bankNo(etBankcode.getText().toString());
        bindBuilder.bankBid(userSession.getBid());
        presenter.bindBank(bindBuilder.build());
    }

    @Override
    public void submitBankInfo(BindBankBody bindBankBody) {
        // A null result leaves the branch and region unchanged; the button state is refreshed
        // either way.
        if (bindBankBody != null) {
            branchDialog.dismiss();
            tvSelectBranch.setText(bindBankBody.branchName);
            bindBuilder.provinceName(bindBankBody.provinceName);
            bindBuilder.cityName(bindBankBody.cityName);
            bindBuilder.zoneName(bindBankBody.zoneName);
            bindBuilder.branchName(bindBankBody.branchName);
            bindBuilder.branchZipCode(bindBankBody.branchZipCode);
            bindBuilder.branchMobile(bindBankBody.branchMobile);
            bindBuilder.largePaymentNo(bindBankBody.largePaymentNo);
        }
        refreshSubmitButton();
    }

    @Override
    public void onBankListLoaded(RegionData regionData) {
    }

    @Override
    public void showDataList(List<DataDic> list) {
        // Replaces rather than appends; a null list leaves it empty, so the next tap on the bank
        // field asks again.
        dataDics.clear();
        if (list != null) {
            dataDics.addAll(list);
        }
    }

    /**
     * The card was bound.
     */
    @Override
    public void showVoiceSent() {
        toastHelper.showText("绑定银行卡成功");
        // RESULT_OK tells the calling screen that a card was added.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Asked to try again: the form stays as it is and can be sent again.
     */
    @Override
    public void showRetry() {
        // Hides the loader and re-checks the button; the data already in bindBuilder is kept.
        dismissLoading();
        refreshSubmitButton();
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
