package com.prireno.crtrust.ui.loan;

import app.rx.RxBus;

import b.c.a.a.j;

import c.MembersInjector;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * This activity takes only the base activity fields and has no presenter of its own.
 */
public final class CustomManagerShowActivityInjector
        implements MembersInjector<CustomManagerShowActivity> {
    private final Provider<AppUtils2> utilsProvider;

    private final Provider<AccountStore> userProvider;

    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<j> serviceProvider;

    private final Provider<RxBus> apiProvider;

    public CustomManagerShowActivityInjector(Provider<AppUtils2> utilsProvider,
            Provider<AccountStore> userProvider, Provider<ActivityNavigator> repositoryProvider,
            Provider<j> serviceProvider, Provider<RxBus> apiProvider) {
        this.utilsProvider = utilsProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Sets the same five base fields, in the same order, as the other activity injectors.
     */
    @Override public void injectMembers(CustomManagerShowActivity instance) {
        BaseActivityMembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivityMembersInjector.injectAppInitializer(instance, userProvider.get());
        BaseActivityMembersInjector.injectAccountManager(instance, repositoryProvider.get());
        BaseActivityMembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivityMembersInjector.injectDataManager(instance, apiProvider.get());
    }

    /**
     * Static factory that takes the five base providers in constructor order.
     */
    public static MembersInjector<CustomManagerShowActivity> create(
            Provider<AppUtils2> utilsProvider, Provider<AccountStore> userProvider,
            Provider<ActivityNavigator> repositoryProvider, Provider<j> serviceProvider,
            Provider<RxBus> apiProvider) {
        return new CustomManagerShowActivityInjector(utilsProvider, userProvider, repositoryProvider, serviceProvider, apiProvider);
    }
}
