/*
 * Supplies a CertifiedQualifiedInvestorActivity with its dependencies. The providers are captured
 * once in the constructor. On each injectMembers call they are resolved in a fixed sequence. The
 * five shared values go through BaseActivity_MembersInjector, and an UploadPresenter goes straight
 * into the activity's presenter field. The injector holds only final provider references, so it
 * can be reused across activities.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.UploadPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class CertifiedQualifiedInvestorActivityMembersInjector
  implements MembersInjector<CertifiedQualifiedInvestorActivity>
{
  /**
   * Provider fields are final and assigned once in the constructor, so an injector's sources never
   * change after it is built.
   */
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<UploadPresenter> investorRepository;

  /**
   * Stores the six providers without resolving any of them. No dependency is created until
   * injectMembers runs.
   */
  public CertifiedQualifiedInvestorActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<UploadPresenter> investorRepository)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.investorRepository = investorRepository;
  }

  public static MembersInjector<CertifiedQualifiedInvestorActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<UploadPresenter> investorRepository)
  {
    return new CertifiedQualifiedInvestorActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, investorRepository);
  }

  /**
   * Writes the field directly. A null instance throws NullPointerException, and a null presenter
   * is stored as is.
   */
  public static void injectPresenter(CertifiedQualifiedInvestorActivity instance, UploadPresenter presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CertifiedQualifiedInvestorActivity instance)
  {
    // Base-class members are filled before the activity's own. If the AccountStore provider throws
    // on the second call, only the activity-stack member has been written.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
    // The UploadPresenter is taken from the provider field named investorRepository.
    injectPresenter(instance, this.investorRepository.get());
  }
}
