/*
 * Fills the dependency fields of a BindThirdAccountActivity from seven stored providers. The
 * constructor or create only records the providers. injectMembers then asks each one for an
 * instance and hands it either to the base-activity injector for inherited fields or to the static
 * setters here for the activity's own fields. The static setters write one field each and need no
 * injector instance.
 */
package com.prireno.crtrust.ui.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.LoginBindPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindThirdAccountActivityMembersInjector implements MembersInjector<BindThirdAccountActivity> {
  /**
   * Providers are kept rather than instances, so each injectMembers call gets values from get() at
   * that moment, fresh ones unless the binding is scoped.
   */
  private final Provider<AppUtils2> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<RxSharedPreferences> gson;

  private final Provider<RxBus> dataStore;

  private final Provider<LoginBindPresenter> loginRepository;

  private final Provider<CaptchaRepository> apiClient;

  public BindThirdAccountActivityMembersInjector(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore, Provider<LoginBindPresenter> loginRepository,
      Provider<CaptchaRepository> apiClient) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.loginRepository = loginRepository;
    this.apiClient = apiClient;
  }

  /**
   * Does the same as calling the constructor, with the parameters in the same order.
   */
  public static MembersInjector<BindThirdAccountActivity> create(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore,
      Provider<LoginBindPresenter> loginRepository, Provider<CaptchaRepository> apiClient) {
    return new BindThirdAccountActivityMembersInjector(
        prefs, userManager, accountStore, gson, dataStore, loginRepository, apiClient);
  }

  /**
   * Writes tokenStore directly, so the field must be reachable from this package.
   */
  public static void injectTokenStore(BindThirdAccountActivity instance, RxSharedPreferences tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void injectRepository(BindThirdAccountActivity instance, LoginBindPresenter repository) {
    instance.bindPresenter = repository;
  }

  public static void injectApiClient(BindThirdAccountActivity instance,
      CaptchaRepository apiClient) {
    instance.accountRepository = apiClient;
  }

  public static void injectDataStore(BindThirdAccountActivity instance, RxBus dataStore) {
    instance.accountManager = dataStore;
  }

  @Override
  public void injectMembers(BindThirdAccountActivity instance) {
    // Inherited fields are set first through the base-class injector, then the activity's own
    // fields.
    BaseActivity_MembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivity_MembersInjector.injectPreferences(instance, gson.get());
    // dataStore.get() is called again in injectDataStore and gson.get() again in injectTokenStore.
    // The two fields share one instance with the base fields only if the provider returns the same
    // object each time, e.g. a singleton-scoped binding.
    BaseActivity_MembersInjector.injectDataManager(instance, dataStore.get());
    injectRepository(instance, loginRepository.get());
    injectApiClient(instance, apiClient.get());
    injectDataStore(instance, dataStore.get());
    injectTokenStore(instance, gson.get());
  }
}
