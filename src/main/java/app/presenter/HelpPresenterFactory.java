/*
 * Dagger factory for HelpPresenter with a single CoreApi provider; get resolves it and calls
 * newInstance, so each call yields a new presenter.
 */
package app.presenter;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {
  private final Provider<CoreApi> repositoryProvider;

  public HelpPresenterFactory(Provider<CoreApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static HelpPresenterFactory create(
      Provider<CoreApi> repositoryProvider) {
    return new HelpPresenterFactory(repositoryProvider);
  }

  /**
   * Builds a presenter from an already resolved CoreApi, without going through the provider.
   */
  public static HelpPresenter newInstance(CoreApi repository) {
    return new HelpPresenter(repository);
  }

  @Override
  public HelpPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
