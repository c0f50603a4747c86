package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ContractPresenter3 from a CoreApi provider.
 */
public final class ContractPresenterFactory3 implements Factory<ContractPresenter3> {
    private final Provider<CoreApi> repositoryProvider;

    public ContractPresenterFactory3(Provider<CoreApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point wrapping the provider in a new factory.
     */
    public static ContractPresenterFactory3 create(Provider<CoreApi> repositoryProvider) {
        return new ContractPresenterFactory3(repositoryProvider);
    }

    /**
     * Proxy method to {@linkplain ContractPresenter3#ContractPresenter3(CoreApi)}
     * but avoids intermediate instance of {@link Factory}.
     */
    public static ContractPresenter3 newInstance(CoreApi repository) {
        return new ContractPresenter3(repository);
    }

    @Override
    public ContractPresenter3 get() {
        // Each call builds a new presenter from the provider's current value.
        return new ContractPresenter3(repositoryProvider.get());
    }
}
