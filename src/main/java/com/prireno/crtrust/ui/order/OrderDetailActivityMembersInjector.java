/*
 * Fills the injectable fields of an OrderDetailActivity from six providers. The constructor or the
 * static create factory stores the providers. injectMembers then calls get() on each one once,
 * writes the five base-activity fields through BaseActivity_MembersInjector, and sets the
 * activity's own presenter last. The static injectPresenter can also be called alone to set only
 * that field.
 */
package com.prireno.crtrust.ui.order;

import app.presenter.OrderRecordPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivityMembersInjector implements MembersInjector<OrderDetailActivity> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks again. Whether two
   * activities share an instance depends on how each provider is bound.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> crtrustProvider;

  private final Provider<RxSharedPreferences> clientProvider;

  private final Provider<RxBus> accountProvider;

  private final Provider<OrderRecordPresenter> presenterProvider;

  public OrderDetailActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<RxSharedPreferences> clientProvider, Provider<RxBus> accountProvider,
      Provider<OrderRecordPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.crtrustProvider = crtrustProvider;
    this.clientProvider = clientProvider;
    this.accountProvider = accountProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor unchanged. The parameter order
   * has to match the field each provider feeds.
   */
  public static MembersInjector<OrderDetailActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<RxSharedPreferences> clientProvider, Provider<RxBus> accountProvider,
      Provider<OrderRecordPresenter> presenterProvider) {
    return new OrderDetailActivityMembersInjector(utilsProvider, moduleUtilsProvider, crtrustProvider, clientProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The five BaseActivity fields are written first, in this fixed order, and the presenter comes
    // after them. If a get() call throws, every field after it stays unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, crtrustProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, clientProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, accountProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly. This works only because OrderDetailActivity.presenter is not
   * private and the activity is in this package.
   */
  public static void injectPresenter(OrderDetailActivity instance,
      OrderRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
