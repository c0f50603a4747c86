/*
 * Dagger factory that builds a BankCardPresenter2 from a bank-card repository provider and a
 * CoreApi provider. get builds a new presenter on each call, and newInstance builds one directly
 * without a factory.
 */
package app.presenter;

import com.veltanix.module.core.repository.BankCardRepository;
import com.veltanix.module.core.repository.CoreApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryPresenterFactory2 implements Factory<BankCardPresenter2> {
    /**
     * Supplies the first constructor argument of BankCardPresenter2.
     */
    private final Provider<BankCardRepository> primaryRepositoryProvider;
    /**
     * Supplies the second constructor argument; swapping the two providers would not compile,
     * since their types differ.
     */
    private final Provider<CoreApi> secondaryRepositoryProvider;

    public RepositoryPresenterFactory2(Provider<BankCardRepository> primaryRepositoryProvider,
                                       Provider<CoreApi> secondaryRepositoryProvider) {
        this.primaryRepositoryProvider = primaryRepositoryProvider;
        this.secondaryRepositoryProvider = secondaryRepositoryProvider;
    }

    public static RepositoryPresenterFactory2 create(Provider<BankCardRepository> primaryRepositoryProvider,
                                                     Provider<CoreApi> secondaryRepositoryProvider) {
        return new RepositoryPresenterFactory2(primaryRepositoryProvider, secondaryRepositoryProvider);
    }

    /**
     * Proxy method to {@linkplain BankCardPresenter2#BankCardPresenter2(BankCardRepository, CoreApi)}
     * but avoids intermediate instance of {@link Factory}.
     */
    public static BankCardPresenter2 newInstance(BankCardRepository bankCardRepository, CoreApi repository) {
        // Arguments go to the constructor in the same order as received.
        return new BankCardPresenter2(bankCardRepository, repository);
    }

    @Override
    public BankCardPresenter2 get() {
        // Each call reads both providers again, so each presenter gets whatever instances the
        // providers give at that moment.
        return new BankCardPresenter2(primaryRepositoryProvider.get(), secondaryRepositoryProvider.get());
    }
}
