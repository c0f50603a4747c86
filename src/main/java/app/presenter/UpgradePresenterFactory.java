/*
 * Implements Dagger's Factory for UpgradePresenter, holding five providers: the event bus,
 * CoreApi, AccountStore, CaptchaRepository and Context. Each call to get reads every provider once
 * and builds a new presenter. create wraps the providers in a factory, and newInstance builds a
 * presenter from instances passed in directly.
 */
package app.presenter;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.rx.RxBus;

import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

public final class UpgradePresenterFactory implements Factory<UpgradePresenter> {
  private final Provider<RxBus> eventBusProvider;

  private final Provider<CoreApi> repositoryProvider;

  private final Provider<AccountStore> helperProvider;

  private final Provider<CaptchaRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are stored as given, and none is resolved until get is called.
   */
  public UpgradePresenterFactory(
      Provider<RxBus> eventBusProvider,
      Provider<CoreApi> repositoryProvider,
      Provider<AccountStore> helperProvider,
      Provider<CaptchaRepository> userRepositoryProvider,
      Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static UpgradePresenterFactory create(
      Provider<RxBus> eventBusProvider,
      Provider<CoreApi> repositoryProvider,
      Provider<AccountStore> helperProvider,
      Provider<CaptchaRepository> userRepositoryProvider,
      Provider<Context> contextProvider) {
    return new UpgradePresenterFactory(
        eventBusProvider,
        repositoryProvider,
        helperProvider,
        userRepositoryProvider,
        contextProvider);
  }

  public static UpgradePresenter newInstance(
      RxBus eventBus,
      CoreApi repository,
      AccountStore helper,
      CaptchaRepository userRepository,
      Context context) {
    return new UpgradePresenter(eventBus, repository, helper, userRepository, context);
  }

  @Override
  public UpgradePresenter get() {
    // The arguments follow the constructor's parameter order, where AccountStore comes before
    // CaptchaRepository, which is not the order the fields are declared in.
    return new UpgradePresenter(
        eventBusProvider.get(),
        repositoryProvider.get(),
        helperProvider.get(),
        userRepositoryProvider.get(),
        contextProvider.get());
  }
}
