/*
 * Fills the dependency fields of a ProductDetailCashNewActivity from six providers kept since
 * construction. injectMembers calls get() on each provider and passes five of the values to
 * BaseActivity_MembersInjector's static setters. It finishes by storing the ProductDetailPresenter
 * in the activity's presenter field. Only final providers are held, so the injector can be reused
 * for any number of activities.
 */
package com.prireno.crtrust.ui.product;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;
import com.prireno.crtrust.navigation.ActivityNavigator;

import javax.inject.Provider;

public final class ProductDetailCashNewActivityMembersInjector implements MembersInjector<ProductDetailCashNewActivity> {
  /**
   * Supplies the AppUtils2 that injectActivityStack receives; it is the first provider used in
   * injectMembers.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> apiServiceProvider;

  /**
   * Supplies the RxSharedPreferences for injectPreferences.
   */
  private final Provider<RxSharedPreferences> eventBusProvider;

  /**
   * Supplies the RxBus that goes to injectDataManager.
   */
  private final Provider<RxBus> repositoryProvider;

  private final Provider<ProductDetailPresenter> dataProvider;

  public ProductDetailCashNewActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> apiServiceProvider,
      Provider<RxSharedPreferences> eventBusProvider, Provider<RxBus> repositoryProvider,
      Provider<ProductDetailPresenter> dataProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Gives the same result as the constructor. All six provider types differ, so arguments in the
   * wrong order fail to compile.
   */
  public static MembersInjector<ProductDetailCashNewActivity> create(
      Provider<AppUtils2> utilsProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> apiServiceProvider, Provider<RxSharedPreferences> eventBusProvider,
      Provider<RxBus> repositoryProvider, Provider<ProductDetailPresenter> dataProvider) {
    return new ProductDetailCashNewActivityMembersInjector(utilsProvider, moduleUtilsProvider, apiServiceProvider, eventBusProvider, repositoryProvider, dataProvider);
  }

  /**
   * Assigns the presenter without a check, so null is stored if given.
   */
  public  static void injectData(ProductDetailCashNewActivity instance, ProductDetailPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(ProductDetailCashNewActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectData(instance, dataProvider.get());
  }
}
