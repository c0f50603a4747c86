/*
 * Fills the injected fields of a ContractConfirmActivity from Dagger providers. injectMembers
 * first passes five values through the shared BaseActivity_MembersInjector setters and then sets
 * the activity's presenter, so the base fields are in place before the subclass one. Each call
 * asks every provider again, so whether instances are shared across activities depends on how the
 * bindings are scoped.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.ContractPresenter2;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class ContractConfirmActivityInjector
        implements MembersInjector<ContractConfirmActivity> {
    /**
     * The provider names do not match the types they carry: this one supplies the AppUtils2 value
     * that injectMembers passes to injectActivityStack, and the other four pair with the base
     * setters by position in the same way.
     */
    private final Provider<AppUtils2> utilsProvider;

    private final Provider<AccountStore> userProvider;

    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<RxSharedPreferences> serviceProvider;

    private final Provider<RxBus> apiProvider;

    private final Provider<ContractPresenter2> helperProvider;

    public ContractConfirmActivityInjector(Provider<AppUtils2> utilsProvider,
            Provider<AccountStore> userProvider, Provider<ActivityNavigator> repositoryProvider,
            Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> apiProvider,
            Provider<ContractPresenter2> helperProvider) {
        this.utilsProvider = utilsProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.helperProvider = helperProvider;
    }

    @Override public void injectMembers(ContractConfirmActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, repositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
        injectHelper(instance, helperProvider.get());
    }

    /**
     * Static factory that builds the same injector as the constructor, taking the providers in the
     * identical order.
     */
    public static MembersInjector<ContractConfirmActivity> create(
            Provider<AppUtils2> utilsProvider, Provider<AccountStore> userProvider,
            Provider<ActivityNavigator> repositoryProvider, Provider<RxSharedPreferences> serviceProvider,
            Provider<RxBus> apiProvider, Provider<ContractPresenter2> helperProvider) {
        return new ContractConfirmActivityInjector(utilsProvider, userProvider, repositoryProvider, serviceProvider, apiProvider, helperProvider);
    }

    /**
     * Static, so callers can set the presenter without an injector instance; it assigns the field
     * directly, so presenter must stay non-private in ContractConfirmActivity.
     */
    public static void injectHelper(ContractConfirmActivity instance,
            ContractPresenter2 helper) {
        instance.presenter = helper;
    }
}
