/*
 * Dagger factory that creates FeedbackPresenter instances from a CoreApi provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<CoreApi> repositoryProvider;

  public FeedbackPresenterFactory(Provider<CoreApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Resolves the provider on every call, so each presenter is newly built.
    return new FeedbackPresenter(repositoryProvider.get());
  }

  public static FeedbackPresenterFactory create(Provider<CoreApi> repositoryProvider) {
    return new FeedbackPresenterFactory(repositoryProvider);
  }

  /**
   * Constructs the presenter directly from an already resolved CoreApi.
   */
  public static FeedbackPresenter newInstance(CoreApi repository) {
    return new FeedbackPresenter(repository);
  }
}
