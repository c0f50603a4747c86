/*
 * Implements Dagger's Factory for RegisterPresenter. It holds one provider per constructor
 * argument and pulls all four values each time get runs. create and newInstance give static access
 * with providers and with plain values respectively. The argument order must match
 * RegisterPresenter's constructor: CoreApi, AccountStore, CaptchaRepository, VoiceCodeRepository.
 */
package app.presenter;

import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;
import com.veltanix.module.utils.AccountStore;

public final class RegisterPresenterFactory implements dagger.internal.Factory<RegisterPresenter> {
  private final javax.inject.Provider<CoreApi> accountRepository;

  private final javax.inject.Provider<AccountStore> accountManager;

  private final javax.inject.Provider<CaptchaRepository> captchaRepository;

  private final javax.inject.Provider<VoiceCodeRepository> voiceRepository;

  public RegisterPresenterFactory(
      javax.inject.Provider<CoreApi> accountRepository,
      javax.inject.Provider<AccountStore> accountManager,
      javax.inject.Provider<CaptchaRepository> captchaRepository,
      javax.inject.Provider<VoiceCodeRepository> voiceRepository) {
    this.accountRepository = accountRepository;
    this.accountManager = accountManager;
    this.captchaRepository = captchaRepository;
    this.voiceRepository = voiceRepository;
  }

  @Override
  public RegisterPresenter get() {
    // Each provider is queried on every call, in the constructor's order, so every get builds a
    // new presenter.
    return new RegisterPresenter(accountRepository.get(), accountManager.get(), captchaRepository.get(), voiceRepository.get());
  }

  public static RegisterPresenterFactory create(
      javax.inject.Provider<CoreApi> accountRepository,
      javax.inject.Provider<AccountStore> accountManager,
      javax.inject.Provider<CaptchaRepository> captchaRepository,
      javax.inject.Provider<VoiceCodeRepository> voiceRepository) {
    // Only wraps the providers; no provider is queried until get runs.
    return new RegisterPresenterFactory(accountRepository, accountManager, captchaRepository, voiceRepository);
  }

  /** Proxies {@link RegisterPresenter#RegisterPresenter(CoreApi, AccountStore, CaptchaRepository, VoiceCodeRepository)}. */
  public static RegisterPresenter newInstance(
      CoreApi accountRepository, AccountStore accountManager, CaptchaRepository captchaRepository, VoiceCodeRepository voiceCodeRepository) {
    // Builds the presenter directly from values, bypassing the providers.
    return new RegisterPresenter(accountRepository, accountManager, captchaRepository, voiceCodeRepository);
  }
}
