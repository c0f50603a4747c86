/*
 * Injects a CustomManagerShowActivity with only the five dependencies that go to BaseActivity;
 * unlike the injectors beside it, it sets no field of its own. injectMembers reads each provider
 * at call time and hands the value to the matching BaseActivity_MembersInjector setter.
 */
package com.prireno.crtrust.ui.loan;

import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class CustomManagerShowActivityInjector
        implements MembersInjector<CustomManagerShowActivity> {
    /**
     * Feeds injectActivityStack despite its name; the other four providers likewise map by
     * position to injectAppInitializer, injectAccountManager, injectPreferences and
     * injectDataManager.
     */
    private final Provider<AppUtils2> utilsProvider;

    private final Provider<AccountStore> userProvider;

    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<RxSharedPreferences> serviceProvider;

    private final Provider<RxBus> apiProvider;

    public CustomManagerShowActivityInjector(Provider<AppUtils2> utilsProvider,
            Provider<AccountStore> userProvider, Provider<ActivityNavigator> repositoryProvider,
            Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> apiProvider) {
        this.utilsProvider = utilsProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * With no subclass fields, these five setter calls are the whole injection for this activity.
     */
    @Override public void injectMembers(CustomManagerShowActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, repositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
    }

    /**
     * Static factory with the same five providers as the constructor, returned as the
     * MembersInjector interface.
     */
    public static MembersInjector<CustomManagerShowActivity> create(
            Provider<AppUtils2> utilsProvider, Provider<AccountStore> userProvider,
            Provider<ActivityNavigator> repositoryProvider, Provider<RxSharedPreferences> serviceProvider,
            Provider<RxBus> apiProvider) {
        return new CustomManagerShowActivityInjector(utilsProvider, userProvider, repositoryProvider, serviceProvider, apiProvider);
    }
}
