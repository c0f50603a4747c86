/*
 * Populates an IdentitySuccessActivity with the five values that every activity injector here
 * hands to BaseActivity_MembersInjector. injectMembers calls get() on each stored provider and
 * passes the result to the base setter for it, adding nothing activity-specific. create and the
 * constructor take the providers in the same order as the fields and only store them.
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

public final class IdentitySuccessActivityMembersInjector implements MembersInjector<IdentitySuccessActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  /**
   * Its ActivityNavigator value goes to injectAccountManager.
   */
  private final Provider<ActivityNavigator> userSessionProvider;

  /**
   * Its RxSharedPreferences value goes to injectPreferences.
   */
  private final Provider<RxSharedPreferences> pageProvider;

  /**
   * Its RxBus value goes to injectDataManager.
   */
  private final Provider<RxBus> statusProvider;

  /**
   * Stores the providers without checking them, so a null one fails with a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public IdentitySuccessActivityMembersInjector(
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

  public static MembersInjector<IdentitySuccessActivity> create(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider) {
    return new IdentitySuccessActivityMembersInjector(
        appUtilsProvider, moduleUtilsProvider, userSessionProvider, pageProvider, statusProvider);
  }

  @Override
  public void injectMembers(IdentitySuccessActivity instance) {
    // The five base setters run in a fixed order, each with its own get() call, and no value is
    // shared between them.
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, pageProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, statusProvider.get());
  }
}
