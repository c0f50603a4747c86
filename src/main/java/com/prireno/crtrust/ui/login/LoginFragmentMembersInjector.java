/*
 * Injects a LoginFragment rather than an activity. Its inherited fields go through
 * BaseFragment_MembersInjector, which takes a navigator, an AccountStore, AppUtils2 and a
 * DisposableContainer. The fragment's own presenter, CaptchaRepository, event bus and preferences
 * are set by the static setters here. All eight providers are stored when the injector is built,
 * and each is read once per injectMembers call.
 */
package com.prireno.crtrust.ui.login;

import app.ui.DisposableContainer;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.LoginPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Supplies the ActivityNavigator given to the fragment's inherited account-manager slot.
   */
  private final Provider<ActivityNavigator> userStore;

  private final Provider<AccountStore> appSettings;

  private final Provider<AppUtils2> prefs;

  /**
   * Its DisposableContainer goes to the base fragment's disposables field; the activity injectors
   * above take no such provider.
   */
  private final Provider<DisposableContainer> networkHelper;

  private final Provider<LoginPresenter> loginRepository;

  private final Provider<CaptchaRepository> apiClient;

  private final Provider<RxBus> dataStore;

  private final Provider<RxSharedPreferences> gson;

  public LoginFragmentMembersInjector(Provider<ActivityNavigator> userStore,
      Provider<AccountStore> appSettings, Provider<AppUtils2> prefs,
      Provider<DisposableContainer> networkHelper, Provider<LoginPresenter> loginRepository,
      Provider<CaptchaRepository> apiClient, Provider<RxBus> dataStore, Provider<RxSharedPreferences> gson) {
    this.userStore = userStore;
    this.appSettings = appSettings;
    this.prefs = prefs;
    this.networkHelper = networkHelper;
    this.loginRepository = loginRepository;
    this.apiClient = apiClient;
    this.dataStore = dataStore;
    this.gson = gson;
  }

  public static MembersInjector<LoginFragment> create(Provider<ActivityNavigator> userStore,
      Provider<AccountStore> appSettings, Provider<AppUtils2> prefs,
      Provider<DisposableContainer> networkHelper, Provider<LoginPresenter> loginRepository,
      Provider<CaptchaRepository> apiClient, Provider<RxBus> dataStore, Provider<RxSharedPreferences> gson) {
    // Passes the eight providers to the constructor in the same order.
    return new LoginFragmentMembersInjector(userStore, appSettings, prefs, networkHelper, loginRepository, apiClient, dataStore, gson);
  }

  public static void injectApiClient(LoginFragment instance, CaptchaRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Assigns the fragment's prefs field, which holds RxSharedPreferences, not the AppUtils2 from
   * this injector's prefs provider.
   */
  public static void injectPrefs(LoginFragment instance, RxSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectLoginRepository(LoginFragment instance,
      LoginPresenter loginRepository) {
    instance.loginPresenter = loginRepository;
  }

  public static void injectDataStore(LoginFragment instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Base-fragment fields come first, and unlike the activity injectors, no provider here is read
    // twice.
    BaseFragment_MembersInjector.injectAccountManager(instance, userStore.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, appSettings.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, prefs.get());
    BaseFragment_MembersInjector.injectDisposables(instance, networkHelper.get());
    injectLoginRepository(instance, loginRepository.get());
    injectApiClient(instance, apiClient.get());
    injectDataStore(instance, dataStore.get());
    injectPrefs(instance, gson.get());
  }
}
