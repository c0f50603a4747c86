/*
 * Implements Dagger's Factory for LoginBindPresenter, backed by a CoreApi provider and a
 * VoiceCodeRepository provider. Each call to get asks both providers for a value and builds a new
 * presenter. newInstance does the same from instances passed in directly.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;

public final class PresenterFactory2 implements Factory<LoginBindPresenter> {
  private final Provider<CoreApi> repositoryProvider;

  private final Provider<VoiceCodeRepository> gRepositoryProvider;

  public PresenterFactory2(
      Provider<CoreApi> repositoryProvider, Provider<VoiceCodeRepository> gRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gRepositoryProvider = gRepositoryProvider;
  }

  public static PresenterFactory2 create(
          Provider<CoreApi> repositoryProvider,
          Provider<VoiceCodeRepository> gRepositoryProvider) {
    return new PresenterFactory2(repositoryProvider, gRepositoryProvider);
  }

  public static LoginBindPresenter newInstance(CoreApi repository, VoiceCodeRepository gRepository) {
    return new LoginBindPresenter(repository, gRepository);
  }

  @Override
  public LoginBindPresenter get() {
    // The arguments follow the LoginBindPresenter constructor order, with CoreApi first and
    // VoiceCodeRepository second.
    return new LoginBindPresenter(repositoryProvider.get(), gRepositoryProvider.get());
  }
}
