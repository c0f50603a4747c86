package com.prireno.crtrust.ui.html;

import app.presenter.IdRecordPresenter;
import app.rx.RxBus;

import router.ActivityRouter;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects BannerActivity: first the base activity members, then its own presenter.
 */
public final class BannerMembersInjector implements MembersInjector<BannerActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<ActivityRouter> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  private final Provider<IdRecordPresenter> presenterProvider;

  /**
   * Each provider is only stored here and queried on every inject, so each inject gets whatever
   * instance the provider gives.
   */
  public BannerMembersInjector(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<ActivityRouter> apiProvider,
      Provider<RxBus> repositoryProvider,
      Provider<IdRecordPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.managerProvider = managerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannerActivity> create(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<ActivityRouter> apiProvider,
      Provider<RxBus> repositoryProvider,
      Provider<IdRecordPresenter> presenterProvider) {
    return new BannerMembersInjector(utilsProvider, moduleUtilsProvider, managerProvider, apiProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Static so other injectors or tests can set just the presenter.
   */
  public static void injectPresenter(BannerActivity instance, IdRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(final BannerActivity instance) {
    // The provider names do not match what they fill: this one's AppUtils2 becomes the activity
    // stack. The base members are set first, so the presenter is set last.
    BaseActivityMembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivityMembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseActivityMembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivityMembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
