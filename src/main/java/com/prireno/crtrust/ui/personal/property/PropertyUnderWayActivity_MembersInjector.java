/*
 * Dagger members injector for PropertyUnderWayActivity. It holds six providers from construction.
 * When injectMembers runs, it calls get() on each once: the five base-activity fields go through
 * BaseActivity_MembersInjector, and a second RxSharedPreferences goes to the activity's cache
 * field. The activity reads its "eyes" flag from that field. There is no presenter here, unlike
 * the other property screens.
 */
package com.prireno.crtrust.ui.personal.property;

import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Fills a PropertyUnderWayActivity: the five base-activity members, then the preferences it reads
 * the hidden-amounts choice from.
 */
public final class PropertyUnderWayActivity_MembersInjector implements MembersInjector<PropertyUnderWayActivity> {
  /**
   * AppUtils2 source for injectActivityStack.
   */
  private final Provider<AppUtils2> utilsProvider;

  /**
   * AccountStore source for injectAppInitializer.
   */
  private final Provider<AccountStore> moduleUtilsProvider;

  /**
   * ActivityNavigator source for injectAccountManager.
   */
  private final Provider<ActivityNavigator> accountManagerProvider;

  /**
   * RxSharedPreferences source for injectPreferences, the base-activity member.
   */
  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  /**
   * RxSharedPreferences source for the activity's cache field. It has the same type as
   * apiProvider, so passing them in the wrong order still compiles.
   */
  private final Provider<RxSharedPreferences> cacheProvider;

  public PropertyUnderWayActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<RxSharedPreferences> cacheProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<PropertyUnderWayActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<RxSharedPreferences> cacheProvider) {
    // Passes the arguments on in constructor order; apiProvider must stay before cacheProvider.
    return new PropertyUnderWayActivity_MembersInjector(utilsProvider, moduleUtilsProvider, accountManagerProvider, apiProvider, repositoryProvider, cacheProvider);
  }

  /**
   * Sets cache directly, with no null check.
   */
  public static void injectCache(PropertyUnderWayActivity instance, RxSharedPreferences cache) {
    instance.cache = cache;
  }

  @Override
  public void injectMembers(PropertyUnderWayActivity instance) {
    // The base fields are set before cache. If a provider throws partway, the fields set before it
    // stay filled and cache stays null.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectCache(instance, cacheProvider.get());
  }
}
