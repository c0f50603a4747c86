/*
 * Dagger factory that builds an UploadPresenter from a VisionRepository and a Context. create only
 * wraps the providers, newInstance calls the constructor with ready values, and get resolves both
 * providers on every call, so each call yields a new presenter.
 */
package app.presenter;

import android.content.Context;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

public final class UploadPresenterFactory implements Factory<UploadPresenter> {
  private final Provider<VisionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public UploadPresenterFactory(Provider<VisionRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static UploadPresenterFactory create(
      Provider<VisionRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new UploadPresenterFactory(repositoryProvider, contextProvider);
  }

  /**
   * Direct construction path when both dependencies are already resolved.
   */
  public static UploadPresenter newInstance(VisionRepository repository, Context context) {
    return new UploadPresenter(repository, context);
  }

  @Override
  public UploadPresenter get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }
}
