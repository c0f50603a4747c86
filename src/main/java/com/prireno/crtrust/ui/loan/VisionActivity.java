/*
 * Runs a face liveness check and turns a passing result into the next step of whichever flow
 * launched it. initContent reads every extra into fields, then asks the presenter for the
 * comparison portrait, which arrives in showIdentyImage and is saved to portraitFile. The submit
 * button goes through the camera permission to LivenessCheck, whose result lands in
 * onLivenessResult. A failure is reported with that attempt's serial number and shown; a pass is
 * uploaded by one of three presenter calls chosen by identityBody and needsLivingFileId. showToast
 * and showDone then lead to goNext, which picks the next screen from the extras in a fixed
 * priority, while the other callbacks open the remaining screens and finish.
 */
package com.prireno.crtrust.ui.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.presenter.IdentityPresenter;
import app.presenter.OpenAccountView;

import com.pelnerex.ai.finance.livingbody.model.LivingBodyResponse;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.login.VisionLoginActivity;
import com.squareup.phrase.Phrase;
import com.veltanix.module.core.data.api.model.ContractInfo2;
import com.veltanix.module.core.data.api.model.CustomManagerShow;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.IdentityBody;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OpenAccount;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.SupplyServerBody;
import com.veltanix.module.core.data.api.model.request.ArtifalErrorReport;
import com.veltanix.module.core.data.api.model.request.BuyBackRequest;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.ImageRequest;
import com.veltanix.module.core.data.api.model.request.PhotoBody;
import com.veltanix.module.core.data.api.model.request.SignatureOfAddRequest;
import com.veltanix.module.core.data.api.model.request.SmsType;
import com.veltanix.module.core.data.api.model.request.SupplyServerRequest;
import com.veltanix.module.core.data.api.model.request.VisionBody;
import com.veltanix.module.core.data.api.model.request.VisionInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Face recognition: the liveness check for account opening (real-name verification) and before signing,
 * top-up, redemption, refund, cancellation, proof of funds, contract download etc. The SDK's
 * LivingBodyActivity does the check; on a pass the face photo is uploaded and intent_code with the extras
 * decides the next step. Without a licence file the SDK fails to init, which is handled as a failed check:
 * the reason is reported and shown, and the flow stops.
 */
public class VisionActivity extends BaseActivity implements OpenAccountView {

    public static final String EXTRA_INTENT_CODE = "intent_code";
    public static final String EXTRA_SMS_TYPE = "sms_type";
    public static final String EXTRA_SIGN_ORDER_DETAIL = "vision_sign_order_detail";
    public static final String EXTRA_DATA_ADD = "extra.contract.data_add";
    public static final String EXTRA_CONTRACT_SUBMIT = "extra.contract.submit";
    public static final String EXTRA_REDEMPTION = "intent_data_redemption";
    public static final String EXTRA_ORDER_NO_PDF = "order_no_pdf";
    public static final String EXTRA_CONTRACT_IMAGE_NO = "contract_image_no";
    public static final String EXTRA_IS_CAN_DOWNLOAD = "is_can_download";
    public static final String EXTRA_PDF_NAME = "is_pdf_name";
    public static final String EXTRA_BODY = "extra_body";
    public static final String EXTRA_ORDER_NO = "order_no";
    public static final String EXTRA_REFUND_REASON = "refund_reason";
    public static final String EXTRA_ORDER_LIST = "order_list";
    public static final String EXTRA_XT_PRODUCT_ID = "fw_xt_product_id";
    public static final String EXTRA_ASSET_FILE_ID = "asset.pdf.file.id";
    public static final String EXTRA_ASSET_CREATE_TIME = "asset.pdf.create.time";
    public static final String EXTRA_CONTRACT_INFO2 = "extra.contract.info2";
    public static final String EXTRA_ORDER_DETAIL = "extra.order.detail";
    public static final String EXTRA_BANK_RESPONSE = "extra.bank.response";
    public static final String EXTRA_CO_OWNER_PHOTO = "family.co.owner.photo";
    public static final String EXTRA_CO_OWNER_FRONT = "family.co.owner.front.path";
    public static final String EXTRA_CO_OWNER_BACK = "family.co.owner.back.path";
    public static final String EXTRA_CO_OWNER_ORDER = "family.co.owner.order.detail";

    /**
     * Values compared against intentCode. The default 0, read when the extra is absent, matches
     * none of them, so such a launch is steered only by the other extras in goNext.
     */
    public static final int CODE_REDEMPTION = 1002;
    public static final int CODE_CANCELLATION = 1003;
    public static final int CODE_FAMILY_CONTRACT = 1012;
    public static final int CODE_FAMILY_CO_OWNER = 1013;
    public static final int CODE_CONTRACT_SIGN = 10016;
    public static final int CODE_FOR_RESULT = 10017;
    public static final int CODE_ASSET_CERTIFICATE = 10101;
    public static final int CODE_ASSET_PDF = 10105;
    public static final int CODE_XT_PRODUCT = 10215;
    public static final int CODE_CONTRACT_DOWNLOAD = 11235;

    /**
     * Failure report type: account opening "1", check before a transaction "2" (password or phone change "3")
     */
    public static final String REPORT_TYPE_IDENTITY = "1";
    public static final String REPORT_TYPE_BUSINESS = "2";

    private static final int CAMERA_REQUEST_CODE = 226;

    @Inject
    IdentityPresenter presenter;

    private int intentCode;
    private IdentityBody identityBody;
    private String smsType;
    private OrderDetail signOrderDetail;
    private SignatureOfAddRequest signatureRequest;
    private ConfirmContractBody confirmBody;
    private BuyBackRequest buyBackRequest;
    private String orderNo;
    private DataDic refundReason;
    private ArrayList<InCome> incomeList;
    private String orderNoPdf;
    private String contractImageNo;
    private boolean canDownload;
    private String pdfName;
    private String xtProductId;
    private String assetFileId;
    private String assetCreateTime;
    private ContractInfo2 contractInfo;
    private OrderDetail contractOrderDetail;
    private PastdueBankResponse bankResponse;
    private PhotoBody coOwnerPhoto;
    private String coOwnerFront;
    private String coOwnerBack;
    private OrderDetail coOwnerOrder;

    /**
     * Both set by showIdentyImage and null until that fetch answers. identyImage supplies
     * portraitImageNo for the account-opening upload; portraitFile is the saved comparison photo.
     */
    private NoIdentyImage identyImage;
    private File portraitFile;
    /**
     * Created in initContent and stopped in onDestroy.
     */
    private LivenessCheck livenessCheck;
    /**
     * Serial number of this check, sent with a failure report
     */
    private String message;
    private int errorCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vision;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectVision(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText(getString(R.string.vision_title));
        // Extras must be read before the portrait fetch, because the image type it asks for
        // depends on identityBody.
        readExtras();
        livenessCheck = new LivenessCheck(this);
        findViewById(R.id.bt_vision_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
        // Comparison photo: the ID card photo when opening the account, otherwise the one kept then
        presenter.fetchNoIdentyImage(new ImageRequest(identityBody != null ? ImageRequest.ID_CARD : ImageRequest.NO_ID_CARD));
    }

    /**
     * Each field stays null, false or 0 when its extra is absent. onLivenessResult,
     * needsLivingFileId and goNext rely on those defaults to tell the flows apart.
     */
    private void readExtras() {
        intentCode = getIntent().getIntExtra(EXTRA_INTENT_CODE, 0);
        identityBody = getIntent().getParcelableExtra(EXTRA_BODY);
        // Some callers pass the contract type as a String, some as an SmsType
        Serializable type = getIntent().getSerializableExtra(EXTRA_SMS_TYPE);
        // An absent extra gives null either way, since casting null to String succeeds.
        smsType = type instanceof SmsType ? ((SmsType) type).type : (String) type;
        signOrderDetail = (OrderDetail) getIntent().getSerializableExtra(EXTRA_SIGN_ORDER_DETAIL);
        signatureRequest = (SignatureOfAddRequest) getIntent().getSerializableExtra(EXTRA_DATA_ADD);
        confirmBody = (ConfirmContractBody) getIntent().getSerializableExtra(EXTRA_CONTRACT_SUBMIT);
        buyBackRequest = (BuyBackRequest) getIntent().getSerializableExtra(EXTRA_REDEMPTION);
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        refundReason = getIntent().getParcelableExtra(EXTRA_REFUND_REASON);
        incomeList = getIntent().getParcelableArrayListExtra(EXTRA_ORDER_LIST);
        orderNoPdf = getIntent().getStringExtra(EXTRA_ORDER_NO_PDF);
        contractImageNo = getIntent().getStringExtra(EXTRA_CONTRACT_IMAGE_NO);
        canDownload = getIntent().getBooleanExtra(EXTRA_IS_CAN_DOWNLOAD, false);
        pdfName = getIntent().getStringExtra(EXTRA_PDF_NAME);
        xtProductId = getIntent().getStringExtra(EXTRA_XT_PRODUCT_ID);
        assetFileId = getIntent().getStringExtra(EXTRA_ASSET_FILE_ID);
        assetCreateTime = getIntent().getStringExtra(EXTRA_ASSET_CREATE_TIME);
        contractInfo = (ContractInfo2) getIntent().getSerializableExtra(EXTRA_CONTRACT_INFO2);
        contractOrderDetail = (OrderDetail) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
        bankResponse = getIntent().getParcelableExtra(EXTRA_BANK_RESPONSE);
        coOwnerPhoto = getIntent().getParcelableExtra(EXTRA_CO_OWNER_PHOTO);
        coOwnerFront = getIntent().getStringExtra(EXTRA_CO_OWNER_FRONT);
        coOwnerBack = getIntent().getStringExtra(EXTRA_CO_OWNER_BACK);
        coOwnerOrder = (OrderDetail) getIntent().getSerializableExtra(EXTRA_CO_OWNER_ORDER);
    }

    // Start the liveness check once camera and storage permissions are granted
    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private void requestCameraPermission() {
        if (hasPermissions(VisionLoginActivity.CAMERA_PERMISSIONS)) {
            // A new request id is stored in message before each attempt, so a failure report
            // carries the serial number of the attempt that failed.
            message = LivenessCheck.generateRequestId();
            livenessCheck.start(this::onLivenessResult);
        } else {
            EasyPermissions.requestPermissions(this,
                    Phrase.from(getString(R.string.permission_camera))
                            .put("app_name", getString(R.string.app_name))
                            .format()
                            .toString(),
                    CAMERA_REQUEST_CODE,
                    VisionLoginActivity.CAMERA_PERMISSIONS);
        }
    }

    /**
     * On a failure, the attempt is counted, reported and shown, and the user can press the button
     * again. On a pass, exactly one of three uploads runs, chosen first by identityBody and then
     * by needsLivingFileId.
     */
    private void onLivenessResult(LivingBodyResponse response) {
        if (!LivenessCheck.isPassed(response)) {
            errorCount++;
            reportFailure(response.getCode(), response.getMessage());
            // An empty SDK message is replaced by a generic retry prompt.
            toaster.showText(TextUtils.isEmpty(response.getMessage()) ? "人脸识别失败，请重试" : response.getMessage());
            return;
        }
        String livePath = response.getImagePath();
        // A non-null identityBody marks account opening. The portrait is the file at
        // identityBody.fileId when that path exists on disk; otherwise it is the portraitFile
        // saved by showIdentyImage.
        if (identityBody != null) {
            // Account opening: upload the live photo with the ID card photo for comparison
            String portrait = !TextUtils.isEmpty(identityBody.fileId) && new File(identityBody.fileId).exists()
                    ? identityBody.fileId
                    : portraitFile == null ? null : portraitFile.getAbsolutePath();
            // With neither a local ID photo nor a saved portrait there is nothing to compare
            // against. The ID card portrait is fetched again, and the user has to run the check
            // once more after it arrives.
            if (portrait == null) {
                toaster.showText("未获取到比对照片，请重试");
                presenter.fetchNoIdentyImage(new ImageRequest(ImageRequest.ID_CARD));
                return;
            }
            // identifyResults is always 1 here because this branch runs only after a pass.
            // portraitImageFileid is null if the portrait fetch never answered.
            presenter.uploadAuthentication(portrait, new File(livePath), VisionInfo.newBuilder()
                    .identifyResults(1)
                    .portraitImageFileid(identyImage == null ? null : identyImage.portraitImageNo)
                    .build());
        } else if (needsLivingFileId()) {
            // The next step needs the face photo's id
            presenter.uploadVisionImage(livePath);
        } else {
            // The remaining flows send the live photo, the comparison portrait and a body of alive
            // type and business order number. portraitFile may still be null if the fetch had not
            // answered.
            presenter.uploadVision(livePath, portraitFile, new VisionBody(aliveType(), businessOrderNo()));
        }
    }

    /**
     * Signing, top-up, family trust, property co-owner and redemption need the face photo's id next
     */
    private boolean needsLivingFileId() {
        // The conditions mirror goNext. Signing counts only when confirmBody is null, since goNext
        // serves confirmBody first without an id. Redemption counts only with a buyBackRequest,
        // the one object goNext stamps the id into. Example: signatureRequest and confirmBody both
        // set gives false, so uploadVision runs and goNext opens the confirm screen.
        return (signatureRequest != null && confirmBody == null)
                || intentCode == CODE_FAMILY_CONTRACT
                || intentCode == CODE_FAMILY_CO_OWNER
                || (intentCode == CODE_REDEMPTION && buyBackRequest != null);
    }

    /**
     * A non-empty smsType always wins. Otherwise cancellation and asset-certificate launches map
     * to their SmsType values, and every other launch gets null. Example: CODE_CANCELLATION with
     * an empty smsType still yields the cancellation type.
     */
    private String aliveType() {
        if (!TextUtils.isEmpty(smsType)) {
            return smsType;
        }
        if (intentCode == CODE_CANCELLATION) {
            return SmsType.CANCELLATION_ACCOUNT_CODE.type;
        }
        if (intentCode == CODE_ASSET_CERTIFICATE) {
            return SmsType.ASSET_CERTIFICATE.type;
        }
        return null;
    }

    /**
     * Takes the first non-empty of confirmBody.orderNo, the orderNo extra and the signing order's
     * number. Example: an empty confirmBody.orderNo with orderNo "A1" gives "A1". The upload body
     * and the failure report both use it, so they name the same order.
     */
    private String businessOrderNo() {
        if (confirmBody != null && !TextUtils.isEmpty(confirmBody.orderNo)) {
            return confirmBody.orderNo;
        }
        if (!TextUtils.isEmpty(orderNo)) {
            return orderNo;
        }
        return signOrderDetail == null ? null : signOrderDetail.getOrderNo();
    }

    /**
     * The report type follows identityBody, the same test that picks the upload path: type 1 for
     * account opening, 2 otherwise. The name comes from the entered identity when opening an
     * account, else from the session's real name.
     */
    private void reportFailure(String failCode, String failReason) {
        ArtifalErrorReport report = ArtifalErrorReport.newBuilder()
                .type(identityBody != null ? REPORT_TYPE_IDENTITY : REPORT_TYPE_BUSINESS)
                .failCode(failCode)
                .failReason(failReason)
                .serialNo(message)
                .name(identityBody != null ? identityBody.name : userSession.getRealName())
                .orderNo(businessOrderNo())
                .build();
        presenter.reportArtifal(report);
    }

    /**
     * Next step after a passed check; livingFileId is the uploaded face photo's id (null if not needed)
     */
    private void goNext(String livingFileId) {
        // Branches are tested in this order and the first match wins, so confirmBody outranks
        // signatureRequest and both outrank intentCode. Example: CODE_CANCELLATION with smsType
        // REFUND opens the refund step. Branches that fall through to finish() close this screen
        // right after opening the next one.
        if (confirmBody != null) {
            accountManager.openEPaperConfirm(this, smsType, confirmBody, signOrderDetail);
        } else if (signatureRequest != null) {
            // The id is written into the request so the next signing screen carries it. Only this
            // branch and the family-contract, co-owner and redemption branches read livingFileId.
            signatureRequest.setSignContractAliveImageNo(livingFileId);
            // Only CODE_CONTRACT_SIGN opens the add screen; every other signing launch goes to the
            // sign screen together with the order.
            if (intentCode == CODE_CONTRACT_SIGN) {
                accountManager.openEPaperAdd(this, signatureRequest);
            } else {
                accountManager.openEPaperSign(this, signatureRequest, signOrderDetail);
            }
        } else if (intentCode == CODE_FAMILY_CONTRACT) {
            accountManager.openEPaperContract(this, CODE_FAMILY_CONTRACT, contractInfo, bankResponse, contractOrderDetail, livingFileId);
        } else if (intentCode == CODE_FAMILY_CO_OWNER) {
            accountManager.openFamilyCoOwnerPdf(this, coOwnerPhoto, coOwnerFront, coOwnerBack, coOwnerOrder, livingFileId);
        } else if (intentCode == CODE_REDEMPTION && buyBackRequest != null) {
            buyBackRequest.setFiledId(livingFileId);
            accountManager.openOrderSmsBuyBack(this, buyBackRequest);
        } else if (SmsType.REFUND.type.equals(smsType)) {
            accountManager.openOrderSmsRefund(this, smsType, orderNo, incomeList, refundReason, null);
        } else if (intentCode == CODE_CANCELLATION) {
            accountManager.openOrderSmsType(this, SmsType.CANCELLATION_ACCOUNT_CODE.type, CODE_CANCELLATION);
        } else if (intentCode == CODE_ASSET_CERTIFICATE) {
            accountManager.openOrderSmsCode(this, CODE_ASSET_CERTIFICATE);
        } else if (intentCode == CODE_CONTRACT_DOWNLOAD) {
            accountManager.openContractDownloadList(this);
        } else if (intentCode == CODE_ASSET_PDF) {
            // Opened in showResult once downloaded
            presenter.downloadContract(assetFileId, this, "资金证明", "资金证明" + (assetCreateTime == null ? "" : assetCreateTime));
            // Returning skips finish(): the screen stays open until showResult opens the
            // downloaded PDF and finishes.
            return;
        } else if (!TextUtils.isEmpty(contractImageNo)) {
            presenter.downloadContract(contractImageNo, this, orderNoPdf, pdfName);
            // A non-empty contract image number downloads that contract with the PDF name and
            // order extras; showResult finishes the screen.
            return;
        } else if (intentCode == CODE_XT_PRODUCT) {
            // An empty product id is sent as null; showSupplyServer finishes the screen.
            presenter.supplyServer(new SupplyServerRequest(TextUtils.isEmpty(xtProductId) ? null : Long.valueOf(xtProductId)));
            return;
        } else if (intentCode == CODE_FOR_RESULT) {
            // Only this code reports RESULT_OK to the caller; every other branch finishes with the
            // default cancelled result.
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void showIdentyImage(NoIdentyImage body) {
        identyImage = body;
        // savePortrait writes the fetched portrait to a file. uploadVision and the account-opening
        // fallback use that file as the comparison photo.
        portraitFile = LivenessCheck.savePortrait(this, body);
    }

    /**
     * Face photo uploaded; msg is its id
     */
    @Override
    public void showToast(String msg) {
        // An empty id means nothing usable came back, so the flow stops here and the user may run
        // the check again.
        if (TextUtils.isEmpty(msg)) {
            toaster.showText("人脸照片上传失败，请重试");
            return;
        }
        goNext(msg);
    }

    /**
     * Check record uploaded
     */
    @Override
    public void showDone() {
        // When the upload went through uploadVision, needsLivingFileId was false. So no goNext
        // branch that reads the id is reached, and null is safe.
        goNext(null);
    }

    /**
     * Contract or proof of funds downloaded; infoCode is the file path
     */
    @Override
    public void showResult(String infoCode, String message) {
        // Here message is the callback argument, which shadows the field holding the serial
        // number. Asset PDFs open with download allowed and their file id; other contracts use the
        // canDownload and orderNoPdf extras.
        if (intentCode == CODE_ASSET_PDF) {
            accountManager.openWebViewPdfWithCode(this, infoCode, message, true, assetFileId, CODE_ASSET_PDF);
        } else {
            accountManager.openWebViewPdf(this, infoCode, message, canDownload, orderNoPdf);
        }
        finish();
    }

    @Override
    public void showSupplyServer(SupplyServerBody supplyServerBody) {
        // Only a non-empty order number opens the order detail; the screen finishes either way.
        if (supplyServerBody != null && !TextUtils.isEmpty(supplyServerBody.orderNo)) {
            accountManager.openOrderDetail(this, supplyServerBody.orderNo);
        }
        finish();
    }

    /**
     * Account opened but no wealth manager yet: invited clients see the inviting manager, others pick a
     * service location and a manager
     */
    @Override
    public void showManager(boolean isUselessClient, CustomManagerShow manager) {
        if (manager != null && manager.isWealthInvite) {
            accountManager.openCustomManagerShow(this, manager);
        } else {
            accountManager.openServerAddressNewTask(this);
        }
        finish();
    }

    @Override
    public void showOpenAccount(OpenAccount body) {
        // Calling equals on "1" keeps a null status from throwing and treats it as false.
        accountManager.openIdentitySuccess(this, "1".equals(body.antimoneyLaunderingStatus));
        finish();
    }

    /**
     * Verification did not pass the automatic review
     */
    @Override
    public void showSuccess() {
        toaster.showText("认证信息已提交，请等待审核");
        finish();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            toaster.showText(message);
        }
    }

    @Override
    public void showError(String message) {
        // Errors are shown like messages, so an empty error text shows nothing.
        showMessage(message);
    }

    @Override
    public void showLoading2() {
    }

    @Override
    protected void onDestroy() {
        // The null check avoids a crash if the activity is destroyed before livenessCheck was
        // created.
        if (livenessCheck != null) {
            livenessCheck.stop();
        }
        super.onDestroy();
    }
}
