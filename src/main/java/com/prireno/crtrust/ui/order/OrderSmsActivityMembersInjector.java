/*
 * Populates an OrderSmsActivity from seven providers. injectMembers first fills the five
 * base-activity fields through BaseActivity_MembersInjector, then sets three fields of the
 * activity itself: presenter, contractRepository and smsManager. The RxBus provider is read twice,
 * once for the base DataManager field and once for smsManager. Whether those two fields end up
 * holding the same object therefore depends on how that provider is scoped.
 */
package com.prireno.crtrust.ui.order;

import app.presenter.ContractPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSmsActivityMembersInjector implements MembersInjector<OrderSmsActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> crtrustProvider;

  private final Provider<RxSharedPreferences> clientProvider;

  private final Provider<RxBus> accountProvider;

  /**
   * A ContractPresenter goes into the activity's presenter field.
   */
  private final Provider<ContractPresenter> presenterProvider;

  /**
   * A CaptchaRepository goes into the field named contractRepository.
   */
  private final Provider<CaptchaRepository> repositoryProvider;

  public OrderSmsActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<RxSharedPreferences> clientProvider, Provider<RxBus> accountProvider,
      Provider<ContractPresenter> presenterProvider,
      Provider<CaptchaRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.crtrustProvider = crtrustProvider;
    this.clientProvider = clientProvider;
    this.accountProvider = accountProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same seven providers in the same order.
   */
  public static MembersInjector<OrderSmsActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<RxSharedPreferences> clientProvider, Provider<RxBus> accountProvider,
      Provider<ContractPresenter> presenterProvider,
      Provider<CaptchaRepository> repositoryProvider) {
    return new OrderSmsActivityMembersInjector(utilsProvider, moduleUtilsProvider, crtrustProvider, clientProvider, accountProvider, presenterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(OrderSmsActivity instance) {
    // The fixed order is the five base fields, then presenter, repository, and finally the second
    // RxBus lookup. If an earlier get() throws, none of the later fields are set.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, crtrustProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, clientProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, accountProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    // This calls accountProvider.get() again instead of reusing the value passed to
    // injectDataManager. An unscoped provider would therefore hand smsManager a separate RxBus.
    injectAccount(instance, accountProvider.get());
  }

  public static void injectPresenter(OrderSmsActivity instance,
      ContractPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The parameter is called repository, but the value lands in the contractRepository field.
   */
  public static void injectRepository(OrderSmsActivity instance,
      CaptchaRepository repository) {
    instance.contractRepository = repository;
  }

  /**
   * The parameter is called account, but it is an RxBus and is stored in smsManager.
   */
  public static void injectAccount(OrderSmsActivity instance, RxBus account) {
    instance.smsManager = account;
  }
}
