/*
 * Fills the BaseActivity dependencies inherited by the sign-success screen. It keeps five
 * providers. Each injectMembers call takes one value from every provider and passes it to the
 * matching static BaseActivity_MembersInjector setter. The screen has no injectable fields of its
 * own, so nothing else is set.
 */
package com.prireno.crtrust.ui.family;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class FamilySignSuccessActivity_MembersInjector implements MembersInjector<FamilySignSuccessActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> trustUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<RxSharedPreferences> cacheProvider;

  private final Provider<RxBus> apiProvider;

  public FamilySignSuccessActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> cacheProvider, Provider<RxBus> apiProvider) {
    this.utilsProvider = utilsProvider;
    this.trustUtilsProvider = trustUtilsProvider;
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory that only calls the constructor; each provider is stored as given, without a
   * null check.
   */
  public static MembersInjector<FamilySignSuccessActivity> create(
      Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider,
      Provider<ActivityNavigator> managerProvider, Provider<RxSharedPreferences> cacheProvider,
      Provider<RxBus> apiProvider) {
    return new FamilySignSuccessActivity_MembersInjector(
        utilsProvider, trustUtilsProvider, managerProvider, cacheProvider, apiProvider);
  }

  /**
   * Setters run in a fixed order with one get() per provider per call, so repeated injections
   * share instances only if a provider returns the same object. Pairing goes by position: for
   * example, utilsProvider feeds injectActivityStack and apiProvider feeds injectDataManager.
   */
  @Override
  public void injectMembers(FamilySignSuccessActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());

    BaseActivity_MembersInjector.injectAppInitializer(instance, trustUtilsProvider.get());

    BaseActivity_MembersInjector.injectAccountManager(instance, managerProvider.get());

    BaseActivity_MembersInjector.injectPreferences(instance, cacheProvider.get());

    BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
  }
}
