/*
 * Injects a ModifyPhoneActivity using only the five dependencies it shares with the base activity.
 * The constructor stores the providers. injectMembers resolves each one once and passes it to the
 * matching BaseActivity_MembersInjector helper, in a fixed order. The activity has no members of
 * its own to fill here.
 */
package com.prireno.crtrust.ui.personal;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class ModifyPhoneActivityMembersInjector
  implements MembersInjector<ModifyPhoneActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  /**
   * Providers are stored without checks. A null one raises NullPointerException only during
   * injectMembers.
   */
  public ModifyPhoneActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
  }

  /**
   * Returns a new injector exposed through the MembersInjector interface.
   */
  public static MembersInjector<ModifyPhoneActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager)
  {
    return new ModifyPhoneActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager);
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance)
  {
    // Injection consists only of these five helper calls. If any provider throws, the base members
    // written before it stay set and the rest are skipped.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
  }
}
