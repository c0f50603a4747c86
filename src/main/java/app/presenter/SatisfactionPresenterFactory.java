/*
 * Dagger factory that builds a SatisfactionPresenter from a trust-repository provider and a
 * CoreApi provider. get creates a new presenter on each call; create and newInstance are static
 * shortcuts.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SatisfactionPresenterFactory implements Factory<SatisfactionPresenter> {
    private final Provider<TrustRepository> trustRepositoryProvider;
    private final Provider<CoreApi> accountRepositoryProvider;

    public SatisfactionPresenterFactory(Provider<TrustRepository> trustRepositoryProvider, Provider<CoreApi> accountRepositoryProvider) {
        this.trustRepositoryProvider = trustRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static SatisfactionPresenterFactory create(Provider<TrustRepository> trustRepositoryProvider, Provider<CoreApi> accountRepositoryProvider) {
        return new SatisfactionPresenterFactory(trustRepositoryProvider, accountRepositoryProvider);
    }

    /**
     * Builds a presenter directly from ready instances, without going through providers.
     */
    public static SatisfactionPresenter newInstance(TrustRepository trustRepository, CoreApi accountRepository) {
        return new SatisfactionPresenter(trustRepository, accountRepository);
    }

    @Override
    public SatisfactionPresenter get() {
        // Reads both providers on each call, so every presenter gets the instances they supply at
        // that moment, in constructor order: trust repository first.
        return new SatisfactionPresenter(trustRepositoryProvider.get(), accountRepositoryProvider.get());
    }
}
