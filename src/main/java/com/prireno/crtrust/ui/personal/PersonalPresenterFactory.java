/*
 * Builds CertificatePresenter objects from a TrustRepository, a VisionRepository and an RxBus,
 * either from the stored providers through get or from plain values through newInstance.
 */
package com.prireno.crtrust.ui.personal;

import app.rx.RxBus;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

/**
 * Despite the class name, every object this factory makes is a CertificatePresenter.
 */
public final class PersonalPresenterFactory implements Factory<CertificatePresenter> {
    private final Provider<TrustRepository> repositoryProvider;

    private final Provider<VisionRepository> apiRepoProvider;

    /**
     * Supplies the RxBus, passed as the presenter's third constructor argument.
     */
    private final Provider<RxBus> navigatorProvider;

    public PersonalPresenterFactory(Provider<TrustRepository> repositoryProvider, Provider<VisionRepository> apiRepoProvider, Provider<RxBus> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiRepoProvider = apiRepoProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static PersonalPresenterFactory create(Provider<TrustRepository> repositoryProvider, Provider<VisionRepository> apiRepoProvider, Provider<RxBus> navigatorProvider) {
        return new PersonalPresenterFactory(repositoryProvider, apiRepoProvider, navigatorProvider);
    }

    public static CertificatePresenter newInstance(TrustRepository repository, VisionRepository apiRepo, RxBus rxBus) {
        return new CertificatePresenter(repository, apiRepo, rxBus);
    }

    @Override
    public CertificatePresenter get() {
        // Fetches from all three providers and constructs a new presenter on every call; nothing
        // is cached, so two calls give two separate presenters.
        return new CertificatePresenter(this.repositoryProvider.get(), this.apiRepoProvider.get(), this.navigatorProvider.get());
    }
}
