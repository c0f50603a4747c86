/*
 * Fills the dependency fields of an OrderSuccessActivity from six providers fixed at construction.
 * injectMembers calls get() on each provider and passes five of the values to
 * BaseActivity_MembersInjector's static setters. It then stores the LevelOrderPresenter in the
 * activity's presenter field through injectData. The injector holds only its providers, so it can
 * inject any number of activities.
 */
package com.prireno.crtrust.ui.product;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.LevelOrderPresenter;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;
import com.prireno.crtrust.navigation.ActivityNavigator;

import javax.inject.Provider;

/**
 * Its provider order differs from the fragment injectors: here the AppUtils2 provider comes first
 * and feeds injectActivityStack.
 */
public final class OrderSuccessActivityMembersInjector implements MembersInjector<OrderSuccessActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> apiServiceProvider;

  /**
   * Supplies the RxSharedPreferences that goes to injectPreferences.
   */
  private final Provider<RxSharedPreferences> eventBusProvider;

  /**
   * Supplies the RxBus that is handed to injectDataManager.
   */
  private final Provider<RxBus> repositoryProvider;

  private final Provider<LevelOrderPresenter> dataProvider;

  public OrderSuccessActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> apiServiceProvider,
      Provider<RxSharedPreferences> eventBusProvider, Provider<RxBus> repositoryProvider,
      Provider<LevelOrderPresenter> dataProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Same result as the constructor, with identical parameter order. The six provider types are
   * distinct, so misordering fails to compile.
   */
  public static MembersInjector<OrderSuccessActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> apiServiceProvider,
      Provider<RxSharedPreferences> eventBusProvider, Provider<RxBus> repositoryProvider,
      Provider<LevelOrderPresenter> dataProvider) {
    return new OrderSuccessActivityMembersInjector(utilsProvider, moduleUtilsProvider, apiServiceProvider, eventBusProvider, repositoryProvider, dataProvider);
  }

  /**
   * Writes the presenter with no null check, so a null data value is stored as given.
   */
  public  static void injectData(OrderSuccessActivity instance, LevelOrderPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(OrderSuccessActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectData(instance, dataProvider.get());
  }
}
