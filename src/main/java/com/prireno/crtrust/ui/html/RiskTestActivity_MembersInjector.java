/*
 * Dagger members injector that fills the five fields RiskTestActivity receives through
 * BaseActivity_MembersInjector. The constructor and create only store the providers; nothing is
 * resolved until injectMembers runs, which calls get on each provider once per injection and hands
 * each value to the matching static setter.
 */
package com.prireno.crtrust.ui.html;

import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskTestActivity_MembersInjector implements MembersInjector<RiskTestActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> userManagerProvider;

  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> dataProvider;

  public RiskTestActivity_MembersInjector(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userManagerProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> dataProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<RiskTestActivity> create(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userManagerProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> dataProvider) {
    return new RiskTestActivity_MembersInjector(utilsProvider, moduleUtilsProvider, userManagerProvider, apiProvider, dataProvider);
  }

  @Override
  public void injectMembers(RiskTestActivity instance) {
    // Each provider feeds the setter on its own line: the AppUtils2 value goes to
    // injectActivityStack, AccountStore to injectAppInitializer, ActivityNavigator to
    // injectAccountManager, RxSharedPreferences to injectPreferences and RxBus to
    // injectDataManager.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataProvider.get());
  }
}
