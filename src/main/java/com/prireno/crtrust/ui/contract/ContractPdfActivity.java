/*
 * Opens one contract-center document from its intent extra, asks the presenter for the file by
 * fileId, and renders the bytes handed to showContract in a PDFView. The bottom button starts the
 * signing flow by contract number. A receiver registered in initContent and removed in onDestroy
 * waits for ACTION_SIGN_SUCCESS, then opens ContractResultActivity and closes this screen.
 */
package com.prireno.crtrust.ui.contract;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.veltanix.module.core.data.api.model.ContractCenterModel;

import javax.inject.Inject;

/**
 * Shows one contract-center document. A waiting one is signed from here: face check, handwritten
 * signature and SMS code (CONTRACT_SIGN); the SMS screen's sign-success broadcast then opens the
 * result screen.
 */
public class ContractPdfActivity extends BaseActivity implements BaseView {

    /**
     * Holds the ContractCenterModel as a Serializable. initContent dereferences it right away, so
     * every launch must carry it, as start does.
     */
    public static final String EXTRA_CONTRACT = "extra.contract.center.model";
    /** Sent by OrderSmsActivity once the document is signed. */
    public static final String ACTION_SIGN_SUCCESS = "ACTION_ZTXT_SIGN_SUCCESS";

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @Inject
    ContractPdfPresenter presenter;

    private ContractCenterModel contract;

    /**
     * Finishing here also runs onDestroy, which unregisters this receiver.
     */
    private final BroadcastReceiver signReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ContractResultActivity.Launcher.start(ContractPdfActivity.this);
            finish();
        }
    };

    public static void start(Context context, ContractCenterModel contract) {
        Intent intent = new Intent(context, ContractPdfActivity.class);
        intent.putExtra(EXTRA_CONTRACT, contract);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_pdf;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectContractPdf(this);
        registerLifecycleCallbacks(presenter, this);

        contract = (ContractCenterModel) getIntent().getSerializableExtra(EXTRA_CONTRACT);
        setTitleText(contract.contractName);
        // Only a document still waiting for its signature can be signed.
        tvSubmit.setVisibility(contract.signStatus == 0 ? View.VISIBLE : View.GONE);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openVisionContractSign(ContractPdfActivity.this, contract.contractNo);
            }
        });

        IntentFilter filter = new IntentFilter(ACTION_SIGN_SUCCESS);
        // From Android 13 (TIRAMISU) the receiver is registered as not exported, so other apps'
        // broadcasts can't reach it; older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(signReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(signReceiver, filter);
        }

        presenter.loadContract(contract.fileId);
    }

    public void showContract(byte[] pdf) {
        // A null or empty file leaves the viewer blank and only shows a toast asking the user to
        // retry.
        if (pdf == null || pdf.length == 0) {
            toaster.showText("合同文件加载失败，请重试");
            return;
        }
        // Opens on the first page, scrolls vertically through pages spaced 5 apart, and draws
        // annotations.
        pdfView.fromBytes(pdf)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .spacing(5)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .load();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initContent.
        unregisterReceiver(signReceiver);
        super.onDestroy();
    }
}
