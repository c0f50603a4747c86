package com.prireno.crtrust.ui.contract;

import b.c.a.a.j;
import app.rx.e_2;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The result screen gets only the shared base-activity fields. It has no presenter provider,
 * unlike the other contract screens.
 */
public final class ContractResultActivity_MembersInjector implements MembersInjector<ContractResultActivity> {
    private final Provider<AppUtils2> utilsProvider;
    private final Provider<AccountStore> trustUtilsProvider;
    private final Provider<ActivityNavigator> sessionProvider;
    private final Provider<j> serviceProvider;
    private final Provider<e_2> dataSourceProvider;

    public ContractResultActivity_MembersInjector(Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> sessionProvider, Provider<j> serviceProvider, Provider<e_2> dataSourceProvider) {
        this.utilsProvider = utilsProvider;
        this.trustUtilsProvider = trustUtilsProvider;
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void injectMembers(ContractResultActivity instance) {
        // The order matches the other contract injectors: the five base fields, one per provider.
        BaseActivityMembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivityMembersInjector.injectAppInitializer(instance, trustUtilsProvider.get());
        BaseActivityMembersInjector.injectAccountManager(instance, sessionProvider.get());
        BaseActivityMembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivityMembersInjector.injectDataManager(instance, dataSourceProvider.get());
    }

    /**
     * Takes five providers, with no presenter argument.
     */
    public static MembersInjector<ContractResultActivity> create(Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> sessionProvider, Provider<j> serviceProvider, Provider<e_2> dataSourceProvider) {
        return new ContractResultActivity_MembersInjector(utilsProvider, trustUtilsProvider, sessionProvider, serviceProvider, dataSourceProvider);
    }
}
