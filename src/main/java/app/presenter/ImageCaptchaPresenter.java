/*
 * Loads an image captcha for a phone number and code type and shows it through an
 * ImageCaptchaView, showing the loading indicator first and hiding it in onFinally. A failure runs
 * the base error handling before showCaptchaError is called. The presenter is built directly from
 * a CaptchaRepository and an RxBus, and its constructor carries no injection annotation.
 */
package app.presenter;

import app.base.AbstractPresenter;
import app.rx.FinallySubscriber;
import app.rx.RxBus;

import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.request.ImageCaptchaRequest;
import com.veltanix.module.core.repository.CaptchaRepository;

public class ImageCaptchaPresenter extends AbstractPresenter<ImageCaptchaView> {
    /**
     * This field is final, unlike the bus field, so the repository cannot be replaced after
     * construction.
     */
    private final CaptchaRepository captchaRepository;
    private RxBus captchaHandler;

    public ImageCaptchaPresenter(CaptchaRepository captchaRepository, RxBus captchaHandler) {
        this.captchaRepository = captchaRepository;
        this.captchaHandler = captchaHandler;
    }


    public void loadImageCaptcha(String phone, String codeType){
        view.showLoading5();
        ImageCaptchaRequest request = ImageCaptchaRequest.newBuilder().phoneNum(phone).imageCodeType(codeType).build();
        subscriptions.add(applyNetworkSchedulers(captchaRepository.loadImageCaptcha(request)).subscribe(new FinallySubscriber<ImageCaptcha>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(ImageCaptcha captcha) {
                view.showCaptcha(captcha);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.showCaptchaError();
            }
        }));
    }

}
