package com.prireno.crtrust.ui.personal;

import app.presenter.HelpPresenter;
import common.router.ActivityRouter;
import c.g_2;
import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

/**
 * Fills the fields of a HelpListActivity: five base dependencies and a HelpPresenter.
 */
public final class HelpListActivityMembersInjector
  implements g_2<HelpListActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<ActivityRouter> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<HelpPresenter> helpListPresenter;

  /**
   * Keeps the providers and resolves none of them at construction.
   */
  public HelpListActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<ActivityRouter> settingsProvider, Provider<RxBus> requestManager, Provider<HelpPresenter> helpListPresenter)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.helpListPresenter = helpListPresenter;
  }

  /**
   * Static factory with the constructor's argument order.
   */
  public static g_2<HelpListActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<ActivityRouter> settingsProvider, Provider<RxBus> requestManager, Provider<HelpPresenter> helpListPresenter)
  {
    return new HelpListActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, helpListPresenter);
  }

  /**
   * Assigns only the presenter field.
   */
  public static void injectPresenter(HelpListActivity instance, HelpPresenter presenter)
  {
    instance.presenter = presenter;
  }

  /**
   * Base members are injected first and the presenter last. Each provider is queried once per
   * call.
   */
  @Override
  public void a(HelpListActivity instance)
  {
    BaseActivityMembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivityMembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivityMembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivityMembersInjector.injectDataManager(instance, this.requestManager.get());
    injectPresenter(instance, this.helpListPresenter.get());
  }
}
