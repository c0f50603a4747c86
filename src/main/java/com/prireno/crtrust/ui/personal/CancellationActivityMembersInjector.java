/*
 * Injects a CancellationActivity from six providers: five shared with the base activity plus one
 * for an AccountCancelPresenter. create and the constructor only store the providers.
 * injectMembers resolves each provider once, in a fixed order. It sends the base five to
 * BaseActivity_MembersInjector and the presenter to injectPresenter. Nothing is cached between
 * calls, so every injection calls get() again on each provider.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.AccountCancelPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class CancellationActivityMembersInjector implements MembersInjector<CancellationActivity> {
    private final Provider<AppUtils2> appUtils;

    private final Provider<AccountStore> moduleUtils;

    private final Provider<ActivityNavigator> appManager;

    private final Provider<RxSharedPreferences> settingsProvider;

    private final Provider<RxBus> requestManager;

    private final Provider<AccountCancelPresenter> cancellationRepository;

    /**
     * Arguments are kept as given, with no validation. Each one must be non-null by the time
     * injectMembers runs, or that call throws NullPointerException.
     */
    public CancellationActivityMembersInjector(
            Provider<AppUtils2> appUtils,
            Provider<AccountStore> moduleUtils,
            Provider<ActivityNavigator> appManager,
            Provider<RxSharedPreferences> settingsProvider,
            Provider<RxBus> requestManager,
            Provider<AccountCancelPresenter> cancellationRepository) {
        this.appUtils = appUtils;
        this.moduleUtils = moduleUtils;
        this.appManager = appManager;
        this.settingsProvider = settingsProvider;
        this.requestManager = requestManager;
        this.cancellationRepository = cancellationRepository;
    }

    /**
     * Static factory with the same effect as the constructor, exposed as the interface type.
     */
    public static MembersInjector<CancellationActivity> create(
            Provider<AppUtils2> appUtils,
            Provider<AccountStore> moduleUtils,
            Provider<ActivityNavigator> appManager,
            Provider<RxSharedPreferences> settingsProvider,
            Provider<RxBus> requestManager,
            Provider<AccountCancelPresenter> cancellationRepository) {
        return new CancellationActivityMembersInjector(
                appUtils, moduleUtils, appManager, settingsProvider, requestManager, cancellationRepository);
    }

    /**
     * Plain field write with no check. Calling it twice on the same activity leaves the second
     * presenter in place.
     */
    public static void injectPresenter(CancellationActivity instance, AccountCancelPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(CancellationActivity instance) {
        // Order matters only for failure. If, say, the ActivityNavigator provider throws on the
        // third call, the first two base members are already written and the presenter is never
        // set.
        BaseActivity_MembersInjector.injectActivityStack(instance, appUtils.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtils.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, appManager.get());
        BaseActivity_MembersInjector.injectPreferences(instance, settingsProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, requestManager.get());
        // The AccountCancelPresenter comes from the provider field named cancellationRepository.
        injectPresenter(instance, cancellationRepository.get());
    }
}
