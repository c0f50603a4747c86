/*
 * Dagger factory that builds a HandwrittenSignaturePresenter from a VisionRepository and an
 * Android Context. create only wraps the providers, newInstance calls the constructor with values
 * already resolved, and get resolves both providers and hands them to newInstance, so each get
 * call yields a new presenter.
 */
package app.presenter;

import android.content.Context;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

public final class HandwrittenSignaturePresenterFactory implements Factory<HandwrittenSignaturePresenter> {
  private final Provider<VisionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public HandwrittenSignaturePresenterFactory(Provider<VisionRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static HandwrittenSignaturePresenterFactory create(
      Provider<VisionRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new HandwrittenSignaturePresenterFactory(repositoryProvider, contextProvider);
  }

  public static HandwrittenSignaturePresenter newInstance(VisionRepository repository,
      Context context) {
    return new HandwrittenSignaturePresenter(repository, context);
  }

  @Override
  public HandwrittenSignaturePresenter get() {
    // Both providers are resolved on every call, repository first, matching the constructor order.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }
}
