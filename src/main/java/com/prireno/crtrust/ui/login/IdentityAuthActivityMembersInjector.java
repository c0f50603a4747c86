package com.prireno.crtrust.ui.login;

import app.prefs.AppPreferences;
import app.presenter.UserInfoPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.ActivityStack;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only extra member is the presenter, set into the field presenter.
 */
public final class IdentityAuthActivityMembersInjector implements MembersInjector<IdentityAuthActivity> {
  private final Provider<ActivityStack> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<AppPreferences> gson;

  private final Provider<RxBus> dataStore;

  private final Provider<UserInfoPresenter> repository;

  public IdentityAuthActivityMembersInjector(Provider<ActivityStack> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<AppPreferences> gson, Provider<RxBus> dataStore,
      Provider<UserInfoPresenter> repository) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.repository = repository;
  }

  public static MembersInjector<IdentityAuthActivity> create(Provider<ActivityStack> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<AppPreferences> gson, Provider<RxBus> dataStore,
      Provider<UserInfoPresenter> repository) {
    return new IdentityAuthActivityMembersInjector(
        prefs, userManager, accountStore, gson, dataStore, repository);
  }

  /**
   * Despite the parameter name, the value is a UserInfoPresenter.
   */
  public static void injectRepository(IdentityAuthActivity instance,
      UserInfoPresenter repository) {
    instance.presenter = repository;
  }

  @Override
  public void injectMembers(IdentityAuthActivity instance) {
    BaseActivityMembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivityMembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivityMembersInjector.injectPreferences(instance, gson.get());
    BaseActivityMembersInjector.injectDataManager(instance, dataStore.get());
    injectRepository(instance, repository.get());
  }
}
