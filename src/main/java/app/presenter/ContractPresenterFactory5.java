/*
 * Dagger Factory that creates a new IntegralPresenter on each get(), built from a CoreApi, an
 * RxBus and an AccountStore taken from three providers at call time.
 */
package app.presenter;

import app.rx.RxBus;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class ContractPresenterFactory5 implements Factory<IntegralPresenter> {
    private final Provider<CoreApi> repositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    /**
     * Supplies the AccountStore, which newInstance passes as the third constructor argument.
     */
    private final Provider<AccountStore> utilsProvider;

    public ContractPresenterFactory5(Provider<CoreApi> repositoryProvider,
                                     Provider<RxBus> rxBusProvider, Provider<AccountStore> utilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.rxBusProvider = rxBusProvider;
        this.utilsProvider = utilsProvider;
    }

    public static ContractPresenterFactory5 create(Provider<CoreApi> repositoryProvider,
                                                   Provider<RxBus> rxBusProvider, Provider<AccountStore> utilsProvider) {
        return new ContractPresenterFactory5(repositoryProvider, rxBusProvider, utilsProvider);
    }

    /**
     * Builds the presenter directly from ready dependencies; the argument order matches the
     * IntegralPresenter constructor call below.
     */
    public static IntegralPresenter newInstance(CoreApi contractRepository, RxBus rxBus, AccountStore accountStore) {
        return new IntegralPresenter(contractRepository, rxBus, accountStore);
    }

    @Override
    public IntegralPresenter get() {
        // Each provider is queried once per call, in constructor argument order.
        return newInstance(repositoryProvider.get(), rxBusProvider.get(), utilsProvider.get());
    }
}
