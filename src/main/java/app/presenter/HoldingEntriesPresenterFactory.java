/*
 * Supplies PropertyPresenter instances through Dagger's Factory interface, each built from a
 * CoreApi obtained from the held Provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that Dagger uses to create PropertyPresenter.
 */
public final class HoldingEntriesPresenterFactory implements Factory<PropertyPresenter> {
    private final Provider<CoreApi> provider;

    public HoldingEntriesPresenterFactory(Provider<CoreApi> provider) {
        this.provider = provider;
    }

    @Override
    public PropertyPresenter get() {
        return new PropertyPresenter(provider.get());
    }

    public static HoldingEntriesPresenterFactory create(Provider<CoreApi> provider) {
        return new HoldingEntriesPresenterFactory(provider);
    }

    @SuppressWarnings("unused")
    public static PropertyPresenter newInstance(CoreApi repository) {
        return new PropertyPresenter(repository);
    }
}
