/*
 * Dagger factory that builds a SendEmailPdfPresenter from a trust-repository provider.
 */
package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendEmailPdfPresenterFactory implements Factory<SendEmailPdfPresenter> {
    private final Provider<TrustRepository> trustRepositoryProvider;

    public SendEmailPdfPresenterFactory(Provider<TrustRepository> trustRepositoryProvider) {
        this.trustRepositoryProvider = trustRepositoryProvider;
    }

    public static SendEmailPdfPresenterFactory create(Provider<TrustRepository> trustRepositoryProvider) {
        return new SendEmailPdfPresenterFactory(trustRepositoryProvider);
    }

    /**
     * Proxy method to {@linkplain SendEmailPdfPresenter#SendEmailPdfPresenter(TrustRepository)}
     * but avoids intermediate instance of {@link Factory}.
     */
    public static SendEmailPdfPresenter newInstance(TrustRepository trustRepository) {
        return new SendEmailPdfPresenter(trustRepository);
    }

    @Override
    public SendEmailPdfPresenter get() {
        // Builds a new presenter on each call, using whatever repository the provider gives at
        // that moment.
        return new SendEmailPdfPresenter(trustRepositoryProvider.get());
    }
}
