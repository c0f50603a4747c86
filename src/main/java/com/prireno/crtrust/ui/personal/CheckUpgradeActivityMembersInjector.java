/*
 * Injects a CheckUpgradeActivity using only the five dependencies shared with the base activity.
 * The activity declares no members of its own here. injectMembers therefore just resolves each
 * stored provider once and hands the value to the matching BaseActivity_MembersInjector helper, in
 * a fixed order.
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

public final class CheckUpgradeActivityMembersInjector implements MembersInjector<CheckUpgradeActivity>
{
  private final Provider<AppUtils2> appUtils;
  private final Provider<AccountStore> moduleUtils;
  private final Provider<ActivityNavigator> appManager;
  private final Provider<RxSharedPreferences> settingsProvider;
  private final Provider<RxBus> requestManager;

  /**
   * Stores the providers unchecked. A null provider surfaces as a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public CheckUpgradeActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
  }

  /**
   * Static factory returning the injector as the MembersInjector interface.
   */
  public static MembersInjector<CheckUpgradeActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager)
  {
    return new CheckUpgradeActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager);
  }

  @Override
  public void injectMembers(CheckUpgradeActivity instance)
  {
    // With no activity-specific fields, injection ends after the fifth helper call. If any
    // provider throws, the base members before it remain set and the later ones are skipped.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
  }
}
