package com.prireno.crtrust.ui.order;

import app.presenter.OrderRecordPresenter;
import app.router.ActivityRouter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivityMembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> crtrustProvider;

  private final Provider<ActivityRouter> clientProvider;

  private final Provider<RxBus> accountProvider;

  private final Provider<OrderRecordPresenter> presenterProvider;

  public OrderDetailActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<ActivityRouter> clientProvider, Provider<RxBus> accountProvider,
      Provider<OrderRecordPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.crtrustProvider = crtrustProvider;
    this.clientProvider = clientProvider;
    this.accountProvider = accountProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<ActivityRouter> clientProvider, Provider<RxBus> accountProvider,
      Provider<OrderRecordPresenter> presenterProvider) {
    return new OrderDetailActivityMembersInjector(utilsProvider, moduleUtilsProvider, crtrustProvider, clientProvider, accountProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Each call takes a fresh get() from its provider. Whether that returns a shared or a new
    // object depends on the binding's scope.
    BaseActivityMembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivityMembersInjector.injectAccountManager(instance, crtrustProvider.get());
    BaseActivityMembersInjector.injectPreferences(instance, clientProvider.get());
    BaseActivityMembersInjector.injectDataManager(instance, accountProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other injectors or tests can set the presenter alone. It is a plain field write with
   * no null check.
   */
  public static void injectPresenter(OrderDetailActivity instance,
      OrderRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
