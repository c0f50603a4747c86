package com.prireno.crtrust.ui.personal;

import app.presenter.FeedbackPresenter;
import common.router.ActivityRouter;
import c.g_2;
import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

/**
 * Fills the fields of a FeedBackActivity: five base dependencies and a FeedbackPresenter.
 */
public final class FeedBackActivityMembersInjector
  implements g_2<FeedBackActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<ActivityRouter> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<FeedbackPresenter> feedBackPresenter;

  /**
   * Stores the providers without calling them.
   */
  public FeedBackActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<ActivityRouter> settingsProvider, Provider<RxBus> requestManager, Provider<FeedbackPresenter> feedBackPresenter)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.feedBackPresenter = feedBackPresenter;
  }

  /**
   * Static factory mirroring the constructor's parameters.
   */
  public static g_2<FeedBackActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<ActivityRouter> settingsProvider, Provider<RxBus> requestManager, Provider<FeedbackPresenter> feedBackPresenter)
  {
    return new FeedBackActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, feedBackPresenter);
  }

  /**
   * Sets only the presenter field.
   */
  public static void injectPresenter(FeedBackActivity instance, FeedbackPresenter presenter)
  {
    instance.presenter = presenter;
  }

  /**
   * The five base members are set before the presenter. get() runs once per provider on each call.
   */
  @Override
  public void a(FeedBackActivity instance)
  {
    BaseActivityMembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivityMembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivityMembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivityMembersInjector.injectDataManager(instance, this.requestManager.get());
    injectPresenter(instance, this.feedBackPresenter.get());
  }
}
