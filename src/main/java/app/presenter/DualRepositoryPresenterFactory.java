/*
 * Dagger factory for BankCardPresenter4, which takes a CoreApi and a BankCardRepository. Each get
 * resolves both providers and constructs a fresh presenter; the static create and newInstance
 * methods mirror the two constructors.
 */
package app.presenter;

import com.veltanix.module.core.repository.BankCardRepository;
import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

public final class DualRepositoryPresenterFactory implements dagger.internal.Factory<BankCardPresenter4> {
  private final Provider<CoreApi> repositoryProvider;
  private final Provider<BankCardRepository> secondRepositoryProvider;

  public DualRepositoryPresenterFactory(Provider<CoreApi> repositoryProvider,
                                        Provider<BankCardRepository> secondRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  @Override
  public BankCardPresenter4 get() {
    // Providers are resolved in argument order, CoreApi first and then BankCardRepository, and
    // nothing is cached, so each call yields a new presenter.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static DualRepositoryPresenterFactory create(Provider<CoreApi> repositoryProvider,
                                                      Provider<BankCardRepository> secondRepositoryProvider) {
    return new DualRepositoryPresenterFactory(repositoryProvider, secondRepositoryProvider);
  }

  public static BankCardPresenter4 newInstance(CoreApi repository,
                                               BankCardRepository secondRepository) {
    return new BankCardPresenter4(repository, secondRepository);
  }
}
