package com.prireno.crtrust.ui.personal;

import app.presenter.SatisfactionPresenter;
import app.rx.RxBus;

import app.router.core.api.ActivityRouter;

import c.g_2;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects the BaseActivity members, then the SatisfactionPresenter into presenter. The base fields
 * must be set first so the activity sees a complete set.
 */
public final class SettingActivity_MembersInjector implements g_2<SettingActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<ActivityRouter> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    private final Provider<SatisfactionPresenter> settingsPresenterProvider;

    public SettingActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<ActivityRouter> retrofitProvider, Provider<RxBus> prefsProvider, Provider<SatisfactionPresenter> settingsPresenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
        this.settingsPresenterProvider = settingsPresenterProvider;
    }

    public static g_2<SettingActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<ActivityRouter> retrofitProvider, Provider<RxBus> prefsProvider, Provider<SatisfactionPresenter> settingsPresenterProvider) {
        return new SettingActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider, settingsPresenterProvider);
    }

    public static void setSettingsPresenter(SettingActivity instance, SatisfactionPresenter settingsPresenter) {
        instance.presenter = settingsPresenter;
    }

    @Override
    public void a(SettingActivity instance) {
        // The provider field names are historical mislabels. For example, navigatorProvider
        // supplies AppUtils2 to injectActivityStack.
        BaseActivityMembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseActivityMembersInjector.injectAppInitializer(instance, this.toastProvider.get());
        BaseActivityMembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());
        BaseActivityMembersInjector.injectPreferences(instance, this.retrofitProvider.get());
        BaseActivityMembersInjector.injectDataManager(instance, this.prefsProvider.get());
        setSettingsPresenter(instance, this.settingsPresenterProvider.get());
    }
}
