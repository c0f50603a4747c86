/*
 * Fills a VerifyPhoneActivity's dependency fields from six providers. injectMembers sets the five
 * base-activity fields through BaseActivity_MembersInjector, then stores the PhoneNumberPresenter
 * in the activity's presenter field, which initContent hands to registerLifecycleCallbacks.
 * Provider names do not follow their types; for example, dataRepositoryProvider supplies the
 * ActivityNavigator passed to injectAccountManager.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.PhoneNumberPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Holds providers only, and values are fetched afresh on each injectMembers call.
 */
public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<RxSharedPreferences> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    /**
     * Supplies the presenter that the activity sends its code and phone-change requests through.
     */
    private final Provider<PhoneNumberPresenter> presenterProvider;

    public VerifyPhoneActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider, Provider<PhoneNumberPresenter> presenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as the constructor, taking the providers in the same order.
     */
    public static MembersInjector<VerifyPhoneActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider, Provider<PhoneNumberPresenter> presenterProvider) {
        return new VerifyPhoneActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider, presenterProvider);
    }

    public static void setPresenter(VerifyPhoneActivity instance, PhoneNumberPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(VerifyPhoneActivity instance) {
        // The five base fields are filled first, in this fixed order.
        BaseActivity_MembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, this.toastProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, this.retrofitProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.prefsProvider.get());
        // Set last; the activity's presenter field stays null until this line has run.
        setPresenter(instance, this.presenterProvider.get());
    }
}
