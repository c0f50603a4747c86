/*
 * Dagger members injector for ModifyBankCardActivity. It holds seven providers, and injectMembers
 * takes a value from each and assigns it. The five base-activity members go first through
 * BaseActivity_MembersInjector, then presenter, core_api and router through the static methods
 * here. The provider stored as cardRepositoryProvider is read twice, once for injectAccountManager
 * and once for router, and each get may return a separate instance unless the binding is scoped.
 */
package com.prireno.crtrust.ui.bankcard;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.BankCardPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class ModifyBankCardActivity_MembersInjector implements dagger.MembersInjector<ModifyBankCardActivity> {
    private final Provider<AppUtils2> utilsProvider;
    private final Provider<AccountStore> userInfoProvider;
    /**
     * Despite its name, this supplies the ActivityNavigator, which feeds both the base
     * account-manager member and router.
     */
    private final Provider<ActivityNavigator> cardRepositoryProvider;
    private final Provider<RxSharedPreferences> apiProvider;
    private final Provider<RxBus> cacheProvider;
    private final Provider<BankCardPresenter> bankApiProvider;
    private final Provider<CoreApi> bankRepositoryProvider;

    public ModifyBankCardActivity_MembersInjector(Provider<AppUtils2> utilsProvider, Provider<AccountStore> userInfoProvider, Provider<ActivityNavigator> cardRepositoryProvider, Provider<RxSharedPreferences> apiProvider, Provider<RxBus> cacheProvider, Provider<BankCardPresenter> bankApiProvider, Provider<CoreApi> bankRepositoryProvider) {
        this.utilsProvider = utilsProvider;
        this.userInfoProvider = userInfoProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.bankApiProvider = bankApiProvider;
        this.bankRepositoryProvider = bankRepositoryProvider;
    }

    /**
     * Static factory; its arguments go straight to the constructor in the same order.
     */
    public static dagger.MembersInjector<ModifyBankCardActivity> create(Provider<AppUtils2> utilsProvider, Provider<AccountStore> userInfoProvider, Provider<ActivityNavigator> cardRepositoryProvider, Provider<RxSharedPreferences> apiProvider, Provider<RxBus> cacheProvider, Provider<BankCardPresenter> bankApiProvider, Provider<CoreApi> bankRepositoryProvider) {
        return new ModifyBankCardActivity_MembersInjector(utilsProvider, userInfoProvider, cardRepositoryProvider, apiProvider, cacheProvider, bankApiProvider, bankRepositoryProvider);
    }

    @Override
    public void injectMembers(ModifyBankCardActivity instance) {
        // Base-class members are assigned before the activity's own three.
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, userInfoProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, cardRepositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, cacheProvider.get());
        injectPresenter(instance, bankApiProvider.get());
        injectBankRepository(instance, bankRepositoryProvider.get());
        // A second get call, so router and the base account-manager member can hold different
        // navigators if the binding is unscoped.
        injectCardRepository(instance, cardRepositoryProvider.get());
    }

    /**
     * Static so one member can be set alone. Assigning instance.router from here needs that field
     * visible to this package.
     */
    public static void injectCardRepository(ModifyBankCardActivity instance, ActivityNavigator navigator) {
        instance.router = navigator;
    }

    public static void injectPresenter(ModifyBankCardActivity instance, BankCardPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBankRepository(ModifyBankCardActivity instance, CoreApi repository) {
        instance.core_api = repository;
    }
}
