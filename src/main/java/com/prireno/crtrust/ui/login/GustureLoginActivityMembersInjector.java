package com.prireno.crtrust.ui.login;

import app.prefs.AppPreferences;
import app.presenter.GesturePresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.ActivityStack;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class name is spelled this way, matching GustureLoginActivity.
 */
public final class GustureLoginActivityMembersInjector implements MembersInjector<GustureLoginActivity> {
  private final Provider<ActivityStack> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<AppPreferences> gson;

  private final Provider<RxBus> dataStore;

  private final Provider<GesturePresenter> repository;

  public GustureLoginActivityMembersInjector(Provider<ActivityStack> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<AppPreferences> gson, Provider<RxBus> dataStore, Provider<GesturePresenter> repository) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.repository = repository;
  }

  public static MembersInjector<GustureLoginActivity> create(Provider<ActivityStack> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<AppPreferences> gson, Provider<RxBus> dataStore,
      Provider<GesturePresenter> repository) {
    return new GustureLoginActivityMembersInjector(
        prefs, userManager, accountStore, gson, dataStore, repository);
  }

  /**
   * userInfo gets the same AppPreferences provider that fills the base preferences.
   */
  public static void injectUserInfo(GustureLoginActivity instance, AppPreferences userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectRepository(GustureLoginActivity instance, GesturePresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  @Override
  public void injectMembers(GustureLoginActivity instance) {
    BaseActivityMembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivityMembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivityMembersInjector.injectPreferences(instance, gson.get());
    BaseActivityMembersInjector.injectDataManager(instance, dataStore.get());
    injectRepository(instance, repository.get());
    injectUserInfo(instance, gson.get());
  }
}
