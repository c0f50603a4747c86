/*
 * Fills the dependencies of an AllServicesActivity. It holds six providers, and injectMembers
 * takes one value from each and hands it to an injection method. The first five values go through
 * BaseActivity_MembersInjector's static methods, so the base-class fields are set before the
 * HomePresenter is written into the activity's presenter field. Instances come from the
 * constructor or from create, which passes the same six providers through unchanged.
 */
package com.prireno.crtrust.ui.keytab;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;
import app.presenter.HomePresenter;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllServicesActivity_MembersInjector implements MembersInjector<AllServicesActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> appServiceProvider;

  private final Provider<RxSharedPreferences> jsonProvider;

  private final Provider<RxBus> networkProvider;

  private final Provider<HomePresenter> presenterProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public AllServicesActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> appServiceProvider,
      Provider<RxSharedPreferences> jsonProvider, Provider<RxBus> networkProvider,
      Provider<HomePresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.appServiceProvider = appServiceProvider;
    this.jsonProvider = jsonProvider;
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllServicesActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> appServiceProvider,
      Provider<RxSharedPreferences> jsonProvider, Provider<RxBus> networkProvider,
      Provider<HomePresenter> presenterProvider) {
    return new AllServicesActivity_MembersInjector(utilsProvider, moduleUtilsProvider, appServiceProvider, jsonProvider, networkProvider, presenterProvider);
  }

  /**
   * Static, so a caller can set only the presenter. The assignment compiles only because presenter
   * is not private in AllServicesActivity and this class is in the same package.
   */
  public static void injectPresenter(AllServicesActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AllServicesActivity instance) {
    // Providers are matched by position, not by field name: utilsProvider supplies the AppUtils2
    // given to injectActivityStack, and moduleUtilsProvider supplies the AccountStore given to
    // injectAppInitializer. Each get() is called once per injectMembers call.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, appServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, jsonProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, networkProvider.get());
    // Runs last, after all five base-class fields are set.
    injectPresenter(instance, presenterProvider.get());
  }
}
