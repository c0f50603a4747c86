/*
 * Implements Dagger's Factory for TokenUpgradePresenter. Each call to get builds a new presenter
 * from the CoreApi provider's current value, and newInstance builds one from a CoreApi passed in
 * directly.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;

public final class TokenUpgradePresenterFactory implements Factory<TokenUpgradePresenter> {
  private final Provider<CoreApi> repositoryProvider;

  public TokenUpgradePresenterFactory(Provider<CoreApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TokenUpgradePresenterFactory create(Provider<CoreApi> repositoryProvider) {
    return new TokenUpgradePresenterFactory(repositoryProvider);
  }

  public static TokenUpgradePresenter newInstance(CoreApi repository) {
    return new TokenUpgradePresenter(repository);
  }

  @Override
  public TokenUpgradePresenter get() {
    // The provider is looked up once per call, and no presenter is reused.
    return new TokenUpgradePresenter(repositoryProvider.get());
  }
}
