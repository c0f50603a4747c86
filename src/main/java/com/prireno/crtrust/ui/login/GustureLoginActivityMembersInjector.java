/*
 * Wires a GustureLoginActivity. The base-class fields come from five providers. The activity's own
 * fields come from the GesturePresenter provider and from a second read of the gson provider for
 * RxSharedPreferences. injectMembers does all provider lookups; construction only records the
 * providers.
 */
package com.prireno.crtrust.ui.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.GesturePresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GustureLoginActivityMembersInjector implements MembersInjector<GustureLoginActivity> {
  private final Provider<AppUtils2> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<RxSharedPreferences> gson;

  private final Provider<RxBus> dataStore;

  /**
   * Provides the GesturePresenter placed in loginPresenter.
   */
  private final Provider<GesturePresenter> repository;

  public GustureLoginActivityMembersInjector(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore, Provider<GesturePresenter> repository) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.repository = repository;
  }

  public static MembersInjector<GustureLoginActivity> create(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore,
      Provider<GesturePresenter> repository) {
    return new GustureLoginActivityMembersInjector(
        prefs, userManager, accountStore, gson, dataStore, repository);
  }

  /**
   * Stores the preferences object in userInfo; injectMembers calls it after the base preferences
   * field is set.
   */
  public static void injectUserInfo(GustureLoginActivity instance, RxSharedPreferences userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectRepository(GustureLoginActivity instance, GesturePresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  @Override
  public void injectMembers(GustureLoginActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivity_MembersInjector.injectPreferences(instance, gson.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataStore.get());
    injectRepository(instance, repository.get());
    // gson.get() runs twice per injection, once for the base preferences and once here. The two
    // fields hold different objects unless the binding returns a single shared instance.
    injectUserInfo(instance, gson.get());
  }
}
