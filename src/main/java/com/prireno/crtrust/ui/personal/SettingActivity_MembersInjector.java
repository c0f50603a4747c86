/*
 * Fills a SettingActivity's dependency fields from six providers. injectMembers sets the five
 * base-activity fields through BaseActivity_MembersInjector, then the activity's presenter through
 * setSettingsPresenter with a SatisfactionPresenter. Provider names do not follow their types:
 * navigatorProvider supplies the AppUtils2, toastProvider the AccountStore, dataRepositoryProvider
 * the ActivityNavigator, retrofitProvider the RxSharedPreferences and prefsProvider the RxBus.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.SatisfactionPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Stores providers only, and nothing is fetched until injectMembers runs.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<RxSharedPreferences> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    /**
     * Supplies the SatisfactionPresenter that ends up in the activity's presenter field.
     */
    private final Provider<SatisfactionPresenter> settingsPresenterProvider;

    public SettingActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider, Provider<SatisfactionPresenter> settingsPresenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
        this.settingsPresenterProvider = settingsPresenterProvider;
    }

    /**
     * Same as the constructor, taking the providers in the same order.
     */
    public static MembersInjector<SettingActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider, Provider<SatisfactionPresenter> settingsPresenterProvider) {
        return new SettingActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider, settingsPresenterProvider);
    }

    public static void setSettingsPresenter(SettingActivity instance, SatisfactionPresenter settingsPresenter) {
        instance.presenter = settingsPresenter;
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // Each get() here runs once per call, and the base fields are filled in a fixed order
        // before the subclass presenter.
        BaseActivity_MembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, this.toastProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, this.retrofitProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.prefsProvider.get());
        // Set last, so by this point every base field already holds its value.
        setSettingsPresenter(instance, this.settingsPresenterProvider.get());
    }
}
