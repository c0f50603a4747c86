/*
 * Dagger factory that builds a LoginPresenter from five providers: RxBus, CoreApi, AccountStore,
 * CaptchaRepository and Context. create only wraps them, newInstance calls the constructor with
 * ready values, and get resolves every provider once per call, so each call yields a new
 * presenter.
 */
package app.presenter;

import android.content.Context;

import app.rx.RxBus;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<RxBus> eventBusProvider;

  private final Provider<CoreApi> userRepositoryProvider;

  private final Provider<AccountStore> preferencesProvider;

  /**
   * Supplies the CaptchaRepository that LoginPresenter receives as its configRepository argument.
   */
  private final Provider<CaptchaRepository> configRepositoryProvider;

  private final Provider<Context> contextProvider;

	/**
	 * Argument order is event bus, user repository, preferences, captcha repository, context;
	 * create, newInstance and get keep the same order because values pass by position.
	 */
	public LoginPresenterFactory(Provider<RxBus> eventBusProvider,
      Provider<CoreApi> userRepositoryProvider, Provider<AccountStore> preferencesProvider,
      Provider<CaptchaRepository> configRepositoryProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static LoginPresenterFactory create(Provider<RxBus> eventBusProvider,
      Provider<CoreApi> userRepositoryProvider, Provider<AccountStore> preferencesProvider,
      Provider<CaptchaRepository> configRepositoryProvider, Provider<Context> contextProvider) {
	  return new LoginPresenterFactory(eventBusProvider,
		  userRepositoryProvider, preferencesProvider, configRepositoryProvider, contextProvider);
  }

  public static LoginPresenter newInstance(RxBus eventBus, CoreApi userRepository,
      AccountStore preferences, CaptchaRepository configRepository, Context context) {
    return new LoginPresenter(eventBus, userRepository, preferences, configRepository, context);
  }

  @Override
  public LoginPresenter get() {
    return newInstance(eventBusProvider.get(), userRepositoryProvider.get(),
        preferencesProvider.get(), configRepositoryProvider.get(), contextProvider.get());
  }
}
