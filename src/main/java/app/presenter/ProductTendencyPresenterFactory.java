package app.presenter;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductTendencyPresenterFactory implements Factory<ProductTendencyPresenter> {
    private final Provider<TrustRepository> trustRepositoryProvider;
    /**
     * Provides the CoreApi that the presenter receives as its second constructor argument.
     */
    private final Provider<CoreApi> repositoryProvider;

    public ProductTendencyPresenterFactory(Provider<TrustRepository> trustRepositoryProvider, Provider<CoreApi> repositoryProvider) {
        this.trustRepositoryProvider = trustRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProductTendencyPresenterFactory create(Provider<TrustRepository> trustRepositoryProvider, Provider<CoreApi> repositoryProvider) {
        return new ProductTendencyPresenterFactory(trustRepositoryProvider, repositoryProvider);
    }

    /**
     * Arguments go to the constructor in the order it declares: TrustRepository first, then
     * CoreApi.
     */
    public static ProductTendencyPresenter newInstance(TrustRepository trustRepository, CoreApi repository) {
        return new ProductTendencyPresenter(trustRepository, repository);
    }

    @Override
    public ProductTendencyPresenter get() {
        return new ProductTendencyPresenter(trustRepositoryProvider.get(), repositoryProvider.get());
    }
}
