/*
 * Injects a RealNameActivity with only the five base-activity values. injectMembers pulls one
 * value from each stored provider and passes it to the matching BaseActivity_MembersInjector
 * setter, and no member of RealNameActivity itself is touched. The constructor and create take the
 * same five providers in the same order and do nothing but store them.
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

public final class RealNameActivityMembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  /**
   * Its AccountStore value is passed to injectAppInitializer.
   */
  private final Provider<AccountStore> moduleUtilsProvider;

  /**
   * Its ActivityNavigator value is passed to injectAccountManager.
   */
  private final Provider<ActivityNavigator> userSessionProvider;

  private final Provider<RxSharedPreferences> pageProvider;

  private final Provider<RxBus> statusProvider;

  /**
   * No provider is checked or called here, so a null one is only noticed as a NullPointerException
   * once injectMembers runs.
   */
  public RealNameActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.userSessionProvider = userSessionProvider;
    this.pageProvider = pageProvider;
    this.statusProvider = statusProvider;
  }

  /**
   * Gives the same result as calling the constructor. The argument order must match it, and since
   * each provider has a distinct type, a swap fails to compile.
   */
  public static MembersInjector<RealNameActivity> create(Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider, Provider<RxBus> statusProvider) {
    return new RealNameActivityMembersInjector(appUtilsProvider, moduleUtilsProvider, userSessionProvider, pageProvider, statusProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // Each base setter gets a fresh get() result in a fixed order. As in the other activities,
    // pageProvider supplies the RxSharedPreferences for injectPreferences and statusProvider the RxBus
    // for injectDataManager.
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, pageProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, statusProvider.get());
  }
}
