/*
 * Fills the dependency fields of a PasswdSettingActivity from five providers. The base-activity
 * fields are set first through BaseActivity_MembersInjector, then the activity's own userAccount
 * field through setPresenter. Provider field names do not match their types, so read each by type:
 * navigatorProvider supplies the AppUtils2 handed to injectActivityStack, toastProvider the
 * AccountStore, dataRepositoryProvider the ActivityNavigator, retrofitProvider the
 * RxSharedPreferences and prefsProvider the RxBus.
 */
package com.prireno.crtrust.ui.personal;

import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Holds providers only and fetches nothing until injectMembers runs, so one injector can fill any
 * number of activity instances.
 */
public final class PasswdSettingActivity_MembersInjector implements MembersInjector<PasswdSettingActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<RxSharedPreferences> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    public PasswdSettingActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Does the same as the constructor, taking the providers in the same order.
     */
    public static MembersInjector<PasswdSettingActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider) {
        return new PasswdSettingActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider);
    }

    /**
     * Writes the RxSharedPreferences to userAccount, despite the setter's name.
     */
    public static void setPresenter(PasswdSettingActivity instance, RxSharedPreferences apiService) {
        instance.userAccount = apiService;
    }

    @Override
    public void injectMembers(PasswdSettingActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, this.toastProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, this.retrofitProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.prefsProvider.get());
        // Calls retrofitProvider.get() a second time, so the base preferences field and
        // userAccount hold the same RxSharedPreferences only if that provider hands out a shared
        // instance.
        setPresenter(instance, this.retrofitProvider.get());
    }
}
