/*
 * Injects a ReplenishInfoActivity. injectMembers feeds the five shared base-activity setters of
 * BaseActivity_MembersInjector one get() result each, then assigns a BankCardPresenter4 to the
 * activity's presenter field through injectPresenter. The constructor and create only store the
 * providers, so every get() happens at injection time and one injector can serve several activity
 * instances.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.BankCardPresenter4;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class ReplenishInfoActivityMembersInjector implements MembersInjector<ReplenishInfoActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> userSessionProvider;

  private final Provider<RxSharedPreferences> pageProvider;

  private final Provider<RxBus> statusProvider;

  /**
   * Source of the BankCardPresenter4, the only value written to a ReplenishInfoActivity field
   * rather than a base member.
   */
  private final Provider<BankCardPresenter4> replenishProvider;

  public ReplenishInfoActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider,
      Provider<BankCardPresenter4> replenishProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.userSessionProvider = userSessionProvider;
    this.pageProvider = pageProvider;
    this.statusProvider = statusProvider;
    this.replenishProvider = replenishProvider;
  }

  /**
   * Equivalent to the constructor. The six providers have distinct types, so passing them in the
   * wrong order does not compile.
   */
  public static MembersInjector<ReplenishInfoActivity> create(
      Provider<AppUtils2> appUtilsProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider, Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider, Provider<BankCardPresenter4> replenishProvider) {
    return new ReplenishInfoActivityMembersInjector(appUtilsProvider, moduleUtilsProvider, userSessionProvider, pageProvider, statusProvider, replenishProvider);
  }

  /**
   * Plain field assignment that needs presenter visible in this package. Being static, it can set
   * the presenter without running the base setters.
   */
  public static void injectPresenter(ReplenishInfoActivity instance, BankCardPresenter4 presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ReplenishInfoActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, pageProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, statusProvider.get());
    // The presenter is written only after all five base members are set.
    injectPresenter(instance, replenishProvider.get());
  }
}
