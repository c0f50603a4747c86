package com.prireno.crtrust.ui.contract;

import app.rx.e_2;

import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new PDF presenter on every request.
 */
public final class ContractPdfViewModel_Factory implements Factory<ContractPdfPresenter> {
    private final Provider<TrustRepository> repositoryProvider;
    private final Provider<e_2> dataSourceProvider;

    public ContractPdfViewModel_Factory(Provider<TrustRepository> repositoryProvider, Provider<e_2> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ContractPdfPresenter get() {
        // Both dependencies are resolved on each call; no instance is kept here.
        return newInstance(repositoryProvider.get(), dataSourceProvider.get());
    }

    public static ContractPdfViewModel_Factory create(Provider<TrustRepository> repositoryProvider, Provider<e_2> dataSourceProvider) {
        return new ContractPdfViewModel_Factory(repositoryProvider, dataSourceProvider);
    }

    /**
     * Builds a presenter directly from dependencies the caller already holds.
     */
    public static ContractPdfPresenter newInstance(TrustRepository repository, e_2 dataSource) {
        return new ContractPdfPresenter(repository, dataSource);
    }
}
