/*
 * Sets the injectable fields of a CustomActivity from seven providers stored at construction.
 * injectMembers makes one get() call per field and routes each instance either to
 * BaseActivity_MembersInjector for the inherited fields or to the static setters here. Those
 * setters fill the activity's own UpgradePresenter, CaptchaRepository, RxBus and preferences
 * fields. Nothing is cached between calls, so each injection reads the providers afresh.
 */
package com.prireno.crtrust.ui.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.UpgradePresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomActivityMembersInjector implements MembersInjector<CustomActivity> {
  /**
   * prefs supplies the AppUtils2 passed as the activity-stack value in injectMembers, and the
   * other providers are likewise matched to their slots by type.
   */
  private final Provider<AppUtils2> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<RxSharedPreferences> gson;

  private final Provider<RxBus> dataStore;

  private final Provider<UpgradePresenter> repository;

  private final Provider<CaptchaRepository> apiClient;

  public CustomActivityMembersInjector(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore, Provider<UpgradePresenter> repository,
      Provider<CaptchaRepository> apiClient) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.repository = repository;
    this.apiClient = apiClient;
  }

  public static MembersInjector<CustomActivity> create(Provider<AppUtils2> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<RxSharedPreferences> gson, Provider<RxBus> dataStore, Provider<UpgradePresenter> repository, Provider<CaptchaRepository> apiClient) {
    return new CustomActivityMembersInjector(
            prefs, userManager, accountStore, gson, dataStore, repository, apiClient);
  }

  /**
   * Fills userRepository with the CaptchaRepository taken from the apiClient provider.
   */
  public static void injectApiClient(CustomActivity instance, CaptchaRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSessionManager(CustomActivity instance, RxSharedPreferences sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRepository(CustomActivity instance, UpgradePresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectDataStore(CustomActivity instance, RxBus dataService) {
    instance.dataService = dataService;
  }

  @Override
  public void injectMembers(CustomActivity instance) {
    // Base-class fields are filled before the subclass's own ones.
    BaseActivity_MembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivity_MembersInjector.injectPreferences(instance, gson.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataStore.get());
    injectRepository(instance, repository.get());
    injectApiClient(instance, apiClient.get());
    // This is the second get() on dataStore, and gson follows the same pattern on the next line.
    // dataService and sessionManager therefore hold the same objects as the base fields only when
    // the provider hands back one shared instance.
    injectDataStore(instance, dataStore.get());
    injectSessionManager(instance, gson.get());
  }
}
