/*
 * Dagger factory that builds a LoginNamePresenter from CoreApi, RxBus and AccountStore providers.
 * create only wraps them, newInstance calls the constructor with resolved values, and get resolves
 * all three on each call, so every call yields a new presenter.
 */
package app.presenter;

import app.rx.RxBus;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class LoginNamePresenterFactory implements Factory<LoginNamePresenter> {
  private final Provider<CoreApi> repositoryProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<AccountStore> preferencesProvider;

  public LoginNamePresenterFactory(Provider<CoreApi> repositoryProvider,
      Provider<RxBus> eventBusProvider, Provider<AccountStore> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static LoginNamePresenterFactory create(Provider<CoreApi> repositoryProvider,
      Provider<RxBus> eventBusProvider, Provider<AccountStore> preferencesProvider) {
    return new LoginNamePresenterFactory(repositoryProvider, eventBusProvider, preferencesProvider);
  }

  public static LoginNamePresenter newInstance(CoreApi repository, RxBus eventBus,
      AccountStore preferences) {
    return new LoginNamePresenter(repository, eventBus, preferences);
  }

  @Override
  public LoginNamePresenter get() {
    // Values pass by position in the order repository, event bus, preferences, which must match
    // the constructor.
    return newInstance(repositoryProvider.get(), eventBusProvider.get(),
        preferencesProvider.get());
  }
}
