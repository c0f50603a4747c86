/*
 * Dagger factory that produces AddressManagerPresenter2 instances from a TrustRepository provider
 * and an AccountStore provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UtilsPresenterFactory implements Factory<AddressManagerPresenter2> {
  private final Provider<TrustRepository> repositoryProvider;

  private final Provider<AccountStore> utilsProvider;

  public UtilsPresenterFactory(
      Provider<TrustRepository> repositoryProvider,
      Provider<AccountStore> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AddressManagerPresenter2 get() {
    // Resolves both providers on each call, passing the repository first and the AccountStore
    // second.
    return new AddressManagerPresenter2(repositoryProvider.get(), utilsProvider.get());
  }

  /**
   * Stores the providers without resolving them; get resolves them later.
   */
  public static UtilsPresenterFactory create(
      Provider<TrustRepository> repositoryProvider,
      Provider<AccountStore> utilsProvider) {
    return new UtilsPresenterFactory(repositoryProvider, utilsProvider);
  }

  /**
   * Builds the presenter directly from already resolved dependencies, in the same argument order
   * as get.
   */
  public static AddressManagerPresenter2 newInstance(TrustRepository repository,
      AccountStore utils) {
    return new AddressManagerPresenter2(repository, utils);
  }
}
