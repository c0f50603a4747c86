/*
 * Implements Dagger's Factory for ProductCodePresenter. get() asks the stored provider for a
 * TrustRepository on each call and builds a new presenter with it. create wraps a provider, and
 * newInstance builds a presenter straight from a repository.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

public final class ProductPresenterFactory implements dagger.internal.Factory<ProductCodePresenter> {
  private final javax.inject.Provider<TrustRepository> trustRepository;

  public ProductPresenterFactory(javax.inject.Provider<TrustRepository> trustRepository) {
    this.trustRepository = trustRepository;
  }

  @Override
  public ProductCodePresenter get() {
    // A new presenter is built on every get, but whether the repository is shared between them
    // depends on the provider's scope.
    return new ProductCodePresenter(trustRepository.get());
  }

  public static ProductPresenterFactory create(
      javax.inject.Provider<TrustRepository> trustRepository) {
    return new ProductPresenterFactory(trustRepository);
  }

  /** Proxies {@link ProductCodePresenter#ProductCodePresenter(TrustRepository)}. */
  public static ProductCodePresenter newInstance(TrustRepository trustRepository) {
    return new ProductCodePresenter(trustRepository);
  }
}
