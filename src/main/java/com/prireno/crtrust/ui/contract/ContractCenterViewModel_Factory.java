/*
 * Builds ContractCenterPresenter objects for injection from a repository provider and an event bus
 * provider. get calls newInstance, so every call constructs a new presenter from whatever the two
 * providers return at that moment. create is the static way to wrap the providers.
 */
package com.prireno.crtrust.ui.contract;

import app.rx.RxBus;

import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractCenterViewModel_Factory implements Factory<ContractCenterPresenter> {
    private final Provider<TrustRepository> repositoryProvider;
    private final Provider<RxBus> dataSourceProvider;

    public ContractCenterViewModel_Factory(Provider<TrustRepository> repositoryProvider, Provider<RxBus> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ContractCenterPresenter get() {
        return newInstance(repositoryProvider.get(), dataSourceProvider.get());
    }

    public static ContractCenterViewModel_Factory create(Provider<TrustRepository> repositoryProvider, Provider<RxBus> dataSourceProvider) {
        return new ContractCenterViewModel_Factory(repositoryProvider, dataSourceProvider);
    }

    /**
     * A static constructor helper, usable without a factory when both dependencies are already at
     * hand.
     */
    public static ContractCenterPresenter newInstance(TrustRepository repository, RxBus dataSource) {
        return new ContractCenterPresenter(repository, dataSource);
    }
}
