/*
 * Collects a handwritten signature, saves it as a white-backed JPEG, uploads it through
 * HandwrittenSignaturePresenter and then opens the next SMS screen chosen by an intent code. A
 * submit click sets the volatile submitting flag and runs saveSignature on a lazily started
 * background HandlerThread. A successful save queues MSG_UPLOAD on SignHandler, which calls the
 * presenter. The view callbacks either clear the flag, or, after a single successful upload,
 * delete the local file and navigate away. The screen swaps between a portrait and a landscape
 * button bar when the orientation changes.
 */
package com.prireno.crtrust.epaper;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.HandwrittenSignaturePresenter;
import app.presenter.HandwrittenUploadView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfca.mobile.library.epaper.EPaper;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.veltanix.module.core.data.api.model.ContractInfo2;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.UploadHandwrittenBody;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.SignatureOfAddRequest;
import com.veltanix.module.core.data.api.model.request.SmsType;

import com.pelnerex.fvc.media.Logger2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EPaperActivity extends BaseActivity implements HandwrittenUploadView {
    public static final String HAND_WRITING_IMG_ID_EXTRA = "extra.hand.writing.img.id";
    public static final String FAMILY_SIGN_BODY_EXTRA = "family_client_sign_body";

    /**
     * Sent after a successful save; SignHandler acts only on this code.
     */
    public static final int MSG_UPLOAD = 1001;
    public static final int MSG_RETRY = 1002;
    public static final String EXTRA_SIGNATURE_REQUEST = "paper.signature.of.add.request";
    public static final String EXTRA_ORDER_DETAIL = "paper.order.detail";
    public static final String EXTRA_CONFIRM_CONTRACT = "paper.confirm.contract";
    public static final String EXTRA_INTENT_CODE = "paper.intent.code";
    public static final String EXTRA_SMS_TYPE = "paper.sms.type";
    /**
     * intentCode values that goToNextStep handles by name; it also matches 1012, 10014 and 10016
     * as bare literals.
     */
    public static final int INTENT_CODE_CONTRACT_LIVING = 1013;
    public static final int INTENT_CODE_CONFIRM_CONTRACT = 100;

    @BindView(R.id.btn_l)
    TextView btn_l;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.rlBtn)
    RelativeLayout rlBtn;
    @BindView(R.id.epaper)
    EPaper epaper;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.llBtnSubmit)
    LinearLayout llBtnSubmit;

    @Inject
    HandwrittenSignaturePresenter presenter;

    /**
     * SignHandler built in initContent; it receives MSG_UPLOAD and has its queue cleared in
     * onDestroy.
     */
    private Handler handler;
    private SignatureOfAddRequest signatureRequest;
    private OrderDetail orderDetail;
    private ConfirmContractBody confirmBody; // 去确认合同页面需要的body
    private int intentCode;
    private String smsType;
    /**
     * Holds at most one path: saveSignature clears the list before adding the saved file, and the
     * presenter is handed the whole list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Created on the first submit; saveSignature runs on its thread so bitmap filling and file
     * writing stay off the UI thread.
     */
    private Handler backgroundHandler;
    /**
     * Blocks double submission. It is set on submit and stays true after a successful save. It is
     * cleared when there is no signature, when the save fails, when loading ends, or when the
     * upload reports failure. It is volatile because the background thread writes it and the click
     * thread reads it.
     */
    private volatile boolean submitting;
    /**
     * Holds the activity weakly so a pending delayed message does not keep a closed activity
     * reachable; messages that arrive after it is collected are dropped.
     */
    private static class SignHandler extends Handler {
        private WeakReference<EPaperActivity> activityRef;
        public SignHandler(EPaperActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            EPaperActivity activity=activityRef.get();
            if(activity==null){
                return;
            }
            if(msg.what==MSG_UPLOAD){
                activity.uploadImages();
            }
        }
    }

    private Handler getBackgroundHandler() {
        // The first call starts a HandlerThread named background; later calls reuse the same
        // thread and looper.
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }


    private void showSignRequiredTip() {
        ToastHelper.showText("请先进行手写签名");
    }

    private void saveSignature() {
        Bitmap bitmap = epaper.getBitmap();
        // A null bitmap means nothing was drawn: the flag is cleared so the user can try again,
        // and the tip is posted to the UI thread because this runs on the background thread.
        if (bitmap == null) {
            submitting = false;
            runOnUiThread(() -> showSignRequiredTip());
            return;
        }

        //用白色将透明部分填充掉
        Bitmap bgBmp = EPaperUtils.applyBackgroundColor(bitmap, Color.WHITE, true);
        // The yyyyMMdd-HHmmss pattern makes the name change once per second.
        String fileName = "epaper-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        boolean success = EPaperUtils.saveBitmapToGallery(this, bgBmp, fileName);
        // The filled copy is recycled as soon as it has been written.
        bgBmp.recycle();
        // A successful save keeps submit blocked until the upload answers; a failed save
        // re-enables it.
        submitting = success;
        if (success) {
            // The path is rebuilt from getEPaperDirectory and the same file name, so it relies on
            // saveBitmapToGallery writing into that directory.
            File dir = EPaperUtils.getEPaperDirectory(this);
            File file = new File(dir, fileName);
            String filePath = file.getAbsolutePath();
            imagePaths.clear();
            imagePaths.add(filePath);
            // The upload is deferred 200 ms through the handler, which moves it from the
            // background thread to the handler's looper thread.
            handler.sendEmptyMessageDelayed(MSG_UPLOAD, 200);
        }
    }

    /**
     * @param id 手写签id
     */
    private void goToNextStep(String id) {
        // Each case passes the uploaded id on to a different SMS screen; any other code skips
        // navigation.
        switch (intentCode) {
            case INTENT_CODE_CONFIRM_CONTRACT://合同确认
                // confirmBody and signatureRequest come from intent extras and are used without
                // null checks, so a caller must supply the extra that matches its code.
                confirmBody.handWritingImageNo = id;
                Navigator.openOrderSmsSubmit(this, smsType, confirmBody, orderDetail);
                break;
            case 10016:
                signatureRequest.setHandWritingImageNo(id);
                Navigator.openOrderSmsContractSign(this, signatureRequest);
                break;
            case 10014:
                signatureRequest.setHandWritingImageNo(id);
                Navigator.openOrderSmsAdd(this, signatureRequest, orderDetail);
                break;
            case 1012:
                // Codes 1012 and 1013 read the contract, order, bank and living-file extras
                // straight from the intent and pass them with SmsType.CONTRACT; the two cases
                // differ only in the code passed on. The local orderDetail here shadows the field.
                Intent intent = getIntent();
                ContractInfo2 contractInfo2 = (ContractInfo2) intent.getSerializableExtra("extra.contract.info2");//合同信息
                OrderDetail orderDetail = (OrderDetail) intent.getSerializableExtra("extra.order.detail");//订单详情
                PastdueBankResponse pastdueBankResponse = intent.getParcelableExtra("extra.bank.response");//银行卡
                String livingfileId = intent.getStringExtra("living.file.id");//活体上传的结果
                Navigator.openOrderSmsWithContract(this, 1012, contractInfo2, pastdueBankResponse, orderDetail, livingfileId, SmsType.CONTRACT.type, id);
                break;
            case INTENT_CODE_CONTRACT_LIVING:
                Intent intent_liu_cheng1 = getIntent();
                ContractInfo2 contractInfo2_liu_cheng1 = (ContractInfo2) intent_liu_cheng1.getSerializableExtra("extra.contract.info2");
                OrderDetail orderDetail_liu_cheng1 = (OrderDetail) intent_liu_cheng1.getSerializableExtra("extra.order.detail");
                PastdueBankResponse pastdueBankResponse_liu_cheng1 = intent_liu_cheng1.getParcelableExtra("extra.bank.response");
                String livingfileId_liu_cheng1 = intent_liu_cheng1.getStringExtra("living.file.id");
                Navigator.openOrderSmsWithContract(this, INTENT_CODE_CONTRACT_LIVING, contractInfo2_liu_cheng1, pastdueBankResponse_liu_cheng1, orderDetail_liu_cheng1, livingfileId_liu_cheng1, SmsType.CONTRACT.type, id);
                break;
        }
        // The activity closes after every code, matched or not.
        finish();
    }

    @OnClick({R.id.btn_l, R.id.btnSubmit, R.id.tvOk, R.id.rlCancel, R.id.rlCancel2, R.id.rlClear})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_l:
                // Only the requested orientation changes here; the button bars are swapped in
                // onConfigurationChanged.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setPortrait();
                } else {
                    setLandscape();
                }
                break;
            // Each orientation's bar has its own submit control, and both take the same path.
            case R.id.btnSubmit:
            case R.id.tvOk:
                submitSignature();
                break;
            case R.id.rlCancel:
                epaper.undo();
                break;
            case R.id.rlCancel2:
                epaper.redo();
                break;
            case R.id.rlClear:
                epaper.clear();
                break;
        }
    }

    private void submitSignature() {
        // Returns at once while a submit is in flight. The flag is set on the click thread before
        // the work is posted, so a quick second click is ignored.
        if (submitting) {
            return;
        }
        submitting = true;
        getBackgroundHandler().post(() -> saveSignature());
    }

    private void setLandscape() {
        //立即切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void setPortrait() {
        //立即切换到竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void uploadImages() {
        // The presenter reports back through the view methods below.
        presenter.uploadHandwrittenSignature(imagePaths);
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    @Override
    public void hideLoading() {
        // Ending the loading state re-enables submit; after a success, goToNextStep finishes the
        // activity anyway.
        submitting = false;
        dismissLoading();
    }

    @Override
    public void showHandwrittenUploads(List<UploadHandwrittenBody> bodies) {
        // Anything other than exactly one result is ignored, and submitting is left as it was.
        if (bodies == null || bodies.size() != 1) {
            return;
        }
        // Success needs status "1" and a non-empty fileId; the local JPEG is then deleted and the
        // fileId becomes the handwriting image number for the next screen.
        if ("1".equals(bodies.get(0).status) && !TextUtils.isEmpty(bodies.get(0).fileId)) {
            // 删除图片
            if (imagePaths.size() > 0) {
                File f = new File(imagePaths.get(0));
                if (f.exists()) {
                    boolean b = f.delete();
                    System.out.println("this is del:" + b);
                }
            }
            goToNextStep(bodies.get(0).fileId);
        } else {
            submitting = false;
            ToastHelper.showText("上传失败!");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape shows rlBtn and hides llBtnSubmit; the toggle label then offers the other
        // orientation (竖屏 is portrait, 横屏 is landscape).
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger2.debug("onConfigurationChanged:  横");
            // 更改布局
            llBtnSubmit.setVisibility(View.GONE);
            rlBtn.setVisibility(View.VISIBLE);
            btn_l.setText("竖屏");
        } else {
            Logger2.debug("onConfigurationChanged:  竖");
            // 更改布局
            llBtnSubmit.setVisibility(View.VISIBLE);
            rlBtn.setVisibility(View.GONE);
            btn_l.setText("横屏");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_epaper;
    }


    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection runs first so that presenter is set before registerLifecycleCallbacks receives
        // it.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectEPaper(this);

        setTitleText("手写签名");
        registerLifecycleCallbacks(presenter, this);

        // Starts in the portrait arrangement, matching the else branch of onConfigurationChanged.
        rlBtn.setVisibility(View.GONE);
        llBtnSubmit.setVisibility(View.VISIBLE);

        signatureRequest = (SignatureOfAddRequest) getIntent().getSerializableExtra(EXTRA_SIGNATURE_REQUEST);
        orderDetail = (OrderDetail) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
        confirmBody = (ConfirmContractBody) getIntent().getSerializableExtra(EXTRA_CONFIRM_CONTRACT);
        // Defaults to 0 when absent, which matches no case in goToNextStep.
        intentCode = getIntent().getIntExtra(EXTRA_INTENT_CODE, 0);
        smsType = getIntent().getStringExtra(EXTRA_SMS_TYPE);
        epaper.setStrokeColor(getResources().getColor(R.color.bg_black));
        handler = new SignHandler(this);
    }

    @Override
    protected void closeActivity() {
        // In landscape, closing only returns to portrait; the activity finishes only when closed
        // from portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setPortrait();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending MSG_UPLOAD so no upload starts after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
