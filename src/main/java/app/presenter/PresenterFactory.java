package app.presenter;

import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;
import com.veltanix.module.utils.AccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<IdentityPresenter> {
    /**
     * Supplies the VisionRepository that is passed first to the IdentityPresenter constructor.
     */
    private final Provider<VisionRepository> familyRepositoryProvider;
    private final Provider<AccountStore> utilsProvider;
    private final Provider<TrustRepository> trustRepositoryProvider;

    public PresenterFactory(Provider<VisionRepository> familyRepositoryProvider, Provider<AccountStore> utilsProvider, Provider<TrustRepository> trustRepositoryProvider) {
        this.familyRepositoryProvider = familyRepositoryProvider;
        this.utilsProvider = utilsProvider;
        this.trustRepositoryProvider = trustRepositoryProvider;
    }

    public static PresenterFactory create(Provider<VisionRepository> familyRepositoryProvider, Provider<AccountStore> utilsProvider, Provider<TrustRepository> trustRepositoryProvider) {
        return new PresenterFactory(familyRepositoryProvider, utilsProvider, trustRepositoryProvider);
    }

    /**
     * Arguments must keep the constructor's order: VisionRepository, then AccountStore, then
     * TrustRepository.
     */
    public static IdentityPresenter newInstance(VisionRepository familyRepository, AccountStore utils, TrustRepository trustRepository) {
        return new IdentityPresenter(familyRepository, utils, trustRepository);
    }

    @Override
    public IdentityPresenter get() {
        return new IdentityPresenter(familyRepositoryProvider.get(), utilsProvider.get(), trustRepositoryProvider.get());
    }
}
