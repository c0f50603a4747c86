/*
 * Fills the injected fields of RedemptionConfirmActivity from six providers. create and the
 * constructor only store the providers. Each injectMembers call asks every provider for a value
 * once, passes five of them to BaseActivity_MembersInjector's static methods and then sets the
 * presenter. The pairing of provider to base-class method is fixed by position here, so reordering
 * the parameters or the calls changes which object lands in which base field.
 */
package com.prireno.crtrust.ui.redemption;

import app.presenter.ContractPresenter5;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class RedemptionConfirmActivity_MembersInjector implements MembersInjector<RedemptionConfirmActivity> {

    private final Provider<AppUtils2> utilsProvider;
    private final Provider<AccountStore> accountProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<RxSharedPreferences> serviceProvider;
    private final Provider<RxBus> busProvider;
    private final Provider<ContractPresenter5> presenterProvider;

    /**
     * Each parameter feeds exactly one inject call in injectMembers.
     */
    public RedemptionConfirmActivity_MembersInjector(Provider<AppUtils2> utilsProvider, Provider<AccountStore> accountProvider,
                                                     Provider<ActivityNavigator> navigatorProvider, Provider<RxSharedPreferences> serviceProvider,
                                                     Provider<RxBus> busProvider, Provider<ContractPresenter5> presenterProvider) {
        this.utilsProvider = utilsProvider;
        this.accountProvider = accountProvider;
        this.navigatorProvider = navigatorProvider;
        this.serviceProvider = serviceProvider;
        this.busProvider = busProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RedemptionConfirmActivity> create(Provider<AppUtils2> utilsProvider, Provider<AccountStore> accountProvider,
                                                        Provider<ActivityNavigator> navigatorProvider, Provider<RxSharedPreferences> serviceProvider,
                                                        Provider<RxBus> busProvider, Provider<ContractPresenter5> presenterProvider) {
        return new RedemptionConfirmActivity_MembersInjector(
                utilsProvider, accountProvider, navigatorProvider, serviceProvider, busProvider, presenterProvider);
    }

    /**
     * Works because presenter has no access modifier and this class is in the same package as the
     * activity.
     */
    public static void injectPresenter(RedemptionConfirmActivity instance, ContractPresenter5 presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(RedemptionConfirmActivity instance) {
        // Provider.get runs on every injection, so whether instances are shared across activities
        // depends on each provider's scope.
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, accountProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, busProvider.get());

        injectPresenter(instance, presenterProvider.get());
    }
}
