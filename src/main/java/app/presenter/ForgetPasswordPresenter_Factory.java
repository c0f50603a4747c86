/*
 * Dagger factory for ForgetPasswordPresenter that keeps three providers, one per constructor
 * argument. Each get call asks all three for an instance, in constructor order, and builds a new
 * presenter. create only wraps the providers, and newInstance builds a presenter from dependencies
 * the caller already holds.
 */
package app.presenter;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
    private final Provider<CoreApi> accountRepository;
    private final Provider<CaptchaRepository> captchaRepository;
    private final Provider<VoiceCodeRepository> voiceRepository;

    public ForgetPasswordPresenter_Factory(Provider<CoreApi> accountRepository, Provider<CaptchaRepository> captchaRepository, Provider<VoiceCodeRepository> voiceRepository) {
        this.accountRepository = accountRepository;
        this.captchaRepository = captchaRepository;
        this.voiceRepository = voiceRepository;
    }

    public static ForgetPasswordPresenter_Factory create(Provider<CoreApi> accountRepository, Provider<CaptchaRepository> captchaRepository, Provider<VoiceCodeRepository> voiceRepository) {
        return new ForgetPasswordPresenter_Factory(accountRepository, captchaRepository, voiceRepository);
    }

    public static ForgetPasswordPresenter newInstance(CoreApi accountRepository, CaptchaRepository captchaRepository, VoiceCodeRepository voiceRepository) {
        return new ForgetPasswordPresenter(accountRepository, captchaRepository, voiceRepository);
    }

    @Override
    public ForgetPasswordPresenter get() {
        // Whether presenters share repositories depends on how the providers are scoped; this
        // factory adds no caching.
        return new ForgetPasswordPresenter(accountRepository.get(), captchaRepository.get(), voiceRepository.get());
    }
}
