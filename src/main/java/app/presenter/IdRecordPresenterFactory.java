/*
 * Dagger factory for IdRecordPresenter. get builds a new presenter from the TrustRepository the
 * provider currently returns, create wraps a provider, and provideInstance builds straight from a
 * repository.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IdRecordPresenterFactory implements Factory<IdRecordPresenter> {
    private final Provider<TrustRepository> repositoryProvider;

    public IdRecordPresenterFactory(Provider<TrustRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new presenter on each call, never a cached one.
     */
    @Override
    public IdRecordPresenter get() {
        return new IdRecordPresenter(repositoryProvider.get());
    }

    public static IdRecordPresenterFactory create(Provider<TrustRepository> repositoryProvider) {
        return new IdRecordPresenterFactory(repositoryProvider);
    }

    /**
     * Proxies {@link IdRecordPresenter#IdRecordPresenter(TrustRepository)}
     */
    public static IdRecordPresenter provideInstance(TrustRepository repository) {
        return new IdRecordPresenter(repository);
    }
}
