/*
 * Dagger factory that builds a TransactionPresenter from a CoreApi provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.CoreApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionPresenterFactory implements Factory<TransactionPresenter> {
    private final Provider<CoreApi> repositoryProvider;

    public TransactionPresenterFactory(Provider<CoreApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static TransactionPresenterFactory create(Provider<CoreApi> repositoryProvider) {
        return new TransactionPresenterFactory(repositoryProvider);
    }

    /**
     * Proxy method to {@linkplain TransactionPresenter#TransactionPresenter(CoreApi)}
     * but avoids intermediate instance of {@link Factory}.
     */
    public static TransactionPresenter newInstance(CoreApi repository) {
        return new TransactionPresenter(repository);
    }

    @Override
    public TransactionPresenter get() {
        // Creates a new presenter per call from the provider's current instance.
        return new TransactionPresenter(repositoryProvider.get());
    }
}
