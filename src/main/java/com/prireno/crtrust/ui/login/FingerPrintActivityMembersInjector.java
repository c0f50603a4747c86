package com.prireno.crtrust.ui.login;

import app.prefs.AppPreferences;
import app.presenter.UserUnlockPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.ActivityStack;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This injector has only one field beyond the base ones, the presenter set into
 * fingerprintPresenter.
 */
public final class FingerPrintActivityMembersInjector implements MembersInjector<FingerPrintActivity> {
  private final Provider<ActivityStack> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<AppPreferences> gson;

  private final Provider<RxBus> dataStore;

  private final Provider<UserUnlockPresenter> loginHelper;

  public FingerPrintActivityMembersInjector(Provider<ActivityStack> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<AppPreferences> gson, Provider<RxBus> dataStore, Provider<UserUnlockPresenter> loginHelper) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.loginHelper = loginHelper;
  }

  public static MembersInjector<FingerPrintActivity> create(Provider<ActivityStack> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<AppPreferences> gson, Provider<RxBus> dataStore, Provider<UserUnlockPresenter> loginHelper) {
    return new FingerPrintActivityMembersInjector(
        prefs, userManager, accountStore, gson, dataStore, loginHelper);
  }

  /**
   * Despite the name, this sets fingerprintPresenter.
   */
  public static void injectLoginHelper(FingerPrintActivity instance, UserUnlockPresenter loginHelper) {
    instance.fingerprintPresenter = loginHelper;
  }

  @Override
  public void injectMembers(FingerPrintActivity instance) {
    BaseActivityMembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivityMembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivityMembersInjector.injectPreferences(instance, gson.get());
    BaseActivityMembersInjector.injectDataManager(instance, dataStore.get());
    injectLoginHelper(instance, loginHelper.get());
  }
}
