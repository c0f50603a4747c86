/*
 * Injects a FingerPrintActivity. Five providers feed the fields inherited from the base activity,
 * and a sixth supplies the UserUnlockPresenter kept in fingerprintPresenter. The constructor and
 * create only store the providers; instances are requested when injectMembers runs.
 */
package com.prireno.crtrust.ui.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.UserUnlockPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerPrintActivityMembersInjector implements MembersInjector<FingerPrintActivity> {
  private final Provider<AppUtils2> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<RxSharedPreferences> gson;

  private final Provider<RxBus> dataStore;

  /**
   * The only provider used for the activity's own field; the other five serve the base class.
   */
  private final Provider<UserUnlockPresenter> loginHelper;

  public FingerPrintActivityMembersInjector(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore, Provider<UserUnlockPresenter> loginHelper) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.loginHelper = loginHelper;
  }

  public static MembersInjector<FingerPrintActivity> create(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore, Provider<UserUnlockPresenter> loginHelper) {
    return new FingerPrintActivityMembersInjector(
        prefs, userManager, accountStore, gson, dataStore, loginHelper);
  }

  /**
   * Sets fingerprintPresenter. It is static, so it can be used without an injector instance.
   */
  public static void injectLoginHelper(FingerPrintActivity instance, UserUnlockPresenter loginHelper) {
    instance.fingerprintPresenter = loginHelper;
  }

  @Override
  public void injectMembers(FingerPrintActivity instance) {
    // Each get() happens here at injection time, in base-first order, so a provider that throws
    // leaves every later field unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivity_MembersInjector.injectPreferences(instance, gson.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataStore.get());
    injectLoginHelper(instance, loginHelper.get());
  }
}
