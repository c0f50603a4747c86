/*
 * Dagger factory that creates RxEventPresenter instances from TrustRepository and RxBus providers.
 * get resolves both on every call and passes them, repository first, to newInstance, which calls
 * the constructor directly; create only wraps the providers.
 */
package app.presenter;

import app.rx.RxBus;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class RxEventPresenterFactory implements Factory<RxEventPresenter> {
  private final Provider<TrustRepository> repositoryProvider;

  private final Provider<RxBus> eventBusProvider;

  public RxEventPresenterFactory(Provider<TrustRepository> repositoryProvider,
      Provider<RxBus> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static RxEventPresenterFactory create(Provider<TrustRepository> repositoryProvider,
      Provider<RxBus> eventBusProvider) {
    return new RxEventPresenterFactory(repositoryProvider, eventBusProvider);
  }

  /**
   * Builds a presenter straight from resolved dependencies, bypassing the providers.
   */
  public static RxEventPresenter newInstance(TrustRepository repository, RxBus eventBus) {
    return new RxEventPresenter(repository, eventBus);
  }

  @Override
  public RxEventPresenter get() {
    return newInstance(repositoryProvider.get(), eventBusProvider.get());
  }
}
