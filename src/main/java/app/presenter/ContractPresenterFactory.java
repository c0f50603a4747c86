/*
 * Dagger factory for ContractPresenter. It holds one Provider for each constructor dependency and
 * builds a new presenter on each get call from whatever those providers return at that moment. The
 * static create wraps providers in a new factory, while provideInstance builds a presenter
 * straight from ready-made dependencies.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import javax.inject.Provider;

import app.rx.RxBus;
import dagger.internal.Factory;

public final class ContractPresenterFactory implements Factory<ContractPresenter> {
    /**
     * The three providers are fixed at construction and are passed to the constructor in the order
     * TrustRepository, RxBus, VoiceCodeRepository.
     */
    private final Provider<TrustRepository> repositoryProvider;

    private final Provider<RxBus> eventBusProvider;

    private final Provider<VoiceCodeRepository> voiceRepositoryProvider;

    public ContractPresenterFactory(
            Provider<TrustRepository> repositoryProvider, Provider<RxBus> eventBusProvider, Provider<VoiceCodeRepository> voiceRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.voiceRepositoryProvider = voiceRepositoryProvider;
    }

    /**
     * A new ContractPresenter is built on every call. Whether the dependencies are shared depends
     * on what each Provider returns.
     */
    @Override
    public ContractPresenter get() {
        return new ContractPresenter(repositoryProvider.get(), eventBusProvider.get(), voiceRepositoryProvider.get());
    }

    /**
     * Same as the constructor; this is the static entry point that generated component code can
     * call.
     */
    public static ContractPresenterFactory create(
            Provider<TrustRepository> repositoryProvider, Provider<RxBus> eventBusProvider, Provider<VoiceCodeRepository> voiceRepositoryProvider) {
        return new ContractPresenterFactory(repositoryProvider, eventBusProvider, voiceRepositoryProvider);
    }

    /**
     * Proxies {@link ContractPresenter#ContractPresenter(TrustRepository, RxBus, VoiceCodeRepository)}
     */
    public static ContractPresenter provideInstance(
            TrustRepository repository, RxBus eventBus, VoiceCodeRepository voiceCodeRepository) {
        return new ContractPresenter(repository, eventBus, voiceCodeRepository);
    }
}
