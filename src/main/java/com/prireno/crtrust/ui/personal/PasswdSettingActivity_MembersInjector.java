package com.prireno.crtrust.ui.personal;

import app.rx.RxBus;

import app.router.core.api.ActivityRouter;

import c.g_2;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects the BaseActivity members and then this activity's own field. The helper names do not
 * match the provider types they receive. The order of the a(...) calls follows the base class
 * first.
 */
public final class PasswdSettingActivity_MembersInjector implements g_2<PasswdSettingActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<ActivityRouter> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    public PasswdSettingActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<ActivityRouter> retrofitProvider, Provider<RxBus> prefsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
    }

    public static g_2<PasswdSettingActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<ActivityRouter> retrofitProvider, Provider<RxBus> prefsProvider) {
        return new PasswdSettingActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider);
    }

    /**
     * Writes the ActivityRouter to userAccount, despite the setter's name.
     */
    public static void setPresenter(PasswdSettingActivity instance, ActivityRouter apiService) {
        instance.userAccount = apiService;
    }

    @Override
    public void a(PasswdSettingActivity instance) {
        BaseActivityMembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseActivityMembersInjector.injectAppInitializer(instance, this.toastProvider.get());
        BaseActivityMembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());
        BaseActivityMembersInjector.injectPreferences(instance, this.retrofitProvider.get());
        BaseActivityMembersInjector.injectDataManager(instance, this.prefsProvider.get());
        // retrofitProvider is asked a second time here. Whether this gives the same instance as
        // the injectPreferences call depends on the provider's scope.
        setPresenter(instance, this.retrofitProvider.get());
    }
}
