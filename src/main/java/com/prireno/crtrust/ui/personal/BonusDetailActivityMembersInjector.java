/*
 * Fills the dependency fields of a BonusDetailActivity through Dagger's MembersInjector contract.
 * Six javax.inject providers are stored when the injector is built. injectMembers takes one value
 * from each provider. It passes the first five to the shared BaseActivity_MembersInjector helpers
 * and writes the IntegralPresenter into the activity's presenter field. The injector keeps no
 * per-activity state, so one instance can inject any number of activities.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.IntegralPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class BonusDetailActivityMembersInjector implements MembersInjector<BonusDetailActivity> {
    private final Provider<AppUtils2> appUtils;

    private final Provider<AccountStore> moduleUtils;

    private final Provider<ActivityNavigator> appManager;

    private final Provider<RxSharedPreferences> settingsProvider;

    private final Provider<RxBus> requestManager;

    private final Provider<IntegralPresenter> bonusRepository;

    /**
     * Providers are stored without a null check. A null provider fails only later, with a
     * NullPointerException, when injectMembers calls get() on it.
     */
    public BonusDetailActivityMembersInjector(
            Provider<AppUtils2> appUtils,
            Provider<AccountStore> moduleUtils,
            Provider<ActivityNavigator> appManager,
            Provider<RxSharedPreferences> settingsProvider,
            Provider<RxBus> requestManager,
            Provider<IntegralPresenter> bonusRepository) {
        this.appUtils = appUtils;
        this.moduleUtils = moduleUtils;
        this.appManager = appManager;
        this.settingsProvider = settingsProvider;
        this.requestManager = requestManager;
        this.bonusRepository = bonusRepository;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<BonusDetailActivity> create(
            Provider<AppUtils2> appUtils,
            Provider<AccountStore> moduleUtils,
            Provider<ActivityNavigator> appManager,
            Provider<RxSharedPreferences> settingsProvider,
            Provider<RxBus> requestManager,
            Provider<IntegralPresenter> bonusRepository) {
        return new BonusDetailActivityMembersInjector(
                appUtils, moduleUtils, appManager, settingsProvider, requestManager, bonusRepository);
    }

    /**
     * Because it is static, the presenter can be set without an injector object. A null instance
     * throws NullPointerException, while a null presenter is simply stored.
     */
    public static void injectRepository(BonusDetailActivity instance, IntegralPresenter bonusRepository) {
        instance.presenter = bonusRepository;
    }

    @Override
    public void injectMembers(BonusDetailActivity instance) {
        // Base-class members are written first and the presenter last. Each get() asks its
        // provider afresh. If one throws, the fields set before it stay set and the rest are left
        // untouched.
        BaseActivity_MembersInjector.injectActivityStack(instance, appUtils.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtils.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, appManager.get());
        BaseActivity_MembersInjector.injectPreferences(instance, settingsProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, requestManager.get());
        // The activity's presenter field receives the value from the provider field named
        // bonusRepository, routed through injectRepository.
        injectRepository(instance, bonusRepository.get());
    }
}
