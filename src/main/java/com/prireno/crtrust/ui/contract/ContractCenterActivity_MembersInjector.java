/*
 * Injects a ContractCenterActivity. It takes one object from each of six providers, passes five of
 * them to the shared base-activity setters, and then stores the presenter directly on the
 * activity. Every injectMembers call asks the providers again, so whether the activity gets fresh
 * or shared objects depends on how those providers are bound.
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

public final class ContractCenterActivity_MembersInjector implements MembersInjector<ContractCenterActivity> {
    private final Provider<AppUtils2> utilsProvider;
    private final Provider<AccountStore> trustUtilsProvider;
    private final Provider<ActivityNavigator> sessionProvider;
    private final Provider<RxSharedPreferences> serviceProvider;
    private final Provider<RxBus> dataSourceProvider;
    private final Provider<ContractCenterPresenter> viewModelProvider;

    /**
     * Providers are stored as given, with no null checks, so a null provider only fails later,
     * when injectMembers calls get on it.
     */
    public ContractCenterActivity_MembersInjector(Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> sessionProvider, Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> dataSourceProvider, Provider<ContractCenterPresenter> viewModelProvider) {
        this.utilsProvider = utilsProvider;
        this.trustUtilsProvider = trustUtilsProvider;
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(ContractCenterActivity instance) {
        // Providers are matched to setters by position, not by name: utilsProvider fills the
        // activity stack, trustUtilsProvider the app initializer, sessionProvider the account
        // manager, serviceProvider the preferences and dataSourceProvider the data manager.
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, trustUtilsProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, sessionProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataSourceProvider.get());
        // The presenter is set last, after all base fields, through the static helper below.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<ContractCenterActivity> create(Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> sessionProvider, Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> dataSourceProvider, Provider<ContractCenterPresenter> viewModelProvider) {
        return new ContractCenterActivity_MembersInjector(utilsProvider, trustUtilsProvider, sessionProvider, serviceProvider, dataSourceProvider, viewModelProvider);
    }

    /**
     * Being static, it can be called without an injector instance; it assigns the activity's
     * presenter field, which must be visible within this package.
     */
    public static void injectViewModel(ContractCenterActivity instance, ContractCenterPresenter viewModel) {
        instance.presenter = viewModel;
    }
}
