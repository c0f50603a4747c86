/*
 * Dagger Factory that builds a new BankCardPresenter3 on each get() call, taking a CoreApi and a
 * VoiceCodeRepository from its two providers at that moment.
 */
package app.presenter;

import dagger.internal.Factory;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import javax.inject.Provider;

public final class BankCardPresenterFactory2 implements Factory<BankCardPresenter3> {
    private final Provider<CoreApi> contractRepositoryProvider;
    private final Provider<VoiceCodeRepository> voiceRepositoryProvider;

    public BankCardPresenterFactory2(Provider<CoreApi> contractRepositoryProvider,
                                     Provider<VoiceCodeRepository> voiceRepositoryProvider) {
        this.contractRepositoryProvider = contractRepositoryProvider;
        this.voiceRepositoryProvider = voiceRepositoryProvider;
    }

    public static BankCardPresenterFactory2 create(Provider<CoreApi> contractRepositoryProvider,
                                                   Provider<VoiceCodeRepository> voiceRepositoryProvider) {
        return new BankCardPresenterFactory2(contractRepositoryProvider, voiceRepositoryProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the presenter without providers;
     * get() also routes through it.
     */
    public static BankCardPresenter3 newInstance(CoreApi contractRepository, VoiceCodeRepository voiceRepository) {
        return new BankCardPresenter3(contractRepository, voiceRepository);
    }

    @Override
    public BankCardPresenter3 get() {
        // Both providers are queried again on every call, so each presenter gets whatever
        // instances the providers hand out at that time.
        return newInstance(contractRepositoryProvider.get(), voiceRepositoryProvider.get());
    }
}
