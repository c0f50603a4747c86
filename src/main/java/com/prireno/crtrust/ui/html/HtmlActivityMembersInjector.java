package com.prireno.crtrust.ui.html;

import app.rx.RxBus;

import router.ActivityRouter;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects only the five base activity members into HtmlActivity; it has no presenter of its own.
 */
public final class HtmlActivityMembersInjector implements MembersInjector<HtmlActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<ActivityRouter> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  /**
   * Providers are stored as given, and get is called on each one at every inject.
   */
  public HtmlActivityMembersInjector(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<ActivityRouter> apiProvider,
      Provider<RxBus> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.managerProvider = managerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HtmlActivity> create(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<ActivityRouter> apiProvider,
      Provider<RxBus> repositoryProvider) {
    return new HtmlActivityMembersInjector(utilsProvider, moduleUtilsProvider, managerProvider, apiProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(final HtmlActivity instance) {
    // The provider field names do not match their targets; the base injector methods decide which
    // member each instance fills.
    BaseActivityMembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivityMembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseActivityMembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivityMembersInjector.injectDataManager(instance, repositoryProvider.get());
  }
}
