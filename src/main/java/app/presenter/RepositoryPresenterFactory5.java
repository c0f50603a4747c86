/*
 * Dagger factory for SimplePresenter that takes its TrustRepository from a Provider. create only
 * wraps the provider, and newInstance builds a presenter directly from a repository without one.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class RepositoryPresenterFactory5 implements dagger.internal.Factory<SimplePresenter> {
    private final Provider<TrustRepository> provider;

    public RepositoryPresenterFactory5(Provider<TrustRepository> provider) {
        this.provider = provider;
    }

    public static RepositoryPresenterFactory5 create(Provider<TrustRepository> provider) {
        return new RepositoryPresenterFactory5(provider);
    }

    public static SimplePresenter newInstance(TrustRepository repository) {
        return new SimplePresenter(repository);
    }

    @Override
    public SimplePresenter get() {
        // Asks the provider on every call and builds a new presenter each time, so no instance is
        // cached here.
        return new SimplePresenter(this.provider.get());
    }
}
