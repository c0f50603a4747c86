package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddressPresenter; every get() returns a new presenter.
 */
public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    private final Provider<CoreApi> repositoryProvider;

    public AddressPresenterFactory(Provider<CoreApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AddressPresenterFactory create(Provider<CoreApi> repositoryProvider) {
        return new AddressPresenterFactory(repositoryProvider);
    }

    public static AddressPresenter newInstance(CoreApi repository) {
        return new AddressPresenter(repository);
    }

    @Override
    public AddressPresenter get() {
        return new AddressPresenter(repositoryProvider.get());
    }
}
