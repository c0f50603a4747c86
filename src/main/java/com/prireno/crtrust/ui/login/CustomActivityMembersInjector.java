package com.prireno.crtrust.ui.login;

import app.prefs.AppPreferences;
import app.presenter.UpgradePresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.ActivityStack;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field names do not match their types, for example gson holds the AppPreferences. Go by the
 * declared Provider types.
 */
public final class CustomActivityMembersInjector implements MembersInjector<CustomActivity> {
  private final Provider<ActivityStack> prefs;

  private final Provider<AccountStore> userManager;

  private final Provider<ActivityNavigator> accountStore;

  private final Provider<AppPreferences> gson;

  private final Provider<RxBus> dataStore;

  private final Provider<UpgradePresenter> repository;

  private final Provider<CaptchaRepository> apiClient;

  public CustomActivityMembersInjector(Provider<ActivityStack> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<AppPreferences> gson, Provider<RxBus> dataStore, Provider<UpgradePresenter> repository,
      Provider<CaptchaRepository> apiClient) {
    this.prefs = prefs;
    this.userManager = userManager;
    this.accountStore = accountStore;
    this.gson = gson;
    this.dataStore = dataStore;
    this.repository = repository;
    this.apiClient = apiClient;
  }

  public static MembersInjector<CustomActivity> create(Provider<ActivityStack> prefs,
      Provider<AccountStore> userManager, Provider<ActivityNavigator> accountStore,
      Provider<AppPreferences> gson, Provider<RxBus> dataStore, Provider<UpgradePresenter> repository, Provider<CaptchaRepository> apiClient) {
    return new CustomActivityMembersInjector(
            prefs, userManager, accountStore, gson, dataStore, repository, apiClient);
  }

  /**
   * Despite the name, this fills userRepository.
   */
  public static void injectApiClient(CustomActivity instance, CaptchaRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSessionManager(CustomActivity instance, AppPreferences sessionManager) {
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
    BaseActivityMembersInjector.injectActivityStack(instance, prefs.get());
    BaseActivityMembersInjector.injectAppInitializer(instance, userManager.get());
    BaseActivityMembersInjector.injectAccountManager(instance, accountStore.get());
    BaseActivityMembersInjector.injectPreferences(instance, gson.get());
    BaseActivityMembersInjector.injectDataManager(instance, dataStore.get());
    injectRepository(instance, repository.get());
    injectApiClient(instance, apiClient.get());
    injectDataStore(instance, dataStore.get());
    injectSessionManager(instance, gson.get());
  }
}
