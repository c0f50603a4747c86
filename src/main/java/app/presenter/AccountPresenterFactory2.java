/*
 * Dagger factory that builds CustomManagerLoadPresenter instances from a CoreApi provider: get
 * asks the provider for a CoreApi on every call, while newInstance builds a presenter from a
 * CoreApi the caller already holds.
 */
package app.presenter;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;

import javax.inject.Provider;

public final class AccountPresenterFactory2 implements Factory<CustomManagerLoadPresenter> {
    private final Provider<CoreApi> repositoryProvider;

    public AccountPresenterFactory2(Provider<CoreApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AccountPresenterFactory2 create(Provider<CoreApi> repositoryProvider) {
        return new AccountPresenterFactory2(repositoryProvider);
    }

    public static CustomManagerLoadPresenter newInstance(CoreApi repository) {
        return new CustomManagerLoadPresenter(repository);
    }

    @Override
    public CustomManagerLoadPresenter get() {
        // Each call returns a new presenter, and this factory caches nothing.
        return new CustomManagerLoadPresenter(repositoryProvider.get());
    }
}
