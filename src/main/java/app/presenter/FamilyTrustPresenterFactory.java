/*
 * Supplies FamilyTrustPresenter instances through Dagger's Factory interface, each built from a
 * TrustRepository obtained from the held Provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that Dagger uses to create FamilyTrustPresenter.
 */
public final class FamilyTrustPresenterFactory implements Factory<FamilyTrustPresenter> {
    private final Provider<TrustRepository> provider;

    public FamilyTrustPresenterFactory(Provider<TrustRepository> provider) {
        this.provider = provider;
    }

    @Override
    public FamilyTrustPresenter get() {
        return new FamilyTrustPresenter(provider.get());
    }

    public static FamilyTrustPresenterFactory create(Provider<TrustRepository> provider) {
        return new FamilyTrustPresenterFactory(provider);
    }

    @SuppressWarnings("unused")
    public static FamilyTrustPresenter newInstance(TrustRepository repository) {
        return new FamilyTrustPresenter(repository);
    }
}
