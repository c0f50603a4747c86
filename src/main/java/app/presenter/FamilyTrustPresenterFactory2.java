/*
 * Dagger factory that produces LevelOrderPresenter instances from a TrustRepository provider and a
 * VisionRepository provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FamilyTrustPresenterFactory2 implements Factory<LevelOrderPresenter> {
  private final Provider<TrustRepository> repositoryProvider;

  private final Provider<VisionRepository> dataRepositoryProvider;

  public FamilyTrustPresenterFactory2(
      Provider<TrustRepository> repositoryProvider,
      Provider<VisionRepository> dataRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public LevelOrderPresenter get() {
    // Resolves both providers on every call and builds a new presenter, passing the
    // TrustRepository first and the VisionRepository second.
    return new LevelOrderPresenter(repositoryProvider.get(), dataRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; resolution waits until get.
   */
  public static FamilyTrustPresenterFactory2 create(
      Provider<TrustRepository> repositoryProvider,
      Provider<VisionRepository> dataRepositoryProvider) {
    return new FamilyTrustPresenterFactory2(repositoryProvider, dataRepositoryProvider);
  }

  /**
   * Builds the presenter directly from already resolved repositories, in the same argument order
   * as get.
   */
  public static LevelOrderPresenter newInstance(
      TrustRepository repository, VisionRepository dataRepository) {
    return new LevelOrderPresenter(repository, dataRepository);
  }
}
