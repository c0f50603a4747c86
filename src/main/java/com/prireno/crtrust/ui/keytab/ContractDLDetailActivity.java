/*
 * Lists up to three contracts for one order and opens the one the user taps. initContent reads the
 * order number, product name and download flag from the intent and asks the presenter for all
 * contracts. showAllContracts writes each contract's name onto a label and stores the contract
 * object as that label's tag. A tap reads the tag, remembers it in selectedContract and asks the
 * presenter to download; the presenter's showContractInfo then opens the PDF viewer. onResume asks
 * for the post button status, which either labels the bottom button or hides it.
 */
package com.prireno.crtrust.ui.keytab;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.presenter.ContractPresenter3;
import app.presenter.ContractView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.veltanix.module.core.data.api.model.PostButtonStatusBody;
import com.veltanix.module.core.data.api.model.QueryAllContractsBody;
import com.veltanix.module.core.data.api.model.QueryOrderContractListBody;

import java.util.List;

import javax.inject.Inject;

public class ContractDLDetailActivity extends BaseActivity implements ContractView2 {
    public static final String EXTRA_ORDER_NO = "contract.dl.detail.order.no";
    public static final String EXTRA_PRODUCT_NAME = "contract.dl.detail.product.name";
    public static final String EXTRA_CAN_DOWNLOAD = "contract.dl.detail.product.can.download";
    @Inject
    ContractPresenter3 presenter;
    @BindView(R.id.tvContract1)
    TextView tvContract1;
    @BindView(R.id.tvContract2)
    TextView tvContract2;
    @BindView(R.id.tvContract3)
    TextView tvContract3;
    private String orderNo;
    private String productName;
    /**
     * Defaults to true when the intent carries no flag, and is passed to the PDF viewer.
     */
    private boolean canDownload = true;
    /**
     * Set on each label tap and read in showContractInfo, which opens nothing while it is still
     * null.
     */
    private QueryAllContractsBody selectedContract;

    @Override
    protected void onDownClicked() {
        router.openEmail(this, orderNo);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication())).repositoryModule(new RepositoryModule()).build().injectContractDLDetail(this);
        setTitleText("信托合同");
        registerLifecycleCallbacks(presenter, this);
        // The extras are read before queryAllContracts, which uses orderNo; a missing extra gives
        // null.
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        productName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
        canDownload = getIntent().getBooleanExtra(EXTRA_CAN_DOWNLOAD, true);

        presenter.queryAllContracts(orderNo);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_d_l_detail;
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.tvContract1, R.id.tvContract2, R.id.tvContract3})
    void click(TextView label) {
        // The tag is set only by showAllContracts, so a label tapped before the list loads, or one
        // whose contract never arrived, shows a toast instead.
        QueryAllContractsBody queryAllContractsBody = (QueryAllContractsBody) label.getTag();
        if (queryAllContractsBody == null) {
            ToastHelper.showText("数据异常");
            return;
        }
        selectedContract = queryAllContractsBody;
        String contractImageNo = queryAllContractsBody.contractImageNo;
        String contractTitle = label.getText().toString();
        // Joins a fixed label, productName and the label text with hyphens; a null productName
        // becomes the text "null".
        String fileNamePrefix = "星河财富-" + productName + "-" + contractTitle;
        // The result comes back through showContractInfo.
        presenter.downloadContract(contractImageNo, getApplicationContext(), contractTitle, fileNamePrefix);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the bottom button matches the current status after
        // returning from another screen.
        presenter.queryPostButtonStatus(orderNo);
    }

    @Override
    public void showLoading() {
        showDefaultLoading();

    }

    @Override
    public void showAllContracts(List<QueryAllContractsBody> queryAllContractsBodyList) {
        // A null list leaves the labels as the layout defines them.
        if (queryAllContractsBodyList == null) {
            return;
        }

        // Only sizes 1 to 3 are handled; an empty list or one with more than three entries changes
        // no label.
        int size = queryAllContractsBodyList.size();
        // With one contract, labels 2 and 3 are hidden, so their missing tags cannot be tapped.
        if (size == 1) {
            tvContract1.setText(queryAllContractsBodyList.get(0).contractName);
            tvContract1.setTag(queryAllContractsBodyList.get(0));
            tvContract2.setVisibility(View.GONE);
            tvContract3.setVisibility(View.GONE);
        } else if (size == 2) {
            tvContract1.setText(queryAllContractsBodyList.get(0).contractName);
            tvContract1.setTag(queryAllContractsBodyList.get(0));
            tvContract2.setText(queryAllContractsBodyList.get(1).contractName);
            tvContract2.setTag(queryAllContractsBodyList.get(1));
            tvContract3.setVisibility(View.GONE);
        } else if (size == 3) {
            tvContract1.setText(queryAllContractsBodyList.get(0).contractName);
            tvContract2.setText(queryAllContractsBodyList.get(1).contractName);
            tvContract3.setText(queryAllContractsBodyList.get(2).contractName);
            tvContract1.setTag(queryAllContractsBodyList.get(0));
            tvContract2.setTag(queryAllContractsBodyList.get(1));
            tvContract3.setTag(queryAllContractsBodyList.get(2));
        }
    }

    @Override
    public void showOrderContracts(List<QueryOrderContractListBody> orderContractList) {

    }

    @Override
    public void showContractInfo(String templatePdfPath, String contractName, String contractType) {
        if (selectedContract != null) {
            int templatePdfPathType = selectedContract.fileType;
            // The clicked contract's fileType, the fixed request code 11235 and orderNo are passed
            // to the viewer along with the file path.
            router.openWebViewPdfFull(this, templatePdfPath, contractName, canDownload, contractType, 11235, orderNo , templatePdfPathType);
        }
    }

    @Override
    public void showButtonStatus(PostButtonStatusBody postButtonStatusBody) {
        // A null body or isShowing false hides the bottom button; otherwise it is labelled for
        // mailing, and onDownClicked opens the email route.
        if (postButtonStatusBody!= null && postButtonStatusBody.isShowing()){
            setBottomButtonText("邮寄");
        }else {
            setBottomButtonVisible(false);
        }

    }
}
