/*
 * Supplies AssetCertificatePresenter instances through Dagger's Factory interface, each built from
 * a CoreApi obtained from the held Provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that Dagger uses to create AssetCertificatePresenter.
 */
public final class AssetCertificatePresenterFactory2 implements Factory<AssetCertificatePresenter> {
    private final Provider<CoreApi> provider;

    public AssetCertificatePresenterFactory2(Provider<CoreApi> provider) {
        this.provider = provider;
    }

    @Override
    public AssetCertificatePresenter get() {
        return new AssetCertificatePresenter(provider.get());
    }

    public static AssetCertificatePresenterFactory2 create(Provider<CoreApi> provider) {
        return new AssetCertificatePresenterFactory2(provider);
    }


    /**
     * Builds a presenter directly from a given CoreApi, bypassing the provider.
     */
    public static AssetCertificatePresenter newInstance(CoreApi repository) {
        return new AssetCertificatePresenter(repository);
    }
}
