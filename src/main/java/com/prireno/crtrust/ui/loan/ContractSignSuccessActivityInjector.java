/*
 * Injects a ContractSignSuccessActivity. The five base-activity dependencies go through
 * BaseActivity_MembersInjector in the order stack, initializer, account manager, preferences, data
 * manager, and the LevelOrderPresenter is written last into the activity's presenter field. The
 * six providers arrive through the constructor or create and are read only inside injectMembers,
 * once per injected activity.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.LevelOrderPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class ContractSignSuccessActivityInjector
        implements MembersInjector<ContractSignSuccessActivity> {
    private final Provider<AppUtils2> utilsProvider;

    private final Provider<AccountStore> userProvider;

    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<RxSharedPreferences> serviceProvider;

    private final Provider<RxBus> apiProvider;

    /**
     * Source of the LevelOrderPresenter; injectHelper stores it in the presenter field despite the
     * helper naming.
     */
    private final Provider<LevelOrderPresenter> helperProvider;

    public ContractSignSuccessActivityInjector(Provider<AppUtils2> utilsProvider,
            Provider<AccountStore> userProvider, Provider<ActivityNavigator> repositoryProvider,
            Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> apiProvider,
            Provider<LevelOrderPresenter> helperProvider) {
        this.utilsProvider = utilsProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Each get() runs at injection time, not when the injector is built, so a failing provider
     * surfaces when an activity is injected.
     */
    @Override public void injectMembers(ContractSignSuccessActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, repositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
        injectHelper(instance, helperProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same six providers in the same order,
     * returned typed as the MembersInjector interface.
     */
    public static MembersInjector<ContractSignSuccessActivity> create(
            Provider<AppUtils2> utilsProvider, Provider<AccountStore> userProvider,
            Provider<ActivityNavigator> repositoryProvider, Provider<RxSharedPreferences> serviceProvider,
            Provider<RxBus> apiProvider, Provider<LevelOrderPresenter> helperProvider) {
        return new ContractSignSuccessActivityInjector(utilsProvider, userProvider, repositoryProvider, serviceProvider, apiProvider, helperProvider);
    }

    /**
     * Assigns the field directly, so ContractSignSuccessActivity.presenter has to be visible
     * within this package.
     */
    public static void injectHelper(ContractSignSuccessActivity instance,
            LevelOrderPresenter helper) {
        instance.presenter = helper;
    }
}
