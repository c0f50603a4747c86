/*
 * Sets up a VisionActivity's injected state: five values for BaseActivity through
 * BaseActivity_MembersInjector and an IdentityPresenter for the activity's presenter field. The
 * constructor only stores providers; no dependency is obtained until injectMembers runs, once per
 * activity instance passed in.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.IdentityPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class VisionActivityInjector implements MembersInjector<VisionActivity> {
    /**
     * Carries AppUtils2 for injectActivityStack; the provider names in this class do not describe
     * their contents, so match them by type.
     */
    private final Provider<AppUtils2> utilsProvider;

    private final Provider<AccountStore> userProvider;

    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<RxSharedPreferences> serviceProvider;

    private final Provider<RxBus> apiProvider;

    /**
     * Source of the IdentityPresenter that becomes VisionActivity.presenter.
     */
    private final Provider<IdentityPresenter> helperProvider;

    public VisionActivityInjector(Provider<AppUtils2> utilsProvider, Provider<AccountStore> userProvider,
            Provider<ActivityNavigator> repositoryProvider, Provider<RxSharedPreferences> serviceProvider,
            Provider<RxBus> apiProvider, Provider<IdentityPresenter> helperProvider) {
        this.utilsProvider = utilsProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Calls the superclass setters before the subclass one, the same sequence as the injectors
     * beside it.
     */
    @Override public void injectMembers(VisionActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, repositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
        injectHelper(instance, helperProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, returned typed as
     * MembersInjector<VisionActivity>.
     */
    public static MembersInjector<VisionActivity> create(Provider<AppUtils2> utilsProvider,
            Provider<AccountStore> userProvider, Provider<ActivityNavigator> repositoryProvider,
            Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> apiProvider,
            Provider<IdentityPresenter> helperProvider) {
        return new VisionActivityInjector(utilsProvider, userProvider, repositoryProvider, serviceProvider, apiProvider, helperProvider);
    }

    /**
     * Direct field write; it works only while presenter is visible to this package.
     */
    public static void injectHelper(VisionActivity instance, IdentityPresenter helper) {
        instance.presenter = helper;
    }
}
