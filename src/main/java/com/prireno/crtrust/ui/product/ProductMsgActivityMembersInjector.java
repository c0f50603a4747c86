/*
 * Fills the dependency fields of a ProductMsgActivity from six providers stored at construction.
 * injectMembers calls get() on each provider and passes five values to
 * BaseActivity_MembersInjector's static setters. It then stores a ProductCodePresenter in the
 * activity's presenter field. The injector holds only its final providers, so any number of
 * activities can share it.
 */
package com.prireno.crtrust.ui.product;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.ProductCodePresenter;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;
import com.prireno.crtrust.navigation.ActivityNavigator;

import javax.inject.Provider;

public final class ProductMsgActivityMembersInjector implements MembersInjector<ProductMsgActivity> {
  /**
   * Supplies the AppUtils2 that is passed first, to injectActivityStack.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> apiServiceProvider;

  /**
   * Supplies the RxSharedPreferences that injectPreferences receives.
   */
  private final Provider<RxSharedPreferences> eventBusProvider;

  /**
   * Supplies the RxBus that goes to injectDataManager.
   */
  private final Provider<RxBus> repositoryProvider;

  private final Provider<ProductCodePresenter> dataProvider;

  public ProductMsgActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> apiServiceProvider,
      Provider<RxSharedPreferences> eventBusProvider, Provider<RxBus> repositoryProvider,
      Provider<ProductCodePresenter> dataProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Same result as the constructor, with identical parameter order. The distinct types turn any
   * swap into a compile error.
   */
  public static MembersInjector<ProductMsgActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> apiServiceProvider,
      Provider<RxSharedPreferences> eventBusProvider, Provider<RxBus> repositoryProvider,
      Provider<ProductCodePresenter> dataProvider) {
    return new ProductMsgActivityMembersInjector(utilsProvider, moduleUtilsProvider, apiServiceProvider, eventBusProvider, repositoryProvider, dataProvider);
  }

  /**
   * Writes a ProductCodePresenter into presenter unchecked, so null is stored as given.
   */
  public  static void injectData(ProductMsgActivity instance, ProductCodePresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(ProductMsgActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectData(instance, dataProvider.get());
  }
}
