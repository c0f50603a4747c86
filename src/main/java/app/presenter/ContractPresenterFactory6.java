/*
 * Dagger Factory that creates a new ContractPresenter5 on each get(), taking a CoreApi and a
 * TrustRepository from two providers at call time.
 */
package app.presenter;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

public final class ContractPresenterFactory6 implements Factory<ContractPresenter5> {
    private final Provider<CoreApi> contractRepositoryProvider;

    /**
     * Holds the TrustRepository, passed as the presenter's second constructor argument.
     */
    private final Provider<TrustRepository> repositoryProvider;

    public ContractPresenterFactory6(Provider<CoreApi> contractRepositoryProvider,
                                     Provider<TrustRepository> repositoryProvider) {
        this.contractRepositoryProvider = contractRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ContractPresenterFactory6 create(Provider<CoreApi> contractRepositoryProvider,
                                                   Provider<TrustRepository> repositoryProvider) {
        return new ContractPresenterFactory6(contractRepositoryProvider, repositoryProvider);
    }

    /**
     * Builds the presenter directly when both dependencies are already available; get() delegates
     * here.
     */
    public static ContractPresenter5 newInstance(CoreApi contractRepository, TrustRepository repository) {
        return new ContractPresenter5(contractRepository, repository);
    }

    @Override
    public ContractPresenter5 get() {
        // Both providers are resolved afresh on every call rather than cached by this factory.
        return newInstance(contractRepositoryProvider.get(), repositoryProvider.get());
    }
}
