/*
 * Dagger factory for OfflineOrderPresenter: create wraps a TrustRepository provider, get pulls a
 * repository from it on every call and builds a new presenter, and newInstance does the same from
 * a repository passed in directly.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class OfflineOrderPresenterFactory implements dagger.internal.Factory<OfflineOrderPresenter> {
    private final Provider<TrustRepository> repositoryProvider;

    public OfflineOrderPresenterFactory(Provider<TrustRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OfflineOrderPresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static OfflineOrderPresenterFactory create(Provider<TrustRepository> repositoryProvider) {
        return new OfflineOrderPresenterFactory(repositoryProvider);
    }

    public static OfflineOrderPresenter newInstance(TrustRepository repository) {
        return new OfflineOrderPresenter(repository);
    }
}
