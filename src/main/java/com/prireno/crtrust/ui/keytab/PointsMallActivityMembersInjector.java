/*
 * Dagger members injector for PointsMallActivity, which receives only the five dependencies that
 * every base activity gets and no presenter of its own. On each call, injectMembers pulls one
 * value from each stored provider and hands it to the matching BaseActivity_MembersInjector
 * setter.
 */
package com.prireno.crtrust.ui.keytab;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the five providers, so one instance can inject any number of activities.
 */
public final class PointsMallActivityMembersInjector implements MembersInjector<PointsMallActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Supplies RxSharedPreferences and is routed to injectPreferences; each field pairs with a
   * setter by its position in injectMembers.
   */
  private final Provider<RxSharedPreferences> activityRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  public PointsMallActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<RxSharedPreferences> activityRouterProvider,
      Provider<RxBus> rxBusProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Static factory that takes the providers in constructor order and wraps them unchanged.
   */
  public static MembersInjector<PointsMallActivity> create(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<RxSharedPreferences> activityRouterProvider,
      Provider<RxBus> rxBusProvider) {
    return new PointsMallActivityMembersInjector(
        appUtilsProvider,
        accountStoreProvider,
        activityNavigatorProvider,
        activityRouterProvider,
        rxBusProvider);
  }

  @Override
  public void injectMembers(PointsMallActivity instance) {
    // The setters run in a fixed order; an exception from any provider's get leaves the remaining
    // base fields unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, accountStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, activityNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, activityRouterProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, rxBusProvider.get());
  }
}
