/*
 * Supplies ContactsPresenter instances through Dagger's Factory interface, each built from a
 * CoreApi obtained from the held Provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that Dagger uses to create ContactsPresenter.
 */
public final class AssetCertificatePresenterFactory implements Factory<ContactsPresenter> {
    private final Provider<CoreApi> provider;

    public AssetCertificatePresenterFactory(Provider<CoreApi> provider) {
        this.provider = provider;
    }

    @Override
    public ContactsPresenter get() {
        return new ContactsPresenter(provider.get());
    }

    public static AssetCertificatePresenterFactory create(Provider<CoreApi> provider) {
        return new AssetCertificatePresenterFactory(provider);
    }

    @SuppressWarnings("unused")
    public static ContactsPresenter newInstance(CoreApi repository) {
        return new ContactsPresenter(repository);
    }
}
