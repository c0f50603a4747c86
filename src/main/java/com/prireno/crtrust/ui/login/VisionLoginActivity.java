/*
 * Screen that checks the user's face before letting them continue. initContent injects the
 * IdentityPresenter, requests the reference portrait and, on the default path, shows a
 * confirmation dialog. Tapping submit checks camera and storage permissions, then runs
 * LivenessCheck. A pass sends the live photo with the portrait number through the presenter, while
 * a failure is counted and reported. When the presenter calls showLoading2, the screen opens the
 * next step chosen by intentCode and closes.
 */
package com.prireno.crtrust.ui.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.presenter.IdentityPresenter;
import app.presenter.OpenAccountView;
import com.squareup.phrase.Phrase;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.ui.loan.LivenessCheck;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.utils.DialogHelper;
import com.pelnerex.ai.finance.livingbody.model.LivingBodyResponse;
import com.veltanix.module.core.data.api.model.CustomManagerShow;
import com.veltanix.module.core.data.api.model.NoIdentyImage;
import com.veltanix.module.core.data.api.model.OpenAccount;
import com.veltanix.module.core.data.api.model.SupplyServerBody;
import com.veltanix.module.core.data.api.model.request.ArtifalErrorReport;
import com.veltanix.module.core.data.api.model.request.ImageRequest;
import com.veltanix.module.core.data.api.model.request.VisionInfo;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class VisionLoginActivity extends BaseActivity implements OpenAccountView {

    /**
     * These are intent and saved-state keys. INTENT_CODE picks the step opened after a pass, and
     * ERROR_COUNT keeps the failure count across recreation.
     */
    public static final String FILE_ID = "fileId";
    public static final String INTENT_CODE = "intent_code";
    public static final String ERROR_COUNT = "error_count";
    private final static int CAMERA_REQUEST_CODE = 225;
    /**
     * All three must be granted before the liveness check starts.
     */
    public final static String[] CAMERA_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Inject
    IdentityPresenter presenter;
    @BindView(R.id.bt_vision_submit)
    Button btSubmit;


    /**
     * Reference portrait delivered by fetchNoIdentyImage; it stays null until showIdentyImage
     * runs.
     */
    private NoIdentyImage identyImage;
    /**
     * Number of failed checks on this screen, incremented once per failure and saved in
     * onSaveInstanceState.
     */
    private int errorCount;
    /**
     * 0, which is also the value when the extra is missing, leads to the modify-password step and
     * the confirm dialog. Any other value leads to phone verification.
     */
    private int intentCode;
    private ConfirmDialog loadingDialog3;
    /**
     * Serial number of the current check, sent with a failure report.
     */
    private String message;
    private LivenessCheck livenessCheck;

    // Asks for camera and storage access, explaining the reason first when it is missing
    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private void requestCameraPermission() {
        // A fresh serial number is made for every attempt before the check starts, so a failure
        // report carries the id of the check it belongs to.
        if (hasPermissions(CAMERA_PERMISSIONS)) {
            message = generateRequestId();
            livenessCheck.start(this::onLivenessResult);
        } else {
            // Without permission, a toast and an explanatory dialog come first, and only the
            // dialog's OK button triggers the system request.
            ToastUtils.showResource(R.string.permission_camera_request);
            DialogHelper.showActionDialog(this, "示例应用想访问你的“相机和存储权限”，用于您办理业务时身份核验、拍照，是否允许？",
                    "取消", "确定", new ConfirmDialog.OkListener() {
                        @Override
                        public void onClick3(View v) {
                            // If the permissions are granted, @AfterPermissionGranted calls
                            // requestCameraPermission again, which then takes the first branch.
                            EasyPermissions.requestPermissions(VisionLoginActivity.this,
                                    Phrase.from(getString(R.string.permission_camera))
                                            .put("app_name", getString(R.string.app_name))
                                            .format()
                                            .toString(),
                                    CAMERA_REQUEST_CODE,
                                    CAMERA_PERMISSIONS);
                        }
                    }, new ConfirmDialog.CancelListener() {
                        // Cancel does nothing, so no check starts and the button can be tapped
                        // again.
                        @Override
                        public void onClick2(View v) {

                        }
                    });
        }
    }

    @OnClick(R.id.bt_vision_submit)
    void approve() {
        requestCameraPermission();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vision_login;
    }


    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showSupplyServer(SupplyServerBody supplyServerBody) {
    }

    @Override
    public void showResult(String msg, String requestPage) {
    }

    @Override
    public void showError(String s) {
    }

    @Override
    public void showManager(boolean isDialog, CustomManagerShow customManagerShow) {
    }

    @Override
    public void showDone() {

    }

    public void hideDialog() {
        showDefaultLoading();
    }

    @Override
    public void showOpenAccount(OpenAccount openAccount) {
    }

    public void onLoadFailed() {
    }

    private void submitReport(String failCode, String failReason, String scoreLive) {
        // Type "3" is sent as is. scoreLive is empty for the failures reported from
        // onLivenessResult, serialNo is the id made for this attempt, and name comes from the
        // session's real name.
        ArtifalErrorReport report = ArtifalErrorReport.newBuilder()
                .type("3")
                .failCode(failCode)
                .failReason(failReason)
                .serialNo(message)
                .scoreLive(scoreLive)
                .name(userSession.getRealName())
                .build();
        presenter.reportArtifal(report);
    }

    @Override
    public void showIdentyImage(NoIdentyImage identyImage) {
        this.identyImage = identyImage;
    }

    public void finishWithResult() {
        // intentCode 0 opens password modification and anything else opens phone verification,
        // both with argument 1. finish() then removes this screen.
        if (intentCode == 0) {
            Navigator.openModifyPasswd(this, 1);

        } else {
            Navigator.openVerifyPhone(this, 1);
        }
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only errorCount is kept across recreation; the other fields are not saved.
        outState.putInt(ERROR_COUNT, errorCount);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the count saved above; getInt yields 0 if the key is absent.
        errorCount = savedInstanceState.getInt(ERROR_COUNT);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must come before anything touches presenter, since the field is null until
        // injectVisionLogin returns.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build().injectVisionLogin(this);
        setTitleText(getString(R.string.vision_title));
        registerLifecycleCallbacks(presenter, this);
        // Starts the portrait request during setup so identyImage can be filled before a check
        // passes; the argument "0" is passed as is.
        presenter.fetchNoIdentyImage(new ImageRequest("0"));
        errorCount = 0;
        intentCode = getIntent().getIntExtra(INTENT_CODE, 0);
        loadingDialog3 = new ConfirmDialog(this, "");
        livenessCheck = new LivenessCheck(this);
        // With the default intentCode a confirmation dialog is shown on entry; other codes skip
        // it.
        if (intentCode == 0) {
            loadingDialog3.setMessage(getString(R.string.vision_confirm_id));
            loadingDialog3.showSingleChoiceDialog(true, true);
        }
    }

    private String generateRequestId() {
        return LivenessCheck.generateRequestId();
    }

    /**
     * A passed check sends the live photo with the reference portrait's number; a failed one is
     * reported and its reason shown (without the SDK licence file the check cannot start).
     */
    private void onLivenessResult(LivingBodyResponse response) {
        if (LivenessCheck.isPassed(response)) {
            // If the portrait request has not answered yet, identyImage is null and the portrait
            // id is sent as null.
            VisionInfo info = VisionInfo.newBuilder()
                    .identifyResults(1)
                    .portraitImageFileid(identyImage == null ? null : identyImage.portraitImageNo)
                    .build();
            presenter.submitVisionInfo(response.getImagePath(), info);
        } else {
            // For example, two failed attempts leave errorCount at 2. Each time, the response code
            // and message become the report's failCode and failReason, and the message is also
            // shown as a toast.
            errorCount++;
            submitReport(response.getCode(), response.getMessage(), "");
            ToastUtils.showText(response.getMessage());
        }
    }

    /**
     * The live photo was saved: the check passed.
     */
    @Override
    public void showLoading2() {
        // The presenter calls this after the live photo is saved, and it goes straight to the next
        // step.
        finishWithResult();
    }

    @Override
    public void showSuccess() {
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initContent created the check.
        if (livenessCheck != null) {
            livenessCheck.stop();
        }
        super.onDestroy();
    }
}
