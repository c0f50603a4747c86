/*
 * Injects a GustureCreateActivity. Besides the five shared base members and a GesturePresenter, it
 * also writes the activity's own library, appUtils and accountStore fields. Those three draw from
 * the same providers already used for the base members. injectMembers therefore calls get() twice
 * on the settings, AppUtils2 and AccountStore providers. Whether both fields end up holding one
 * object depends on how each provider was bound.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.GesturePresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class GustureCreateActivityMembersInjector
  implements MembersInjector<GustureCreateActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<GesturePresenter> gesturePresenter;

  /**
   * Stores the six providers unchecked. Three of them are each read twice per injection.
   */
  public GustureCreateActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<GesturePresenter> gesturePresenter)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.gesturePresenter = gesturePresenter;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface.
   */
  public static MembersInjector<GustureCreateActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<GesturePresenter> gesturePresenter)
  {
    return new GustureCreateActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, gesturePresenter);
  }

  /**
   * Takes an AccountStore and writes it to the activity's accountStore field. A null instance
   * throws NullPointerException.
   */
  public static void injectModuleUtils(GustureCreateActivity instance, AccountStore accountStore)
  {
    instance.accountStore = accountStore;
  }

  /**
   * Writes the AppUtils2 value into the activity's own appUtils field, apart from the base member
   * set by injectActivityStack.
   */
  public static void injectAppUtils(GustureCreateActivity instance, AppUtils2 appUtils)
  {
    instance.appUtils = appUtils;
  }

  /**
   * Writes the library field, whose value is an RxSharedPreferences.
   */
  public static void injectLibrary(GustureCreateActivity instance, RxSharedPreferences library)
  {
    instance.library = library;
  }

  /**
   * Unchecked field write. A null presenter is stored as is.
   */
  public static void injectPresenter(GustureCreateActivity instance, GesturePresenter presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(GustureCreateActivity instance)
  {
    // Base members are written first. The activity's own fields follow in the order presenter,
    // library, appUtils, accountStore. A provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
    // The activity also keeps its own references to some of the base dependencies.
    injectPresenter(instance, this.gesturePresenter.get());
    // This is the second get() on settingsProvider during the same call. The value may or may not
    // be the object passed to injectPreferences above.
    injectLibrary(instance, this.settingsProvider.get());
    // This calls the AppUtils2 provider again. The first call fed injectActivityStack.
    injectAppUtils(instance, this.appUtils.get());
    // This calls the AccountStore provider again. The first call fed injectAppInitializer.
    injectModuleUtils(instance, this.moduleUtils.get());
  }
}
