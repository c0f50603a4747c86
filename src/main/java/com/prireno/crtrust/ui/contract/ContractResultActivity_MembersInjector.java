/*
 * Injects a ContractResultActivity with only the five base-activity dependencies. Unlike the other
 * contract injectors it has no presenter provider, so nothing beyond the base fields is set. Each
 * injectMembers call pulls one object from every provider in turn.
 */
package com.prireno.crtrust.ui.contract;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractResultActivity_MembersInjector implements MembersInjector<ContractResultActivity> {
    private final Provider<AppUtils2> utilsProvider;
    private final Provider<AccountStore> trustUtilsProvider;
    private final Provider<ActivityNavigator> sessionProvider;
    private final Provider<RxSharedPreferences> serviceProvider;
    private final Provider<RxBus> dataSourceProvider;

    /**
     * Providers are kept unchecked; a null one fails only when injectMembers calls get on it.
     */
    public ContractResultActivity_MembersInjector(Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> sessionProvider, Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> dataSourceProvider) {
        this.utilsProvider = utilsProvider;
        this.trustUtilsProvider = trustUtilsProvider;
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void injectMembers(ContractResultActivity instance) {
        // Providers map to setters by position: utilsProvider to the activity stack,
        // trustUtilsProvider to the app initializer, sessionProvider to the account manager,
        // serviceProvider to the preferences and dataSourceProvider to the data manager.
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, trustUtilsProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, sessionProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataSourceProvider.get());
    }

    /**
     * Wraps the constructor so callers can obtain the injector through the MembersInjector
     * interface.
     */
    public static MembersInjector<ContractResultActivity> create(Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> sessionProvider, Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> dataSourceProvider) {
        return new ContractResultActivity_MembersInjector(utilsProvider, trustUtilsProvider, sessionProvider, serviceProvider, dataSourceProvider);
    }
}
