/*
 * Dagger factory for GroupCertPresenter: create captures three providers, and each get call asks
 * every provider for a value before passing them to the constructor through newInstance.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VisionRepository;

import javax.inject.Provider;

public final class GroupCertPresenterFactory implements dagger.internal.Factory<GroupCertPresenter> {
    private final Provider<VisionRepository> identityRepositoryProvider;
    private final Provider<CoreApi> groupRepositoryProvider;
    private final Provider<Context> contextProvider;

    public GroupCertPresenterFactory(Provider<VisionRepository> identityRepositoryProvider,
            Provider<CoreApi> groupRepositoryProvider, Provider<Context> contextProvider) {
        this.identityRepositoryProvider = identityRepositoryProvider;
        this.groupRepositoryProvider = groupRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GroupCertPresenter get() {
        // Providers are queried on every call, so whether instances are shared depends on how the
        // providers are bound, not on this factory.
        return newInstance(identityRepositoryProvider.get(), groupRepositoryProvider.get(), contextProvider.get());
    }

    public static GroupCertPresenterFactory create(
            Provider<VisionRepository> identityRepositoryProvider, Provider<CoreApi> groupRepositoryProvider, Provider<Context> contextProvider) {
        return new GroupCertPresenterFactory(identityRepositoryProvider, groupRepositoryProvider, contextProvider);
    }

    /**
     * Argument order matches the presenter constructor: vision repository, core API, then context.
     */
    public static GroupCertPresenter newInstance(VisionRepository identityRepository, CoreApi groupRepository, Context context) {
        return new GroupCertPresenter(identityRepository, groupRepository, context);
    }
}
