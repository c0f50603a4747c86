/*
 * Implements CaptchaRepository by forwarding each call to a CaptchaApi proxy that Retrofit builds
 * once in the constructor, and returns the rx Observable unchanged.
 */
package app.data.remote;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.ImageCaptcha;
import com.veltanix.module.core.data.api.model.request.ImageCaptchaRequest;
import com.veltanix.module.core.data.api.model.request.SmsImageCaptchaBody;
import com.veltanix.module.core.data.api.service.CaptchaApi;
import com.veltanix.module.core.repository.CaptchaRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CaptchaRepositoryImpl implements CaptchaRepository {

    /**
     * Assigned once in the constructor and never replaced.
     */
    private CaptchaApi captchaApi;

    @Inject
    public CaptchaRepositoryImpl(Retrofit retrofit) {
        captchaApi = retrofit.create(CaptchaApi.class);
    }

    /**
     * Calls sendForgeiSmsCaptcha; sendSmsCaptcha below takes the same SmsImageCaptchaBody type but
     * uses a different API method.
     */
    @Override
    public Observable<HttpResponse> checkSmsImageCaptcha(SmsImageCaptchaBody body) {
        return captchaApi.sendForgeiSmsCaptcha(body);
    }

    /**
     * Emits the ImageCaptcha for the given request; nothing is cached between calls.
     */
    @Override
    public Observable<ImageCaptcha> loadImageCaptcha(ImageCaptchaRequest request) {
        return captchaApi.loadImageCaptcha(request);
    }

    @Override
    public Observable<HttpResponse> sendSmsCaptcha(SmsImageCaptchaBody body) {
        return captchaApi.sendSmsCaptcha(body);
    }
}
