/*
 * Implements Dagger's Factory for HomePresenter2. Each call to get reads the CoreApi,
 * BankCardRepository and PushManager providers once and builds a new presenter. create wraps the
 * three providers in a factory, and newInstance builds a presenter from instances passed in
 * directly.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.BankCardRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.push.PushManager;

public final class HomePresenterFactory implements Factory<HomePresenter2> {
  private final Provider<CoreApi> repositoryProvider;

  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  private final Provider<PushManager> pushManagerProvider;

  public HomePresenterFactory(
      Provider<CoreApi> repositoryProvider,
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<PushManager> pushManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  /**
   * This static entry point is equivalent to calling the constructor with the same three
   * providers.
   */
  public static HomePresenterFactory create(
      Provider<CoreApi> repositoryProvider,
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<PushManager> pushManagerProvider) {
    return new HomePresenterFactory(repositoryProvider, bankCardRepositoryProvider, pushManagerProvider);
  }

  public static HomePresenter2 newInstance(
          CoreApi repository,
      BankCardRepository bankCardRepository,
      PushManager pushManager) {
    return new HomePresenter2(repository, bankCardRepository, pushManager);
  }

  /**
   * Nothing is cached, so each call to get yields a separate presenter with freshly resolved
   * dependencies.
   */
  @Override
  public HomePresenter2 get() {
    return new HomePresenter2(repositoryProvider.get(), bankCardRepositoryProvider.get(), pushManagerProvider.get());
  }
}
