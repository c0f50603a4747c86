/*
 * Dagger Factory that creates a new ProductDetailPresenter on each get(), built from a
 * TrustRepository, a CoreApi and an RxBus taken from three providers at call time.
 */
package app.presenter;

import app.rx.RxBus;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class RepositoryPresenterFactory4 implements Factory<ProductDetailPresenter> {
    private final Provider<TrustRepository> repositoryProvider;
    /**
     * Supplies the CoreApi, which newInstance passes as the second constructor argument.
     */
    private final Provider<CoreApi> contractRepositoryProvider;
    private final Provider<RxBus> rxBusProvider;

    public RepositoryPresenterFactory4(Provider<TrustRepository> repositoryProvider, Provider<CoreApi> contractRepositoryProvider, Provider<RxBus> rxBusProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contractRepositoryProvider = contractRepositoryProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static RepositoryPresenterFactory4 create(Provider<TrustRepository> repositoryProvider, Provider<CoreApi> contractRepositoryProvider, Provider<RxBus> rxBusProvider) {
        return new RepositoryPresenterFactory4(repositoryProvider, contractRepositoryProvider, rxBusProvider);
    }

    /**
     * Builds the presenter directly when all three dependencies are at hand; get() delegates here.
     */
    public static ProductDetailPresenter newInstance(TrustRepository repository, CoreApi contractRepository, RxBus rxBus) {
        return new ProductDetailPresenter(repository, contractRepository, rxBus);
    }

    @Override
    public ProductDetailPresenter get() {
        // Providers are resolved on every call, in constructor argument order.
        return newInstance(repositoryProvider.get(), contractRepositoryProvider.get(), rxBusProvider.get());
    }
}
