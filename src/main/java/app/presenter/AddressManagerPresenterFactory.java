/*
 * Dagger factory that builds a new AddressManagerPresenter from the CoreApi provider on each get;
 * newInstance allows construction without a provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

public final class AddressManagerPresenterFactory implements dagger.internal.Factory<AddressManagerPresenter> {
  private final Provider<CoreApi> repositoryProvider;

  public AddressManagerPresenterFactory(Provider<CoreApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressManagerPresenter get() {
    // The provider is asked on every call, so no instance is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static AddressManagerPresenterFactory create(Provider<CoreApi> repositoryProvider) {
    return new AddressManagerPresenterFactory(repositoryProvider);
  }

  public static AddressManagerPresenter newInstance(CoreApi repository) {
    return new AddressManagerPresenter(repository);
  }
}
