package com.prireno.crtrust.ui.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.presenter.ImageCaptchaPresenter;
import app.presenter.ImageCaptchaView;
import app.rx.RxBus;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.repository.CaptchaRepository;

/**
 * Image captcha dialog: on show it fetches the image for the phone number and purpose; tapping the image
 * gets a new one. Confirm passes the input to the caller; cancel (including back) calls back too.
 */
public class ImageCaptchaDialog extends Dialog implements ImageCaptchaView {

    public interface OnCaptchaListener {
        void onInputConfirmed(String captcha);

        void onCancel();
    }

    private final ImageCaptchaPresenter presenter;
    private final String phone;
    private final String codeType;
    private final OnCaptchaListener listener;

    private ImageView ivCaptcha;
    private EditText etCaptcha;
    private ProgressBar pbLoading;

    /**
     * @param codeType the type of an ImageCaptchaType
     */
    public ImageCaptchaDialog(Context context, CaptchaRepository repository, RxBus rxBus,
                              String phone, String codeType, OnCaptchaListener listener) {
        super(context);
        // One presenter for the dialog's life; it is attached in onStart and detached in onStop,
        // so its results arrive only while the dialog is shown.
        this.presenter = new ImageCaptchaPresenter(repository, rxBus);
        this.phone = phone;
        this.codeType = codeType;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_captcha);
        ivCaptcha = findViewById(R.id.iv_image_captcha);
        etCaptcha = findViewById(R.id.et_image_captcha);
        pbLoading = findViewById(R.id.pb_image_captcha);
        ivCaptcha.setOnClickListener(v -> loadCaptcha());
        findViewById(R.id.tv_image_captcha_confirm).setOnClickListener(v -> {
            String text = etCaptcha.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), R.string.image_captcha_input, Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog stays open after confirming; the caller closes it through showSmsSent or
            // asks for a new image through showCaptchaReset.
            listener.onInputConfirmed(text);
        });
        // cancel() fires the OnCancelListener below, so this button also reaches
        // listener.onCancel.
        findViewById(R.id.tv_image_captcha_cancel).setOnClickListener(v -> cancel());
        // Back and tapping outside act like the cancel button
        setOnCancelListener(dialog -> listener.onCancel());
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.attachContext(getContext());
        presenter.attachView(this);
        // Each time the dialog is shown it starts with empty input and a fresh image.
        etCaptcha.setText("");
        loadCaptcha();
    }

    @Override
    protected void onStop() {
        presenter.detach();
        super.onStop();
    }

    private void loadCaptcha() {
        presenter.loadImageCaptcha(phone, codeType);
    }

    @Override
    public void showCaptcha(ImageCaptcha imageCaptcha) {
        if (imageCaptcha == null || TextUtils.isEmpty(imageCaptcha.imageVerification)) {
            showCaptchaError();
            return;
        }
        // The image is base64, possibly with a "data:image/png;base64," prefix
        String data = imageCaptcha.imageVerification;
        // Without a comma indexOf gives -1, so substring(0) keeps the whole string. If the bytes
        // are not an image, decodeByteArray returns null and the image view is cleared.
        byte[] bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ivCaptcha.setImageBitmap(bitmap);
    }

    @Override
    public void showCaptchaError() {
        // Clears the previous image so an outdated captcha isn't left on screen.
        ivCaptcha.setImageDrawable(null);
        Toast.makeText(getContext(), R.string.image_captcha_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The caller's SMS was sent; the dialog is done
     */
    @Override
    public void showSmsSent() {
        dismiss();
    }

    /**
     * Called by the caller on a wrong code: clears the input and gets a new image
     */
    @Override
    public void showCaptchaReset() {
        etCaptcha.setText("");
        loadCaptcha();
    }

    @Override
    public void showCaptchaLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Both loading variants show the same spinner as showCaptchaLoading.
     */
    @Override
    public void showLoading5() {
        showCaptchaLoading();
    }

    @Override
    public void showLoading() {
        showCaptchaLoading();
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }
}
