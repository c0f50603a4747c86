/*
 * Fills the injectable fields of an OfflineOrderActivity from six providers that are kept since
 * construction. Five values go into base-activity fields through BaseActivity_MembersInjector, and
 * the RxEventPresenter goes into the activity's own field. Every injectMembers call makes one
 * get() call per provider. OfflineProceedOrderFragment casts its host to this activity type and
 * injects itself through that activity's component field.
 */
package com.prireno.crtrust.ui.offlineOrder;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import app.presenter.RxEventPresenter;

import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineOrderActivityFactory implements MembersInjector<OfflineOrderActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> dependencyProvider;

  private final Provider<RxSharedPreferences> routerProvider;

  private final Provider<RxBus> activityHelperProvider;

  private final Provider<RxEventPresenter> presenterProvider;

  public OfflineOrderActivityFactory(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> dependencyProvider,
      Provider<RxSharedPreferences> routerProvider, Provider<RxBus> activityHelperProvider,
      Provider<RxEventPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.dependencyProvider = dependencyProvider;
    this.routerProvider = routerProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the six providers in the same order.
   */
  public static MembersInjector<OfflineOrderActivity> create(
      Provider<AppUtils2> utilsProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> dependencyProvider, Provider<RxSharedPreferences> routerProvider,
      Provider<RxBus> activityHelperProvider, Provider<RxEventPresenter> presenterProvider) {
    return new OfflineOrderActivityFactory(utilsProvider, moduleUtilsProvider, dependencyProvider, routerProvider, activityHelperProvider, presenterProvider);
  }

  /**
   * Plain field write that assigns any value given, null included, and does not touch the
   * base-activity fields.
   */
  public static void injectPresenter(OfflineOrderActivity instance, RxEventPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(OfflineOrderActivity instance) {
    // Names of the base injectors do not match the values they receive; for example the
    // AccountStore goes to injectAppInitializer and the RxSharedPreferences to injectPreferences.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, dependencyProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, activityHelperProvider.get());
    // This runs after the five base injectors, so the presenter is the last field set. Among the
    // other pairings, the ActivityNavigator goes to injectAccountManager and the RxBus goes to
    // injectDataManager.
    injectPresenter(instance, presenterProvider.get());
  }
}
