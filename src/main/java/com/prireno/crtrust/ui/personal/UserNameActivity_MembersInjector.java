/*
 * Fills a UserNameActivity's dependency fields from six providers. injectMembers sets the five
 * base-activity fields through BaseActivity_MembersInjector in a fixed order, then stores a
 * LoginNamePresenter in the activity's presenter field through setPresenter. Each provider is
 * asked once per injectMembers call. The provider field names do not match their types; for
 * example, prefsProvider supplies the RxBus handed to injectDataManager.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.LoginNamePresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can fill any number of activities.
 */
public final class UserNameActivity_MembersInjector implements MembersInjector<UserNameActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<RxSharedPreferences> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    /**
     * Supplies the LoginNamePresenter for the activity's presenter field.
     */
    private final Provider<LoginNamePresenter> userNamePresenterProvider;

    public UserNameActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider, Provider<LoginNamePresenter> userNamePresenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
        this.userNamePresenterProvider = userNamePresenterProvider;
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static MembersInjector<UserNameActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider, Provider<LoginNamePresenter> userNamePresenterProvider) {
        return new UserNameActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider, userNamePresenterProvider);
    }

    /**
     * Static, so it can be called on its own to set just the presenter without touching the base
     * fields.
     */
    public static void setPresenter(UserNameActivity instance, LoginNamePresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(UserNameActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, this.toastProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, this.retrofitProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.prefsProvider.get());
        // Runs after all base fields are set.
        setPresenter(instance, this.userNamePresenterProvider.get());
    }
}
