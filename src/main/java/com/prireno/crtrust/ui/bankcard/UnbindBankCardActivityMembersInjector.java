/*
 * Dagger members injector that fills an UnbindBankCardActivity's fields from six providers. Five
 * values go to base-activity fields through BaseActivity_MembersInjector and one becomes the
 * activity's presenter. Each injectMembers call asks every provider for a value, so whether
 * instances are shared depends on how those providers were built.
 */
package com.prireno.crtrust.ui.bankcard;

import app.presenter.BankCardPresenter3;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field names do not describe what the fields hold, so go by the Provider types. For example,
 * apiServiceProvider supplies AppUtils2 and gsonProvider supplies RxSharedPreferences.
 */
public final class UnbindBankCardActivityMembersInjector implements MembersInjector<UnbindBankCardActivity> {
    private final Provider<AppUtils2> apiServiceProvider;

    private final Provider<AccountStore> userProvider;

    private final Provider<ActivityNavigator> appSettingsProvider;

    private final Provider<RxSharedPreferences> gsonProvider;

    private final Provider<RxBus> eventBusProvider;

    private final Provider<BankCardPresenter3> presenterProvider;


    public UnbindBankCardActivityMembersInjector(Provider<AppUtils2> apiServiceProvider,
                                                 Provider<AccountStore> userProvider,
                                                 Provider<ActivityNavigator> appSettingsProvider,
                                                 Provider<RxSharedPreferences> gsonProvider,
                                                 Provider<RxBus> eventBusProvider,
                                                 Provider<BankCardPresenter3> presenter) {
        this.apiServiceProvider = apiServiceProvider;
        this.userProvider = userProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.gsonProvider = gsonProvider;
        this.eventBusProvider = eventBusProvider;
        this.presenterProvider = presenter;

    }

    /**
     * Static factory with the same argument order as the constructor; each provider is paired by
     * position with one inject call below.
     */
    public static MembersInjector<UnbindBankCardActivity> create(Provider<AppUtils2> apiServiceProvider,
                                                     Provider<AccountStore> userProvider,
                                                     Provider<ActivityNavigator> appSettingsProvider,
                                                     Provider<RxSharedPreferences> gsonProvider,
                                                     Provider<RxBus> eventBusProvider,
                                                     Provider<BankCardPresenter3> presenterProvider) {

        return new UnbindBankCardActivityMembersInjector(apiServiceProvider,
                userProvider, appSettingsProvider, gsonProvider, eventBusProvider, presenterProvider);
    }

    /**
     * Base-class fields are set before the presenter. Pairing follows the types: AppUtils2 goes to
     * injectActivityStack, AccountStore to injectAppInitializer, ActivityNavigator to
     * injectAccountManager, RxSharedPreferences to injectPreferences and RxBus to
     * injectDataManager.
     */
    @Override
    public void injectMembers(UnbindBankCardActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, apiServiceProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, appSettingsProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, gsonProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, eventBusProvider.get());
        injectBankPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the presenter field directly, so that field must be visible from this package.
     */
    public static void injectBankPresenter(UnbindBankCardActivity phoneLoginActivity, BankCardPresenter3 unbindBankCardPresenter) {
        phoneLoginActivity.presenter = unbindBankCardPresenter;
    }
}
