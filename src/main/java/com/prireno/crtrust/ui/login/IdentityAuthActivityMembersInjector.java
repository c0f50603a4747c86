/*
 * Injects an IdentityAuthActivity. Five providers fill the inherited base-activity fields, and one
 * more supplies the UserInfoPresenter stored in presenter. Providers are saved at construction,
 * and each is read exactly once per injectMembers call, base fields first.
 */
package com.prireno.crtrust.ui.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.UserInfoPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthActivityMembersInjector implements MembersInjector<IdentityAuthActivity> {
  private final Provider<AppUtils2> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<RxSharedPreferences> gson;

  private final Provider<RxBus> dataStore;

  /**
   * Supplies the UserInfoPresenter, the only dependency specific to this activity.
   */
  private final Provider<UserInfoPresenter> repository;

  public IdentityAuthActivityMembersInjector(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore,
      Provider<UserInfoPresenter> repository) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.repository = repository;
  }

  public static MembersInjector<IdentityAuthActivity> create(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore,
      Provider<UserInfoPresenter> repository) {
    return new IdentityAuthActivityMembersInjector(
        prefs, userManager, accountStore, gson, dataStore, repository);
  }

  /**
   * Writes the presenter field directly; a null argument simply leaves the field null.
   */
  public static void injectRepository(IdentityAuthActivity instance,
      UserInfoPresenter repository) {
    instance.presenter = repository;
  }

  @Override
  public void injectMembers(IdentityAuthActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivity_MembersInjector.injectPreferences(instance, gson.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataStore.get());
    // Runs last, so presenter is set only after every base field was filled without an exception.
    injectRepository(instance, repository.get());
  }
}
