/*
 * Shows a PDF stored at a local path and lets the user download, share or email it. initContent
 * injects dependencies, reads its fields from saved state or the launching intent, and loads the
 * file into the PDFView; onSaveInstanceState writes the same fields back under the same keys. The
 * bottom button opens a reusable share sheet: download copies the file into the StoragePaths
 * download directory, share passes that copy to ShareHelper, and email goes through
 * SendEmailPdfPresenter, which answers through the EmailPdfView callbacks. Pressing back deletes
 * the source file off the main thread before finishing.
 */
package com.prireno.crtrust.ui.loan;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.presenter.EmailPdfView;
import app.presenter.SendEmailPdfPresenter;
import app.rx.FinallySubscriber;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.FileUtils2;
import com.prireno.crtrust.utils.ShareHelper;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.request.EmailPdfFinancialRequest;
import com.veltanix.module.core.data.api.model.request.PdfSendEmailBody;
import com.veltanix.module.utils.EmailValidator;
import com.veltanix.module.utils.StoragePaths;

import com.pelnerex.fvc.media.Logger2;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

public class WebViewPdfActivity extends BaseActivity implements EmailPdfView {

    /**
     * Every KEY_ constant serves twice: as an intent extra read in initContent and as a
     * saved-state key written in onSaveInstanceState.
     */
    public static final String KEY_FILE_TYPE = "file_type";

    public static final String KEY_CONTRACT_PATH = "extra_contract_path";

    public static final String KEY_CONTRACT_TITLE = "extra_contract_title";

    public static final String KEY_DOWNLOAD_PDF = "download_pdf";

    public static final String KEY_ORDER_NO = "order_no";

    public static final String KEY_ASSERT_FILE_ID = "assert_file_id";

    public static final String KEY_INTENT_CODE = "intent_code";

    public static final String KEY_CONTRACT_FILE_ID = "contract_file_id";

    public static final String KEY_CONTRACT_NO = "contract_no";



    /**
     * Path of the displayed PDF; it is the copy source for downloads and is deleted in
     * onBackPressed.
     */
    private String contractPath;

    /**
     * Empty until copyToDownloadDir first runs; the share action checks it to decide whether a
     * copy must be made first.
     */
    private String localPdfPath;

    private Dialog shareDialog;

    private String contractTitle;

    private String assetFileId;

    /**
     * Sent unchanged in the PdfSendEmailBody of the contract email branch.
     */
    private int fileType = 0;

    /**
     * Chooses between the two email request types and the bottom button label; the default 0 falls
     * in neither special set of codes.
     */
    private int intentCode;

    private String orderNo;

    /**
     * Only decides whether the bottom button label is set in initContent; it starts no download by
     * itself.
     */
    private boolean shouldDownload = false;

    @BindView(R.id.pdfView) PDFView pdfView;

    @Inject SendEmailPdfPresenter presenter;


    @Override protected int getLayoutResId() {
        return R.layout.activity_web_view_pdf;
    }

    /**
     * On Q and later the path shown in the dialog stays the fixed label, and the file also goes
     * through saveToPublicStorage; on older versions only the app-folder copy is made and the
     * dialog shows that folder's real path. Any exception is printed and reported with a toast
     * instead. Passing false copies without the dialog, as the share action does.
     */
    private void downloadPdf(boolean download) {
        String path = "/内部存储/Download";
        try {
            // Android 10+ also keeps a copy in the public Download folder
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToPublicStorage();
                copyToDownloadDir();
            } else {
                copyToDownloadDir();
                path = StoragePaths.getExternalFilesDownloadPath(this);
            }
            if (download) {
                DialogHelper.showContractDownloadedDialog(this, path, v -> {
                    DialogHelper.contractDownloadDialog.dismiss();
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            toaster.showText("下载失败，请重新下载!");
        }
    }

    private void copyToDownloadDir() {
        File file = new File(contractPath);
        String realPdfName = "";
        if (file.exists()) {
            realPdfName = file.getName();
            Logger2.debug("测试路径:" + realPdfName);
        }
        // Sets localPdfPath before copying, so later share calls use this destination; an existing
        // file there is deleted first so the copy replaces it.
        localPdfPath = StoragePaths.getExternalFilesDownloadPath(this) + File.separator + realPdfName;
        File desFile = new File(localPdfPath);
        if (desFile.exists()) {
            desFile.delete();
        }
        FileUtils2.copyFile(contractPath, localPdfPath);
    }

    private void saveToPublicStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = new File(contractPath);
            String realPdfName = "";
            if (file.exists()) {
                realPdfName = file.getName();
            }
            // If Downloads already holds a file with this name, no second copy is written.
            if (FileUtils2.downloadFileExists(this, realPdfName)) {
                return;
            }
            FileUtils2.copyFileToDownloads(this, contractPath, realPdfName);
        }
    }

    private void showPdf(String contractUrl) {
        // Loads from the local file starting at page 0, with annotations rendered, a spacing of 5
        // between pages and vertical swiping.
        pdfView.fromFile(new File(contractUrl)).defaultPage(0).enableAnnotationRendering(true).spacing(5).enableSwipe(true).swipeHorizontal(false).load();
    }

    private void showSendEmailDialog() {
        String emailContent = "";
        Logger2.debug("sendDialog: intentCode>>>>>>>>   " + intentCode);
        // Codes 10101, 112345 and 11235 take the contract branch; any other intentCode, including
        // 0, takes the other one. The confirm handler repeats this test to pick the request type.
        if (intentCode == 10101 || intentCode == 112345 || intentCode == 11235) {
            //电子合同
            emailContent = "您的电子合同将发送至邮箱";
        } else {
            emailContent = "您的资金证明将发送至邮箱";
        }
        DialogHelper.showSendEmailDialog(this, new View.OnClickListener() {
            @Override public void onClick(View v) {
                DialogHelper.emailDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override public void onClick(View v) {
                String email = DialogHelper.emailEditText.getText().toString().trim();

                // Empty or invalid input shows the same toast and returns with the dialog still
                // open, so the user can correct the address; the dialog closes only after both
                // checks pass.
                if (StringUtils.isEmpty(email)) {
                    toaster.showText("请输入正确的电子邮箱");
                    return;
                }
                if (!StringUtils.isEmpty(email) && !EmailValidator.isValidEmail(email)) {
                    toaster.showText("请输入正确的电子邮箱");
                    return;
                }
                DialogHelper.emailDialog.dismiss();
                if (intentCode == 10101 || intentCode == 112345 || intentCode == 11235) {
                    //电子合同
                    presenter.sendEmailPdf(new PdfSendEmailBody(orderNo, email, fileType));
                } else {
                    //证明
                    EmailPdfFinancialRequest emailPdfFinancialRequest = new EmailPdfFinancialRequest().setEmailAddress(email).setFileId(assetFileId);
                    // This request carries the address and assetFileId, not orderNo or fileType.
                    presenter.sendEmailPdfFinancial(emailPdfFinancialRequest);
                }
            }
        }, emailContent);
    }

    private void sharePdf(String realPdfName) {
        ShareHelper.shareFile(this, realPdfName);
    }

    private void showShareDialog() {
        // The sheet and its listeners are built once; the listeners read fields such as
        // localPdfPath at click time, so they see later changes.
        if (shareDialog == null) {
            shareDialog = new Dialog(this, R.style.DialogPopTheme);
            View view = View.inflate(this, R.layout.dialog_share_pdf, null);
            shareDialog.setContentView(view);
            Window window = shareDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            shareDialog.findViewById(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    shareDialog.dismiss();
                    downloadPdf(true);
                }
            });
            shareDialog.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Share needs a local copy: if none exists yet, one is made without the
                    // download dialog, and sharePdf then receives localPdfPath.
                    if (TextUtils.isEmpty(localPdfPath)) {
                        downloadPdf(false);
                    }
                    shareDialog.dismiss();
                    Logger2.debug("onClick:sharePdf: " + localPdfPath);
                    sharePdf(localPdfPath);
                }
            });
            shareDialog.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    shareDialog.dismiss();
                    showSendEmailDialog();
                }
            });
            shareDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    shareDialog.dismiss();
                }
            });
        }
        shareDialog.show();
    }

    @Override protected void onDownClicked() {
        super.onDownClicked();
        showShareDialog();
    }

    @Override public void onEmailSent() {
        toaster.showText("邮件发送成功!");
    }

    @Override protected void initContent(Bundle savedInstanceState) {
        // Injection must happen before registerLifecycleCallbacks, which receives presenter and
        // would otherwise get an unset field.
        DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(getApplication())).build().injectWebViewPdf(this);
        registerLifecycleCallbacks(presenter, this);
        assetFileId = getIntent().getStringExtra(KEY_ASSERT_FILE_ID);
        // The fields are written in onSaveInstanceState and read back here on restore.
        if (savedInstanceState != null) {
            // On restore, missing entries fall back to null for the path, empty strings for the
            // other text and 0 or false for the rest.
            contractPath = savedInstanceState.getString(KEY_CONTRACT_PATH, null);
            contractTitle = savedInstanceState.getString(KEY_CONTRACT_TITLE, "");
            shouldDownload = savedInstanceState.getBoolean(KEY_DOWNLOAD_PDF, false);
            orderNo = savedInstanceState.getString(KEY_ORDER_NO, "");
            assetFileId = savedInstanceState.getString(KEY_ASSERT_FILE_ID, "");
            intentCode = savedInstanceState.getInt(KEY_INTENT_CODE, 0);
            fileType = savedInstanceState.getInt(KEY_FILE_TYPE, 0);
        } else {
            // On a fresh launch, missing string extras are null while the int and boolean extras
            // default to 0 and false.
            contractPath = getIntent().getStringExtra(KEY_CONTRACT_PATH);
            contractTitle = getIntent().getStringExtra(KEY_CONTRACT_TITLE);
            shouldDownload = getIntent().getBooleanExtra(KEY_DOWNLOAD_PDF, false);
            orderNo = getIntent().getStringExtra(KEY_ORDER_NO);
            assetFileId = getIntent().getStringExtra(KEY_ASSERT_FILE_ID);
            intentCode = getIntent().getIntExtra(KEY_INTENT_CODE, 0);
            fileType = getIntent().getIntExtra(KEY_FILE_TYPE, 0);
        }

        setTitleText(contractTitle);
        String bottomText = "合同下载";

        // Codes 112345, 10101 and 10105 get the shorter label; every other code keeps the default.
        if (intentCode == 112345 || intentCode == 10101 || intentCode == 10105) {
            bottomText = "下载";
        }
        if (shouldDownload) {
            setBottomButtonText(bottomText);
        }

        showPdf(contractPath);
    }

    /**
     * These EmailPdfView callbacks let the presenter drive toasts and the loading indicator.
     */
    @Override public void showError(String msg) {
        toaster.showText(msg);
    }

    @Override public void hideLoading() {
        dismissLoading();
    }

    @Override public void showLoading5() {
        super.showLoading("正在发送中...");
    }

    @Override public void onBackPressed() {
        // Shows a loading state while the source file is deleted on the io scheduler; finish runs
        // in onNext on the main thread and onFinally dismisses the indicator. Copies made by
        // downloads are left in place.
        showDefaultLoading();
        Observable.just(1).flatMap(new rx.functions.Func1<Integer, Observable<Integer>>() {
            @Override public Observable<Integer> call(Integer integer) {
                File contractFile = new File(contractPath);
                if (contractFile.exists()) {
                    contractFile.delete();
                }
                return Observable.just(integer);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FinallySubscriber<Integer>() {
            @Override public void onFinally() {
                dismissLoading();
            }

            @Override public void onNext(Integer integer) {
                finish();
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The loaded fields survive recreation; see the restore branch in initContent.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        // The super call keeps the platform's own view state; the fields follow under the KEY_
        // constants that initContent reads back.
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTRACT_PATH, contractPath);
        outState.putString(KEY_CONTRACT_TITLE, contractTitle);
        outState.putBoolean(KEY_DOWNLOAD_PDF, shouldDownload);
        outState.putString(KEY_ORDER_NO, orderNo);
        outState.putString(KEY_ASSERT_FILE_ID, assetFileId);
        outState.putInt(KEY_INTENT_CODE, intentCode);
        outState.putInt(KEY_FILE_TYPE, fileType);
    }
}
