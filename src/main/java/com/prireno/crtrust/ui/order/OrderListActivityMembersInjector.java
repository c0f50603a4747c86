/*
 * Sets up an OrderListActivity the same way as the other order-screen injectors. injectMembers
 * takes one value from each of the five shared providers and passes it to
 * BaseActivity_MembersInjector. It then gets an RxEventPresenter from the sixth provider and
 * stores it in the activity's presenter field. The static create and injectPresenter methods let
 * callers build the injector or set the presenter without going through the constructor.
 */
package com.prireno.crtrust.ui.order;

import app.presenter.RxEventPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivityMembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> crtrustProvider;

  private final Provider<RxSharedPreferences> clientProvider;

  private final Provider<RxBus> accountProvider;

  /**
   * This provider's type, RxEventPresenter, is the only thing that sets this injector apart from
   * the detail-screen one.
   */
  private final Provider<RxEventPresenter> presenterProvider;

  public OrderListActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<RxSharedPreferences> clientProvider, Provider<RxBus> accountProvider,
      Provider<RxEventPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.crtrustProvider = crtrustProvider;
    this.clientProvider = clientProvider;
    this.accountProvider = accountProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor. Each argument is stored as-is, with no null check, so a null
   * provider fails only later, when injectMembers calls get().
   */
  public static MembersInjector<OrderListActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<RxSharedPreferences> clientProvider, Provider<RxBus> accountProvider,
      Provider<RxEventPresenter> presenterProvider) {
    return new OrderListActivityMembersInjector(utilsProvider, moduleUtilsProvider, crtrustProvider, clientProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // The base fields go first, so BaseActivity's members are set before the subclass presenter.
    // Each provider is asked exactly once per call.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, crtrustProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, clientProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, accountProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it relies on OrderListActivity.presenter being visible from
   * this package.
   */
  public static void injectPresenter(OrderListActivity instance,
      RxEventPresenter presenter) {
    instance.presenter = presenter;
  }
}
