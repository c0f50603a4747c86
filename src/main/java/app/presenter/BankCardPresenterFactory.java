/*
 * Supplies BankCardPresenter instances through Dagger's Factory interface, each built from a
 * CoreApi obtained from the held Provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that Dagger uses to create BankCardPresenter.
 */
public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
    private final Provider<CoreApi> provider;

    public BankCardPresenterFactory(Provider<CoreApi> provider) {
        this.provider = provider;
    }

    @Override
    public BankCardPresenter get() {
        return new BankCardPresenter(provider.get());
    }

    public static BankCardPresenterFactory create(Provider<CoreApi> provider) {
        return new BankCardPresenterFactory(provider);
    }

    @SuppressWarnings("unused")
    public static BankCardPresenter newInstance(CoreApi repository) {
        return new BankCardPresenter(repository);
    }
}
