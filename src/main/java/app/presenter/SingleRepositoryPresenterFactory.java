/*
 * Dagger factory that builds a new PropertyPresenter4 from a CoreApi provider on each get; the
 * static create and newInstance methods mirror the constructors.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

public final class SingleRepositoryPresenterFactory implements dagger.internal.Factory<PropertyPresenter4> {
  private final Provider<CoreApi> repositoryProvider;

  public SingleRepositoryPresenterFactory(Provider<CoreApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PropertyPresenter4 get() {
    // The provider is asked on every call, so each get yields a separate presenter.
    return newInstance(repositoryProvider.get());
  }

  public static SingleRepositoryPresenterFactory create(Provider<CoreApi> repositoryProvider) {
    return new SingleRepositoryPresenterFactory(repositoryProvider);
  }

  public static PropertyPresenter4 newInstance(CoreApi repository) {
    return new PropertyPresenter4(repository);
  }
}
