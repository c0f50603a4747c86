/*
 * Fills a BannerActivity's injected members for Dagger. It keeps the six providers handed to the
 * constructor or create, and on each injectMembers call it asks each provider for a value. The
 * first five values go to the shared BaseActivity setters and the last goes into the activity's
 * presenter field. Because get runs on every injection, whether two activities share an instance
 * depends only on how each provider is scoped.
 */
package com.prireno.crtrust.ui.html;

import app.presenter.IdRecordPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class BannerMembersInjector implements MembersInjector<BannerActivity> {
  /**
   * The provider names do not match the setters they feed; this one supplies injectActivityStack,
   * so the mapping is fixed by injectMembers rather than by the names.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  private final Provider<IdRecordPresenter> presenterProvider;

  public BannerMembersInjector(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> repositoryProvider,
      Provider<IdRecordPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.managerProvider = managerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same argument order as the constructor; since each provider has a distinct type, a
   * misordered call fails to compile.
   */
  public static MembersInjector<BannerActivity> create(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> repositoryProvider,
      Provider<IdRecordPresenter> presenterProvider) {
    return new BannerMembersInjector(utilsProvider, moduleUtilsProvider, managerProvider, apiProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Static so the presenter can be set on its own without the base fields; there is no null check,
   * so a null presenter is stored as given.
   */
  public static void injectPresenter(BannerActivity instance, IdRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(final BannerActivity instance) {
    // Base-class fields are set first, in this order, and the presenter last; if any provider
    // throws, the fields after it stay unset on the instance.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
