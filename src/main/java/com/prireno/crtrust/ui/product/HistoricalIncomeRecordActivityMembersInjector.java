/*
 * Fills the injectable fields of a HistoricalIncomeRecordActivity from six Dagger providers. The
 * first five values go through the BaseActivity_MembersInjector helpers that set base-class
 * fields. The last is written straight into the activity's presenter field. Each injectMembers
 * call asks every provider for a value at that moment, so whether instances are shared is up to
 * the providers.
 */
package com.prireno.crtrust.ui.product;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import app.presenter.ProductTendencyPresenter;
import app.rx.RxBus;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class HistoricalIncomeRecordActivityMembersInjector implements MembersInjector<HistoricalIncomeRecordActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<RxSharedPreferences> retrofitProvider;

  private final Provider<RxBus> repositoryProvider;

  private final Provider<ProductTendencyPresenter> presenterProvider;

  public HistoricalIncomeRecordActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> retrofitProvider, Provider<RxBus> repositoryProvider,
      Provider<ProductTendencyPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.managerProvider = managerProvider;
    this.retrofitProvider = retrofitProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that only forwards the six providers to the constructor, in the same order.
   */
  public static MembersInjector<HistoricalIncomeRecordActivity> create(
      Provider<AppUtils2> utilsProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider, Provider<RxSharedPreferences> retrofitProvider,
      Provider<RxBus> repositoryProvider,
      Provider<ProductTendencyPresenter> presenterProvider) {
    return new HistoricalIncomeRecordActivityMembersInjector(utilsProvider, moduleUtilsProvider, managerProvider, retrofitProvider, repositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoricalIncomeRecordActivity instance) {
    // Base-class fields are set first, one provider per helper: utilsProvider feeds
    // injectActivityStack, moduleUtilsProvider feeds injectAppInitializer, managerProvider feeds
    // injectAccountManager, retrofitProvider feeds injectPreferences and repositoryProvider feeds
    // injectDataManager.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, retrofitProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectRecordPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it assigns without a null check, so
   * whatever the provider returns is stored as is.
   */
  public static void injectRecordPresenter(HistoricalIncomeRecordActivity instance,
      ProductTendencyPresenter recordPresenter) {
    instance.presenter = recordPresenter;
  }
}
