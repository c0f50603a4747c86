/*
 * Dagger factory that builds AccountPresenter instances from an RxBus provider and a
 * TrustRepository provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

import app.rx.RxBus;
import dagger.internal.Factory;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final Provider<RxBus> eventBusProvider;

  private final Provider<TrustRepository> repositoryProvider;

  public AccountPresenterFactory(
      Provider<RxBus> eventBusProvider, Provider<TrustRepository> repositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountPresenter get() {
    // Both providers are resolved again on each call, and a new presenter is constructed every
    // time.
    return new AccountPresenter(eventBusProvider.get(), repositoryProvider.get());
  }

  public static AccountPresenterFactory create(
      Provider<RxBus> eventBusProvider, Provider<TrustRepository> repositoryProvider) {
    // Stores the two providers without resolving them; they are resolved later, inside get.
    return new AccountPresenterFactory(eventBusProvider, repositoryProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies.
   */
  public static AccountPresenter newInstance(RxBus eventBus, TrustRepository repository) {
    return new AccountPresenter(eventBus, repository);
  }
}
