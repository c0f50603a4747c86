/*
 * Dagger factory that creates ContractPresenter2 instances from a CoreApi provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContractPresenterFactory2 implements Factory<ContractPresenter2> {
  private final Provider<CoreApi> repositoryProvider;

  public ContractPresenterFactory2(Provider<CoreApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractPresenter2 get() {
    // Resolves the provider on every call and returns a new presenter each time.
    return new ContractPresenter2(repositoryProvider.get());
  }

  public static ContractPresenterFactory2 create(Provider<CoreApi> repositoryProvider) {
    return new ContractPresenterFactory2(repositoryProvider);
  }

  /**
   * Constructs the presenter directly from an already resolved CoreApi.
   */
  public static ContractPresenter2 newInstance(CoreApi repository) {
    return new ContractPresenter2(repository);
  }
}
