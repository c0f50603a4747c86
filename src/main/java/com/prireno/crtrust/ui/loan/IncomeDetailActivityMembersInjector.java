/*
 * Injects an IncomeDetailActivity. injectMembers first passes one get() result from each of five
 * providers to the shared BaseActivity_MembersInjector setters, then fills the activity's own
 * presenter field with a RefundPresenter. The static injectPresenter can also be called on its own
 * to set just that field. create is a plain factory over the constructor and takes the six
 * providers in field order.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.RefundPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class IncomeDetailActivityMembersInjector implements MembersInjector<IncomeDetailActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> userSessionProvider;

  private final Provider<RxSharedPreferences> pageProvider;

  private final Provider<RxBus> statusProvider;

  /**
   * Source of the RefundPresenter, the only provider whose value goes into a field of
   * IncomeDetailActivity itself rather than through a base setter.
   */
  private final Provider<RefundPresenter> incomeProvider;

  public IncomeDetailActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider,
      Provider<RefundPresenter> incomeProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.userSessionProvider = userSessionProvider;
    this.pageProvider = pageProvider;
    this.statusProvider = statusProvider;
    this.incomeProvider = incomeProvider;
  }

  public static MembersInjector<IncomeDetailActivity> create(Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider, Provider<RxBus> statusProvider,
      Provider<RefundPresenter> incomeProvider) {
    return new IncomeDetailActivityMembersInjector(appUtilsProvider, moduleUtilsProvider, userSessionProvider, pageProvider, statusProvider, incomeProvider);
  }

  /**
   * Assigns the field directly, so presenter must be visible within this package, and a null
   * presenter is stored as given.
   */
  public static void injectPresenter(IncomeDetailActivity instance, RefundPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(IncomeDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, pageProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, statusProvider.get());
    // Runs last, after every base setter, so the base members are already set when the presenter
    // is assigned.
    injectPresenter(instance, incomeProvider.get());
  }
}
