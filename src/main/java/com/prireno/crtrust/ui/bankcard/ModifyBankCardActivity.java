/*
 * Edits an existing bank card. It reads a BankCard from the intent or the saved state, shows
 * masked owner and account text, and copies the card's values into a BindBankBody.Builder that
 * later choices overwrite. Loading the bank-name list fills dataDics and sets bankCode from the
 * entry whose name matches the card's bank; branch selection opens only once bankCode is set, and
 * its result replaces the branch and region fields. Submit adds the session bid and sends the
 * built body through the presenter, and showEmpty shows a success toast and closes. The bottom
 * button leads through a confirm dialog to an unbind screen, and result code 1000 from it closes
 * this screen too.
 */
package com.prireno.crtrust.ui.bankcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import data.remote.RegionData;
import app.presenter.BankCardPresenter;
import app.presenter.DataDicView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.utils.PickerDialogs;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.request.BindBankBody;
import com.veltanix.module.core.repository.CoreApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 编辑银行卡
 */
public class ModifyBankCardActivity extends BaseActivity implements DataDicView, BankCitySelectDialog.BankSelectCallback {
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
    BankCardPresenter presenter;
    @Inject
    CoreApi core_api;
    @Inject
    protected ActivityNavigator router;

    private RegionData regionData;
    private BankCitySelectDialog bankAreaPresenter;
    private BindBankBody bindBankBody;
    /**
     * Collects the request fields for the life of the screen. It is seeded from the card in
     * initContent, patched by the branch dialog and the validity picker, and built on submit.
     */
    private final BindBankBody.Builder bindBuilder = BindBankBody.newBuilder();
    private final List<DataDic> dataDics = new ArrayList<>();
    /**
     * This stays null until showDataDic finds an entry named like the card's bank, and until then
     * selectBranchBank refuses to open.
     */
    private String bankCode;//银行编码
    private BankCard bankCard;
    /**
     * The same key is used for the incoming intent extra and for the saved-state bundle.
     */
    public static final String EXTRA_BANK_CARD = "extra_bank_card";

    private void refreshSubmitButton() {
        // The button is enabled only when name, id card, account, bank and branch text are all
        // non-empty; the validity text is not checked.
        btBind.setEnabled(isInputValid());
    }

    private boolean isInputValid() {
        return !StringUtils.isEmpty(tvName.getText()) && !StringUtils.isEmpty(tvIdcard.getText())
                && !StringUtils.isEmpty(etBankcode.getText())
                && !StringUtils.isEmpty(tvSelectBank.getText())
                && !StringUtils.isEmpty(tvSelectBranch.getText());
    }

    private DataDic findDataDic(String name) {
        DataDic dataDic = null;
        for (DataDic item : dataDics) {
            if (item.dictName.equals(name)) {
                dataDic = item;
                break;
            }
        }
        return dataDic;
    }

    /**
     * When nothing has focus this does nothing, because there is no window token to hide the
     * keyboard from.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void showEmpty() {
        toastHelper.showText("修改银行卡信息成功");
        finish();
    }

    public void showUnbindDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, "确认解绑本张银行卡？");
        dialog.setOkText("仍要解绑");
        dialog.setCancelText("保持绑定");
        dialog.setOkListener(new ConfirmDialog.OkListener() {
            @Override
            public void onClick3(View v) {
                Intent intent = new Intent(ModifyBankCardActivity.this, UnbindBankCardActivity.class);
                // This passes the card's full bankNo, not the masked text shown in etBankcode.
                intent.putExtra("BANK_NO", bankCard.bankNo);
                // The request code is 2000, but onActivityResult checks only the result code.
                startActivityForResult(intent, 2000);
            }
        });
        dialog.show();
    }

    public void setRegionData(RegionData regionData) {
        this.regionData = regionData;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_bank_card;
    }

    @Override
    protected void onDownClicked() {
        showUnbindDialog();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection has to come first, because presenter, core_api and router are used later in
        // this method.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectModifyBankCard(this);
        setTitleText("编辑银行卡");
        setBottomButtonText(getResources().getString(R.string.un_bind_bankcard));
        setBottomButtonVisible(true);
        // The presenter is registered with the lifecycle before loadBankNameList is called at the
        // end of this method.
        registerLifecycleCallbacks(presenter, this);
        // After recreation the card comes from the saved bundle written in onSaveInstanceState. If
        // neither source holds it, bankCard is null and the reads below throw.
        if (savedInstanceState == null) {
            bankCard = (BankCard) getIntent().getSerializableExtra(EXTRA_BANK_CARD);
        } else {
            bankCard = (BankCard) savedInstanceState.getSerializable(EXTRA_BANK_CARD);
        }
        tvName.setText(StringUtils.maskName(userSession.getRealName()));
        // The second argument is true only when the session's id card type is the string "0".
        tvIdcard.setText(StringUtils.formatIdCard(userSession.getIdCardNo(), userSession.getIdCardType().equals("0")));
        // Only masked text is shown, and edits to this field are never read into the builder; the
        // field's emptiness only gates the submit button.
        etBankcode.setText(StringUtils.maskAccount(bankCard.bankNo));
        tvSelectBank.setText(bankCard.bankName);
        tvSelectBranch.setText(bankCard.branchName);
        tvValidity.setText(bankCard.yHKYXQ);

        // Every builder field is seeded from the card, so a submit with no changes resends the
        // card's current values.
        bindBuilder.bankNo(bankCard.bankNo).bankName(bankCard.bankName)
                .branchName(bankCard.branchName).provinceName(bankCard.sF)
                .cityName(bankCard.cS).zoneName(bankCard.qX)
                .branchAddress(bankCard.zHDZ).branchMobile(bankCard.zhlxdh)
                .branchZipCode(bankCard.zhyb).largePaymentNo(bankCard.dEZFH)
                .bankCardValidity(bankCard.yHKYXQ);

        // One dialog is built here and reused for every branch pick, with the bank id set again
        // each time.
        bankAreaPresenter = new BankCitySelectDialog(core_api, this);
        bankAreaPresenter.setCallback(this);

        refreshSubmitButton();

        // The results come back through showDataDic, which sets bankCode.
        presenter.loadBankNameList();//获取银行名称列表
    }

    @Override
    public void submitBankInfo(BindBankBody bindBankBody) {
        this.bindBankBody = bindBankBody;
        // A null body leaves the builder and branch text untouched, but the button state is still
        // refreshed.
        if (bindBankBody != null) {
            bankAreaPresenter.dismiss();
            tvSelectBranch.setText(bindBankBody.branchName);
            // Only the branch and region fields are overwritten; bankNo, bankName and validity
            // keep their seeded values.
            bindBuilder.provinceName(bindBankBody.provinceName);
            bindBuilder.cityName(bindBankBody.cityName);
            bindBuilder.zoneName(bindBankBody.zoneName);
            bindBuilder.branchName(bindBankBody.branchName);
            bindBuilder.branchZipCode(bindBankBody.branchZipCode);
            bindBuilder.branchAddress(bindBankBody.branchAddress);
            bindBuilder.branchMobile(bindBankBody.branchMobile);
            bindBuilder.largePaymentNo(bindBankBody.largePaymentNo);
        }
        refreshSubmitButton();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onBankListLoaded(RegionData regionData) {
        this.regionData = regionData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {//解绑成功
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saves the card so initContent can restore it from the bundle after recreation.
        outState.putSerializable(EXTRA_BANK_CARD, bankCard);
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @OnClick(R.id.tv_bank_select)
    void selectBank() {
        // This only hides the keyboard; it changes neither the bank text nor bankCode.
        hideKeyboard(this);
    }

    @OnClick(R.id.tv_bank_branch)
    void selectBranchBank() {
        if (bankCode != null) {
            hideKeyboard(this);
            // The bank id must be set before show so the dialog works on the current bank.
            bankAreaPresenter.setBankId(bankCode);
            bankAreaPresenter.show(getSupportFragmentManager(), "");
        } else {
            toastHelper.showText("请先选择所属银行");
        }
    }

    @OnClick(R.id.tv_bank_validity)
    void selectValidity() {
        PickerDialogs.createDatePicker(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is formatted as a four-digit year, two-digit month and two-digit day
                // joined by hyphens, and the same string goes to the label and the builder.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                tvValidity.setText(simpleDateFormat.format(date));
                bindBuilder.bankCardValidity(simpleDateFormat.format(date));
                refreshSubmitButton();
            }
        }).show();
    }

    @OnClick(R.id.bt_bind_addbank)
    void submit() {
        // The bid is read from the session at submit time instead of when the builder is seeded.
        bindBuilder.bankBid(userSession.getBid());
        presenter.modifyBankCard(bindBuilder.build());
    }

    @Override
    public void showDataDic(List<DataDic> dic) {
        // Null or empty input returns before dataDics or bankCode are touched.
        if (StringUtils.isEmpty(dic)) return;
        // Entries are appended, so repeated calls keep earlier entries alongside the new ones.
        dataDics.addAll(dic);

        // The loop does not break, so the last entry whose name matches wins. If none matches,
        // bankCode keeps its previous value, null at first, and branch picking stays blocked.
        for (int i = 0; i < dic.size(); i++){
            if (bankCard.bankName.equals(dic.get(i).dictName)){
                bankCode = dic.get(i).dictCode;
            }
        }
    }
}
