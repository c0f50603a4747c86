package com.prireno.crtrust.ui.keytab;

import app.common.ui.router.ActivityRouter;
import app.rx.RxBus;
import app.presenter.HomePresenter;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base-activity fields and the HomePresenter into AllServicesActivity.
 */
public final class AllServicesActivity_MembersInjector implements MembersInjector<AllServicesActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> appServiceProvider;

  /**
   * The provider names do not match their types; the type, not the name, decides which setter
   * receives each value.
   */
  private final Provider<ActivityRouter> jsonProvider;

  private final Provider<RxBus> networkProvider;

  private final Provider<HomePresenter> presenterProvider;

  public AllServicesActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> appServiceProvider,
      Provider<ActivityRouter> jsonProvider, Provider<RxBus> networkProvider,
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
      Provider<ActivityRouter> jsonProvider, Provider<RxBus> networkProvider,
      Provider<HomePresenter> presenterProvider) {
    // The argument order must match the constructor, or providers end up in the wrong fields.
    return new AllServicesActivity_MembersInjector(utilsProvider, moduleUtilsProvider, appServiceProvider, jsonProvider, networkProvider, presenterProvider);
  }

  public static void injectPresenter(AllServicesActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Base-class fields are set before the presenter, and each get() call runs when injection
   * happens.
   */
  @Override
  public void injectMembers(AllServicesActivity instance) {
    BaseActivityMembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivityMembersInjector.injectAccountManager(instance, appServiceProvider.get());
    BaseActivityMembersInjector.injectPreferences(instance, jsonProvider.get());
    BaseActivityMembersInjector.injectDataManager(instance, networkProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
