/*
 * Dagger factory for OrderPresenter, which takes a TrustRepository and an RxBus; get resolves both
 * providers and constructs a new presenter each time.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

import app.rx.RxBus;

public final class TrustRepositoryPresenterFactory implements dagger.internal.Factory<OrderPresenter> {
  private final Provider<TrustRepository> repositoryProvider;
  /**
   * Supplies the RxBus passed as the presenter's second constructor argument.
   */
  private final Provider<RxBus> dataProvider;

  public TrustRepositoryPresenterFactory(Provider<TrustRepository> repositoryProvider,
                                         Provider<RxBus> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public OrderPresenter get() {
    // The repository is resolved before the bus, matching the OrderPresenter constructor order,
    // and nothing is cached between calls.
    return newInstance(repositoryProvider.get(), dataProvider.get());
  }

  public static TrustRepositoryPresenterFactory create(Provider<TrustRepository> repositoryProvider,
                                                       Provider<RxBus> dataProvider) {
    return new TrustRepositoryPresenterFactory(repositoryProvider, dataProvider);
  }

  public static OrderPresenter newInstance(TrustRepository repository, RxBus data) {
    return new OrderPresenter(repository, data);
  }
}
