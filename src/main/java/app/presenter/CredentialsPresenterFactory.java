/*
 * Dagger factory that builds a CredentialsPresenter from a VisionRepository and an Android
 * Context. create only wraps the two providers, newInstance calls the constructor directly with
 * ready values, and get resolves both providers and delegates to newInstance, so every get call
 * produces a new presenter.
 */
package app.presenter;

import android.content.Context;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

public final class CredentialsPresenterFactory implements Factory<CredentialsPresenter> {
  private final Provider<VisionRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CredentialsPresenterFactory(Provider<VisionRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static CredentialsPresenterFactory create(
      Provider<VisionRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new CredentialsPresenterFactory(repositoryProvider, contextProvider);
  }

  public static CredentialsPresenter newInstance(VisionRepository repository, Context context) {
    return new CredentialsPresenter(repository, context);
  }

  @Override
  public CredentialsPresenter get() {
    // Providers are resolved in constructor order, repository first and context second, once per
    // call.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }
}
