/*
 * Fills a ProductDetailNewActivity's dependency fields from six providers captured at
 * construction. injectMembers calls get() on each provider and hands five of the values to
 * BaseActivity_MembersInjector's static setters. The ProductDetailPresenter is then placed in the
 * activity's presenter field through injectData. Apart from the final providers the injector holds
 * no state, so it can be reused.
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

public final class ProductDetailNewActivityMembersInjector implements MembersInjector<ProductDetailNewActivity> {
  /**
   * Supplies the AppUtils2 that injectActivityStack receives first in injectMembers.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> apiServiceProvider;

  /**
   * Supplies the RxSharedPreferences passed to injectPreferences.
   */
  private final Provider<RxSharedPreferences> eventBusProvider;

  /**
   * Supplies the RxBus that goes to injectDataManager.
   */
  private final Provider<RxBus> repositoryProvider;

  private final Provider<ProductDetailPresenter> dataProvider;

  public ProductDetailNewActivityMembersInjector(Provider<AppUtils2> utilsProvider,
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
   * Gives the same result as the constructor. Each provider type is unique, so wrongly ordered
   * arguments fail to compile.
   */
  public static MembersInjector<ProductDetailNewActivity> create(
      Provider<AppUtils2> utilsProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> apiServiceProvider, Provider<RxSharedPreferences> eventBusProvider,
      Provider<RxBus> repositoryProvider, Provider<ProductDetailPresenter> dataProvider) {
    return new ProductDetailNewActivityMembersInjector(utilsProvider, moduleUtilsProvider, apiServiceProvider, eventBusProvider, repositoryProvider, dataProvider);
  }

  public  static void injectData(ProductDetailNewActivity instance, ProductDetailPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(ProductDetailNewActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectData(instance, dataProvider.get());
  }
}
