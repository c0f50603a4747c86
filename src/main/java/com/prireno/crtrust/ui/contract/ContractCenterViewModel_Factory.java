package com.prireno.crtrust.ui.contract;

import app.rx.e_2;

import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new list presenter from a repository and a data source, without any caching.
 */
public final class ContractCenterViewModel_Factory implements Factory<ContractCenterPresenter> {
    private final Provider<TrustRepository> repositoryProvider;
    private final Provider<e_2> dataSourceProvider;

    public ContractCenterViewModel_Factory(Provider<TrustRepository> repositoryProvider, Provider<e_2> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ContractCenterPresenter get() {
        // Every get() call resolves both providers and returns a fresh presenter.
        return newInstance(repositoryProvider.get(), dataSourceProvider.get());
    }

    public static ContractCenterViewModel_Factory create(Provider<TrustRepository> repositoryProvider, Provider<e_2> dataSourceProvider) {
        return new ContractCenterViewModel_Factory(repositoryProvider, dataSourceProvider);
    }

    /**
     * Lets callers build the presenter with dependencies they already hold, bypassing the
     * providers.
     */
    public static ContractCenterPresenter newInstance(TrustRepository repository, e_2 dataSource) {
        return new ContractCenterPresenter(repository, dataSource);
    }
}
