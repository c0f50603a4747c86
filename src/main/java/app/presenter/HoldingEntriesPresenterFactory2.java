/*
 * Supplies HoldingEntriesPresenter instances through Dagger's Factory interface, each built from a
 * CoreApi obtained from the held Provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that Dagger uses to create HoldingEntriesPresenter.
 */
public final class HoldingEntriesPresenterFactory2 implements Factory<HoldingEntriesPresenter> {
    private final Provider<CoreApi> provider;

    public HoldingEntriesPresenterFactory2(Provider<CoreApi> provider) {
        this.provider = provider;
    }

    @Override
    public HoldingEntriesPresenter get() {
        return new HoldingEntriesPresenter(provider.get());
    }

    public static HoldingEntriesPresenterFactory2 create(Provider<CoreApi> provider) {
        return new HoldingEntriesPresenterFactory2(provider);
    }

    /**
     * Builds a presenter directly from a given CoreApi, skipping the provider.
     */
    public static HoldingEntriesPresenter newInstance(CoreApi repository) {
        return new HoldingEntriesPresenter(repository);
    }
}
