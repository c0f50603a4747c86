package com.prireno.crtrust.ui.redemption;

import app.presenter.ContractPresenter5;
import app.rx.RxBus;

import app.service.router.core.ActivityRouter;

import c.g_2;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class RedemptionConfirmActivity_MembersInjector implements g_2<RedemptionConfirmActivity> {

    private final Provider<AppUtils2> utilsProvider;
    private final Provider<AccountStore> accountProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ActivityRouter> serviceProvider;
    private final Provider<RxBus> busProvider;
    private final Provider<ContractPresenter5> presenterProvider;

    public RedemptionConfirmActivity_MembersInjector(Provider<AppUtils2> utilsProvider, Provider<AccountStore> accountProvider,
                                                     Provider<ActivityNavigator> navigatorProvider, Provider<ActivityRouter> serviceProvider,
                                                     Provider<RxBus> busProvider, Provider<ContractPresenter5> presenterProvider) {
        this.utilsProvider = utilsProvider;
        this.accountProvider = accountProvider;
        this.navigatorProvider = navigatorProvider;
        this.serviceProvider = serviceProvider;
        this.busProvider = busProvider;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<RedemptionConfirmActivity> create(Provider<AppUtils2> utilsProvider, Provider<AccountStore> accountProvider,
                                                        Provider<ActivityNavigator> navigatorProvider, Provider<ActivityRouter> serviceProvider,
                                                        Provider<RxBus> busProvider, Provider<ContractPresenter5> presenterProvider) {
        return new RedemptionConfirmActivity_MembersInjector(
                utilsProvider, accountProvider, navigatorProvider, serviceProvider, busProvider, presenterProvider);
    }

    public static void injectPresenter(RedemptionConfirmActivity instance, ContractPresenter5 presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void a(RedemptionConfirmActivity instance) {
        BaseActivityMembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivityMembersInjector.injectAppInitializer(instance, accountProvider.get());
        BaseActivityMembersInjector.injectAccountManager(instance, navigatorProvider.get());
        BaseActivityMembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivityMembersInjector.injectDataManager(instance, busProvider.get());

        injectPresenter(instance, presenterProvider.get());
    }
}
