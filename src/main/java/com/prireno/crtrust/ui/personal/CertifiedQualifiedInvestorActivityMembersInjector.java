package com.prireno.crtrust.ui.personal;

import app.presenter.UploadPresenter;
import common.router.ActivityRouter;
import c.g_2;
import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

/**
 * Fills the fields of a CertifiedQualifiedInvestorActivity: five base dependencies plus an
 * UploadPresenter.
 */
public final class CertifiedQualifiedInvestorActivityMembersInjector
  implements g_2<CertifiedQualifiedInvestorActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<ActivityRouter> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<UploadPresenter> investorRepository;

  /**
   * Only stores the providers. Resolution is deferred until the injection method runs.
   */
  public CertifiedQualifiedInvestorActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<ActivityRouter> settingsProvider, Provider<RxBus> requestManager, Provider<UploadPresenter> investorRepository)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.investorRepository = investorRepository;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static g_2<CertifiedQualifiedInvestorActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<ActivityRouter> settingsProvider, Provider<RxBus> requestManager, Provider<UploadPresenter> investorRepository)
  {
    return new CertifiedQualifiedInvestorActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, investorRepository);
  }

  /**
   * Sets the presenter field alone, leaving the base members untouched.
   */
  public static void injectPresenter(CertifiedQualifiedInvestorActivity instance, UploadPresenter presenter)
  {
    instance.presenter = presenter;
  }

  /**
   * Base members are injected first, then the UploadPresenter. Each provider is queried once per
   * call.
   */
  @Override
  public void a(CertifiedQualifiedInvestorActivity instance)
  {
    BaseActivityMembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivityMembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivityMembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivityMembersInjector.injectDataManager(instance, this.requestManager.get());
    injectPresenter(instance, this.investorRepository.get());
  }
}
