/*
 * Dagger factory that builds a RefundPresenter from a TrustRepository: create wraps the provider,
 * get pulls a repository on every call, and newInstance builds one from a repository passed in
 * directly.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class RepositoryPresenterFactory3 implements dagger.internal.Factory<RefundPresenter> {
    private final Provider<TrustRepository> repositoryProvider;

    public RepositoryPresenterFactory3(Provider<TrustRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RefundPresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static RepositoryPresenterFactory3 create(Provider<TrustRepository> repositoryProvider) {
        return new RepositoryPresenterFactory3(repositoryProvider);
    }

    public static RefundPresenter newInstance(TrustRepository repository) {
        return new RefundPresenter(repository);
    }
}
