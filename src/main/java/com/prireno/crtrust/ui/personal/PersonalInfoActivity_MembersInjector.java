/*
 * Fills a PersonalInfoActivity's dependency fields from six providers. injectMembers sets the five
 * base-activity fields through BaseActivity_MembersInjector first, then the activity's
 * userSession2 and presenter through setToastHelper and setInfoPresenter. Match providers by type
 * rather than name: toastProvider supplies the AccountStore and presenterProvider the
 * CustomManagerPresenter.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.CustomManagerPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<RxSharedPreferences> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    private final Provider<CustomManagerPresenter> presenterProvider;

    public PersonalInfoActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider, Provider<CustomManagerPresenter> presenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static MembersInjector<PersonalInfoActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> prefsProvider, Provider<CustomManagerPresenter> presenterProvider) {
        return new PersonalInfoActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider, presenterProvider);
    }

    /**
     * Despite its name, stores an AccountStore in userSession2.
     */
    public static void setToastHelper(PersonalInfoActivity instance, AccountStore userSession) {
        instance.userSession2 = userSession;
    }

    public static void setInfoPresenter(PersonalInfoActivity instance, CustomManagerPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(PersonalInfoActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, this.navigatorProvider.get());

        // The AccountStore from toastProvider goes to the base field here and is fetched again
        // below for userSession2.
        BaseActivity_MembersInjector.injectAppInitializer(instance, this.toastProvider.get());

        BaseActivity_MembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());

        BaseActivity_MembersInjector.injectPreferences(instance, this.retrofitProvider.get());

        BaseActivity_MembersInjector.injectDataManager(instance, this.prefsProvider.get());

        // Second toastProvider.get() call, so userSession2 and the base AccountStore field are the
        // same object only if that provider returns a shared instance.
        setToastHelper(instance, this.toastProvider.get());

        // The presenter is set last, after every base field is in place.
        setInfoPresenter(instance, this.presenterProvider.get());
    }
}
