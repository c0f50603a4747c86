package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomePresenter, built from a CoreApi provider; a new instance on every get().
 */
public final class RepositoryPresenterFactory implements Factory<HomePresenter> {
    private final Provider<CoreApi> repositoryProvider;

    public RepositoryPresenterFactory(Provider<CoreApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryPresenterFactory create(Provider<CoreApi> repositoryProvider) {
        return new RepositoryPresenterFactory(repositoryProvider);
    }

    public static HomePresenter newInstance(CoreApi repository) {
        return new HomePresenter(repository);
    }

    @Override
    public HomePresenter get() {
        return new HomePresenter(repositoryProvider.get());
    }
}
