/*
 * Shows the user's most recent approved-status records, up to five, and lets them start a new
 * application or download a template. Each onStart asks the presenter for page 1 filtered by audit
 * status "1", and showApplyRecords switches between the list and a no-record placeholder and
 * changes the submit label. Submitting first checks totalAmount, which comes from an intent extra
 * or from loadPropertyList through showPropertyList. Only with a positive amount does it call
 * checkApplyRecords, whose answer arrives in showHasRecords. The template button needs real-name
 * verification and storage permission, and the presenter's download result returns through
 * showContractFile.
 */
package com.prireno.crtrust.ui.keytab;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ApplyRecordView;
import app.presenter.AssetCertificatePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.keytab.adapter.ApplyRecordAdapter;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.utils.DateUtils;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.StringUtils;
import com.squareup.phrase.Phrase;
import com.veltanix.module.core.data.api.model.ApplyRecordListBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.request.AssetCertificateRequest;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssetCertificateActivity extends BaseActivity implements ApplyRecordView {
    // 去购买
    public static final int REQUEST_CODE_PURCHASE = 10101;
    public static final int REQUEST_CODE_SECOND = 10103;
    public static final int REQUEST_CODE_THIRD = 10105;
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 0x5551;

    @BindView(R.id.layoutNoRecord)
    RelativeLayout layoutNoRecord;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @Inject
    AssetCertificatePresenter presenter;
    /**
     * Both permissions are checked and requested together; pdfDef needs all of them.
     */
    private String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Index 0 is shown when there are no records and index 1 when there are records.
     */
    private final String[] buttonLabels={
            "立即申请",
            "重新申请资金证明",
    };

    /**
     * Stays null until the intent extra or showPropertyList sets it, so a tap before the property
     * response arrives counts as having no assets.
     */
    private String totalAmount;

    public static final String ALL_PROPERTY_KEY = "all_property";
    @BindView(R.id.tvPdfDef)
    TextView tvPdfDef;
    @BindView(R.id.tvShowList)
    TextView tvShowList;
    private ApplyRecordAdapter recordAdapter;


    /**
     * Null or empty returns false; otherwise the text is parsed as a double, so "0.00" gives
     * false, "12.5" gives true, and non-numeric text throws NumberFormatException.
     */
    private boolean isPositiveAmount(String totalAmount) {
        if (TextUtils.isEmpty(totalAmount)) {
            return false;
        } else {
            double tempAmount=Double.parseDouble(totalAmount);
            return tempAmount>0;
        }
    }

    @Override
    public void showHasRecords(boolean hasFlag) {
        // true shows a dialog offering the record list; false goes straight to the vision code
        // screen with REQUEST_CODE_PURCHASE.
        if (hasFlag) {
            // Both buttons close the dialog through the static DialogHelper.cashDialog, which is
            // the dialog this call just opened.
            DialogHelper.showCashDialog(this, "", "您当前有审核中的资金证明申请，请耐心等待", "取消", "去查看", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.cashDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.cashDialog.dismiss();
                    router.openApplyRecord(AssetCertificateActivity.this);
                }
            });
        } else {
            router.openVisionCode(this, REQUEST_CODE_PURCHASE);
        }
    }

    /**
     * The bottom button, labelled in initContent, opens the full record list.
     */
    @Override
    protected void onDownClicked() {
        router.openApplyRecord(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection comes first because every later step uses presenter.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule()).build().injectAssetCertificate(this);
        setTitleText("资金证明");
        setBottomButtonText("申请记录");
        registerLifecycleCallbacks(presenter, this);

        // When the extra is missing the amount is fetched asynchronously, and submit sees null
        // until showPropertyList stores it.
        totalAmount = getIntent().getStringExtra(ALL_PROPERTY_KEY);
        if (TextUtils.isEmpty(totalAmount)) {
            presenter.loadPropertyList();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        recordAdapter = new ApplyRecordAdapter(this, new ArrayList<>());
        // Mode 1 here; ApplyRecordActivity uses mode 0.
        recordAdapter.setMode(1);
        recycle.setAdapter(recordAdapter);

        recordAdapter.setOnItemClickListener(new ApplyRecordAdapter.ApplyRecordClickListener() {
            @Override
            public void onItemClick(ApplyRecordListBody record) {
                // createTime must be a whole number, because toPlainString of a value with a
                // fraction, such as 1.5, makes Long.parseLong throw.
                BigDecimal createTime = record.getCreateTime();
                String formatDate = DateUtils.format(Long.parseLong(createTime.toPlainString()), "yyyy-MM-dd");

                router.openVisionAssetPdf(AssetCertificateActivity.this, record.getFileId(),formatDate);
            }
        });
    }

    @Override
    public void showApplyRecords(List<ApplyRecordListBody> records) {
        if (!StringUtils.isEmpty(records)) {
            recordAdapter.setRecords(records);
            recycle.setVisibility(View.VISIBLE);
            layoutNoRecord.setVisibility(View.GONE);
            tvSubmit.setText(buttonLabels[1]);
            tvShowList.setVisibility(View.VISIBLE);
        } else {
            recordAdapter.setRecords(new ArrayList<>());
            recycle.setVisibility(View.GONE);
            layoutNoRecord.setVisibility(View.VISIBLE);
            tvSubmit.setText(buttonLabels[0]);
            tvShowList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContractFile(String templatePdfPath, String contractName) {
        router.openWebViewPdf(this, templatePdfPath, contractName, false,"");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_asset_certificate;
    }

    /**
     * Errors are ignored, so the screen keeps whatever it last showed.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showPropertyList(PropertyListResponse responseBody) {
        // A null response leaves the earlier totalAmount in place.
        if (responseBody != null) {
            totalAmount = responseBody.getTotalAmount();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the list reflects changes made elsewhere; only
        // page 1 with five rows of audit status "1" is requested.
        AssetCertificateRequest assetCertificateRequest = new AssetCertificateRequest().setAuditStatus("1").setPageNum(1).setPageSize(5);
        presenter.loadApplyRecords(assetCertificateRequest);
        
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @OnClick(R.id.tvSubmit)
    void submit() {
        // No assets leads to a purchase prompt instead of checking existing applications.
        if (!isPositiveAmount(totalAmount)) {
            DialogHelper.showCashDialog(this, "", "您当前没有资产，先去购买产品吧", "取消", "去购买", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.cashDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the home screen with REQUEST_CODE_PURCHASE and then closes the dialog.
                    router.openHomeWithCode(AssetCertificateActivity.this, REQUEST_CODE_PURCHASE);
                    DialogHelper.cashDialog.dismiss();
                }
            });
        } else {
            // The answer comes back in showHasRecords.
            presenter.checkApplyRecords();
        }
    }

    @OnClick(R.id.tvPdfDef)
    @AfterPermissionGranted(REQUEST_CODE_STORAGE_PERMISSION)
    void pdfDef() {
        // Continues only when checkRealNameAuth returns true; the message is passed to it.
        if (checkRealNameAuth("您还未进行实名认证，请先进行实名认证", true)) {
            if (hasPermissions(storagePermissions)) {
                // The presenter reports the downloaded file through showContractFile, which opens
                // it in the PDF web view.
                presenter.downloadContract("", ContractFiledId.Type_financial , "", this,"资金证明模板");
            } else {
                // The app's own dialog is shown first, and the system request is made only after
                // the user confirms.
                DialogHelper.showActionDialog(this, "星河财富想访问你的“存储权限”，用于您办理业务时文件获取，是否允许？", "取消", "确定", new ConfirmDialog.OkListener() {
                    @Override
                    public void onClick3(View v) {
                        // The rationale text is built from a string resource with the app name
                        // filled in, and the request code routes the grant back to pdfDef.
                        EasyPermissions.requestPermissions(AssetCertificateActivity.this,
                                Phrase.from(AssetCertificateActivity.this, R.string.storage_please_permission_description)
                                        .put("app_name", getString(R.string.app_name)).format().toString(),
                                REQUEST_CODE_STORAGE_PERMISSION, storagePermissions);
                    }
                }, new ConfirmDialog.CancelListener() {
                    @Override
                    public void onClick2(View v) {
                    }
                });
            }

        }
    }
}
