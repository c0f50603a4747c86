/*
 * Injects a ContractPdfActivity in the same way as the other contract screens. Five providers feed
 * the base-activity setters and a sixth supplies the ContractPdfPresenter, which is assigned last.
 * The providers are fixed at construction and queried again on each injectMembers call.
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

public final class ContractPdfActivity_MembersInjector implements MembersInjector<ContractPdfActivity> {
    private final Provider<AppUtils2> utilsProvider;
    private final Provider<AccountStore> trustUtilsProvider;
    private final Provider<ActivityNavigator> sessionProvider;
    private final Provider<RxSharedPreferences> serviceProvider;
    private final Provider<RxBus> dataSourceProvider;
    private final Provider<ContractPdfPresenter> viewModelProvider;

    /**
     * No argument is checked here, so a null provider surfaces only when injectMembers calls get
     * on it.
     */
    public ContractPdfActivity_MembersInjector(Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> sessionProvider, Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> dataSourceProvider, Provider<ContractPdfPresenter> viewModelProvider) {
        this.utilsProvider = utilsProvider;
        this.trustUtilsProvider = trustUtilsProvider;
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(ContractPdfActivity instance) {
        // The pairing is positional: the utilities provider fills the activity stack, the account
        // store provider the app initializer, the navigator provider the account manager, the
        // preferences provider the preferences and the bus provider the data manager.
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, trustUtilsProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, sessionProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataSourceProvider.get());
        // The base fields are already set when the presenter arrives, because this call comes
        // after them.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Returns a new injector through the MembersInjector interface; it is equivalent to calling
     * the constructor with the same six providers.
     */
    public static MembersInjector<ContractPdfActivity> create(Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> sessionProvider, Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> dataSourceProvider, Provider<ContractPdfPresenter> viewModelProvider) {
        return new ContractPdfActivity_MembersInjector(utilsProvider, trustUtilsProvider, sessionProvider, serviceProvider, dataSourceProvider, viewModelProvider);
    }

    /**
     * Writes the activity's presenter field directly, so that field must be reachable from this
     * package.
     */
    public static void injectViewModel(ContractPdfActivity instance, ContractPdfPresenter viewModel) {
        instance.presenter = viewModel;
    }
}
