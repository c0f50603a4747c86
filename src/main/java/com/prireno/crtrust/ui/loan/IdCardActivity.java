/*
 * Drives ID card capture. Each image tap starts an OCR scan for one side, and a successful result
 * is stored in front or back and previewed. next() checks that both sides have an image, then
 * builds a PhotoBody and hands it, with both image paths, to the identity form. When an
 * OrderDetail arrived in the intent, the co-owner variant of that form is opened instead. Either
 * way the screen finishes after handing off.
 */
package com.prireno.crtrust.ui.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter.ContextualPresenter;
import app.presenter.DataView;

import com.pelnerex.ai.ocr.standard.MsOCR;
import com.pelnerex.ai.ocr.standard.MsOCRActivity;
import com.pelnerex.ai.ocr.standard.model.IdCardBackResponse;
import com.pelnerex.ai.ocr.standard.model.IdCardResponse;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.request.PhotoBody;

import java.io.File;

/**
 * ID card capture: the portrait and emblem sides are each read once by the OCR SDK (MsOCRActivity)
 * and previewed; with both read, the results go on to the identity form (IdentityAuthActivity).
 */
public class IdCardActivity extends BaseActivity implements DataView {

    /**
     * Optional Serializable OrderDetail extra; a missing or null value means the ordinary account
     * flow.
     */
    public static final String EXTRA_ORDER_DETAIL = "extra.id.card.order.detail";
    /**
     * Certificate type of the ID card
     */
    public static final String CERTIFICATE_TYPE_ID_CARD = "0";

    Picasso picasso;
    ContextualPresenter presenter;

    private ImageView ivFront;
    private ImageView ivBack;
    private TextView tvFront;
    private TextView tvBack;

    /**
     * Null until that side's scan succeeds; a later successful scan of the same side replaces the
     * value, and a failed one keeps it.
     */
    private IdCardResponse.Data front;
    private IdCardBackResponse.Data back;
    /**
     * Order of the property co-owner flow, otherwise null
     */
    private OrderDetail orderDetail;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_id_card;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectIdCard(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("拍摄身份证");
        // getSerializableExtra returns null when the extra is absent, which makes next() call
        // openIdentityAuth.
        orderDetail = (OrderDetail) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);

        ivFront = findViewById(R.id.iv_id_card_front);
        ivBack = findViewById(R.id.iv_id_card_back);
        tvFront = findViewById(R.id.tv_id_card_front);
        tvBack = findViewById(R.id.tv_id_card_back);
        ivFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanFront();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanBack();
            }
        });
        findViewById(R.id.bt_id_card_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void scanFront() {
        MsOCR.builder().startIdCardOCR(this, new MsOCR.CallBack<IdCardResponse>() {
            @Override
            public void onResponse(IdCardResponse response) {
                // Both a success code and non-null data are needed; anything else, including a
                // cancel, goes to showOcrError.
                if (response.getCode() == MsOCRActivity.CODE_SUCCESS && response.getData() != null) {
                    front = response.getData();
                    // When no name was read, a generic recognised label is shown instead of name
                    // and ID number.
                    tvFront.setText(TextUtils.isEmpty(front.name) ? "人像面已识别" : front.name + "  " + front.idNumber);
                    showImage(ivFront, front.imagePath);
                } else {
                    showOcrError(response.getCode(), response.getMessage());
                }
            }
        });
    }

    private void scanBack() {
        MsOCR.builder().startIdCardBackOCR(this, new MsOCR.CallBack<IdCardBackResponse>() {
            @Override
            public void onResponse(IdCardBackResponse response) {
                if (response.getCode() == MsOCRActivity.CODE_SUCCESS && response.getData() != null) {
                    back = response.getData();
                    // Same pattern for the emblem side: the validity period is shown if it was
                    // read, otherwise a generic label.
                    tvBack.setText(TextUtils.isEmpty(back.validity) ? "国徽面已识别" : "有效期限：" + back.validity);
                    showImage(ivBack, back.imagePath);
                } else {
                    showOcrError(response.getCode(), response.getMessage());
                }
            }
        });
    }

    /**
     * An empty path leaves the view unchanged; fit() scales to the view's size and centerInside
     * keeps the whole card visible without cropping.
     */
    private void showImage(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            picasso.load(new File(path)).fit().centerInside().into(imageView);
        }
    }

    /**
     * No message when the user cancels
     */
    private void showOcrError(int code, String message) {
        if (code != MsOCRActivity.CODE_CANCEL) {
            // Falls back to a generic retake message when the SDK gives no text.
            toaster.showText(TextUtils.isEmpty(message) ? "识别失败，请重新拍摄" : message);
        }
    }

    /**
     * Only image paths are required, so a side read with an empty name or validity still passes.
     */
    private void next() {
        if (front == null || TextUtils.isEmpty(front.imagePath)) {
            toaster.showText("请拍摄身份证人像面");
            return;
        }
        if (back == null || TextUtils.isEmpty(back.imagePath)) {
            toaster.showText("请拍摄身份证国徽面");
            return;
        }
        // Personal fields come from the portrait side, issuing authority and validity from the
        // emblem side, and the type is fixed to the ID card code.
        PhotoBody photoBody = PhotoBody.newBuilder()
                .name(front.name)
                .idNumber(front.idNumber)
                .address(front.address)
                .sex(front.gender)
                .nationality(front.nationality)
                .issueAuthority(back.issuedBy)
                .validity(back.validity)
                .certificateType(CERTIFICATE_TYPE_ID_CARD)
                .build();
        if (orderDetail != null) {
            accountManager.openIdentityAuthFamilySign(this, photoBody, front.imagePath, back.imagePath, orderDetail);
        } else {
            accountManager.openIdentityAuth(this, photoBody, front.imagePath, back.imagePath);
        }
        // Finishing removes the capture screen from the back stack, so going back from the
        // identity form does not land here.
        finish();
    }

    @Override
    public void showData() {
    }
}
