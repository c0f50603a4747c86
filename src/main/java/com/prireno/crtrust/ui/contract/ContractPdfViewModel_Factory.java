/*
 * Builds ContractPdfPresenter objects for injection from a repository provider and an event bus
 * provider. Each get call forwards both provider results to newInstance, which always constructs a
 * new presenter. The factory keeps no instance of its own between calls.
 */
package com.prireno.crtrust.ui.contract;

import app.rx.RxBus;

import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractPdfViewModel_Factory implements Factory<ContractPdfPresenter> {
    private final Provider<TrustRepository> repositoryProvider;
    private final Provider<RxBus> dataSourceProvider;

    public ContractPdfViewModel_Factory(Provider<TrustRepository> repositoryProvider, Provider<RxBus> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ContractPdfPresenter get() {
        return newInstance(repositoryProvider.get(), dataSourceProvider.get());
    }

    public static ContractPdfViewModel_Factory create(Provider<TrustRepository> repositoryProvider, Provider<RxBus> dataSourceProvider) {
        return new ContractPdfViewModel_Factory(repositoryProvider, dataSourceProvider);
    }

    /**
     * Lets a presenter be built directly from concrete dependencies, without going through
     * providers.
     */
    public static ContractPdfPresenter newInstance(TrustRepository repository, RxBus dataSource) {
        return new ContractPdfPresenter(repository, dataSource);
    }
}
