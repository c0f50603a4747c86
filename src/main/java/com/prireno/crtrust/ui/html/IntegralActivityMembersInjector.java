/*
 * Injects an IntegralActivity in two steps. The five base-activity dependencies go through the
 * shared BaseActivity setters, and a SimplePresenter goes into the presenter field. Providers are
 * stored at construction, and each is asked for a value on every injectMembers call, so instance
 * sharing is decided by the providers alone.
 */
package com.prireno.crtrust.ui.html;

import app.presenter.SimplePresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class IntegralActivityMembersInjector implements MembersInjector<IntegralActivity> {
  /**
   * The provider names do not match their targets; this one feeds injectActivityStack, as
   * injectMembers shows.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  private final Provider<SimplePresenter> presenterProvider;

  public IntegralActivityMembersInjector(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> repositoryProvider,
      Provider<SimplePresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.managerProvider = managerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same argument order as the constructor; each provider type is distinct, so swapped arguments
   * fail to compile.
   */
  public static MembersInjector<IntegralActivity> create(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> repositoryProvider,
      Provider<SimplePresenter> presenterProvider) {
    return new IntegralActivityMembersInjector(utilsProvider, moduleUtilsProvider, managerProvider, apiProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Writes the presenter field directly, with no check; a null presenter is stored as given.
   */
  public static void injectPresenter(IntegralActivity instance, SimplePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(final IntegralActivity instance) {
    // Base fields are set first and the presenter last; if any get throws, every field after it
    // stays unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
