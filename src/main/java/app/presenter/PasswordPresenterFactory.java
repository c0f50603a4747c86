/*
 * Dagger factory that creates PasswordPresenter instances from a CoreApi provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
  private final Provider<CoreApi> repositoryProvider;

  public PasswordPresenterFactory(Provider<CoreApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Resolves the provider on every call, so each presenter is newly built.
    return new PasswordPresenter(repositoryProvider.get());
  }

  public static PasswordPresenterFactory create(Provider<CoreApi> repositoryProvider) {
    return new PasswordPresenterFactory(repositoryProvider);
  }

  /**
   * Constructs the presenter directly from an already resolved CoreApi.
   */
  public static PasswordPresenter newInstance(CoreApi repository) {
    return new PasswordPresenter(repository);
  }
}
