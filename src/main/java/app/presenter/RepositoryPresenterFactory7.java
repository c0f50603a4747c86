/*
 * Dagger factory for RepositoryPresenter with one CoreApi provider; get resolves it on each call
 * and builds a new presenter through newInstance.
 */
package app.presenter;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

public final class RepositoryPresenterFactory7 implements Factory<RepositoryPresenter> {
  private final Provider<CoreApi> repositoryProvider;

  public RepositoryPresenterFactory7(Provider<CoreApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryPresenterFactory7 create(
      Provider<CoreApi> repositoryProvider) {
    return new RepositoryPresenterFactory7(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a CoreApi.
   */
  public static RepositoryPresenter newInstance(CoreApi repository) {
    return new RepositoryPresenter(repository);
  }

  @Override
  public RepositoryPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
