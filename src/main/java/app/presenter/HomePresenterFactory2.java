/*
 * Dagger factory that creates HomePresenter3 instances from a TrustRepository provider and an
 * RxBus provider. get resolves both on each call and passes them, repository first, to
 * newInstance, which calls the constructor directly; create only wraps the providers.
 */
package app.presenter;

import app.rx.RxBus;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class HomePresenterFactory2 implements Factory<HomePresenter3> {
  private final Provider<TrustRepository> repositoryProvider;

  private final Provider<RxBus> eventBusProvider;

  public HomePresenterFactory2(Provider<TrustRepository> repositoryProvider,
      Provider<RxBus> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static HomePresenterFactory2 create(
      Provider<TrustRepository> repositoryProvider, Provider<RxBus> eventBusProvider) {
    return new HomePresenterFactory2(repositoryProvider, eventBusProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static HomePresenter3 newInstance(TrustRepository repository, RxBus eventBus) {
    return new HomePresenter3(repository, eventBus);
  }

  @Override
  public HomePresenter3 get() {
    return newInstance(repositoryProvider.get(), eventBusProvider.get());
  }
}
