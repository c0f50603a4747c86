/*
 * Populates a ContractDLDetailActivity with its dependencies. The six providers passed to the
 * constructor or to create are kept as final fields. On injectMembers, five of them fill
 * BaseActivity's members through BaseActivity_MembersInjector, and the sixth supplies the
 * ContractPresenter3 assigned to the activity's presenter field. Each call to injectMembers reads
 * every provider once.
 */
package com.prireno.crtrust.ui.keytab;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;
import app.presenter.ContractPresenter3;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractDLDetailActivity_MembersInjector implements MembersInjector<ContractDLDetailActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> appServiceProvider;

  private final Provider<RxSharedPreferences> jsonProvider;

  private final Provider<RxBus> networkProvider;

  private final Provider<ContractPresenter3> presenterProvider;

  /**
   * Assignment only; providers stay untouched until injection.
   */
  public ContractDLDetailActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> appServiceProvider,
      Provider<RxSharedPreferences> jsonProvider, Provider<RxBus> networkProvider,
      Provider<ContractPresenter3> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.appServiceProvider = appServiceProvider;
    this.jsonProvider = jsonProvider;
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractDLDetailActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> appServiceProvider,
      Provider<RxSharedPreferences> jsonProvider, Provider<RxBus> networkProvider,
      Provider<ContractPresenter3> presenterProvider) {
    return new ContractDLDetailActivity_MembersInjector(utilsProvider, moduleUtilsProvider, appServiceProvider, jsonProvider, networkProvider, presenterProvider);
  }

  /**
   * Lets the presenter be set independently of the other members. It relies on presenter being a
   * non-private field of ContractDLDetailActivity in this package.
   */
  public static void injectPresenter(ContractDLDetailActivity instance,
      ContractPresenter3 presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ContractDLDetailActivity instance) {
    // Inherited members are set first, with each provider feeding the injector at the same
    // position in the parameter list. For example, utilsProvider's AppUtils2 goes to
    // injectActivityStack.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, appServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, jsonProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, networkProvider.get());
    // The ContractPresenter3 is written after the base-class fields.
    injectPresenter(instance, presenterProvider.get());
  }
}
