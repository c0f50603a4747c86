/*
 * Sets the dependency fields of a BaseActivity from five providers. The constructor or create
 * keeps the providers. injectMembers asks each provider for one object and hands it to a static
 * inject method, which writes it into every field of the activity that holds that type, so all
 * those names point at one instance. The static methods can also be called alone with an object
 * already in hand.
 */
package com.prireno.crtrust;

import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields every BaseActivity has. Each static method also sets the names the screens
 * read the same object under.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Supplies the AppUtils2 that ends up in AppExitUtil. The provider names here do not match the
   * types they give, so go by the type.
   */
  private final Provider<AppUtils2> activityStackProvider;

  private final Provider<AccountStore> appInitializerProvider;

  private final Provider<ActivityNavigator> accountManagerProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<RxBus> dataManagerProvider;

  /**
   * Providers are only stored; nothing is fetched until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<AppUtils2> activityStackProvider,
      Provider<AccountStore> appInitializerProvider,
      Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<RxBus> dataManagerProvider) {
    this.activityStackProvider = activityStackProvider;
    this.appInitializerProvider = appInitializerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<AppUtils2> activityStackProvider,
      Provider<AccountStore> appInitializerProvider,
      Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<RxBus> dataManagerProvider) {
    return new BaseActivity_MembersInjector(activityStackProvider, appInitializerProvider,
        accountManagerProvider, preferencesProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() runs once per injection, in this order, so a provider that hands out new objects
    // gives this activity its own copy and shares nothing with other activities.
    injectActivityStack(instance, activityStackProvider.get());
    injectAppInitializer(instance, appInitializerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectActivityStack(BaseActivity instance, AppUtils2 activityStack) {
    instance.AppExitUtil = activityStack;
  }

  public static void injectAppInitializer(BaseActivity instance, AccountStore appInitializer) {
    instance.appInitializer = appInitializer;
    // Both further names get the very same AccountStore; assigning one of them later leaves the
    // other two unchanged.
    instance.userSession = appInitializer;
    instance.UserInfo = appInitializer;
  }

  public static void injectAccountManager(BaseActivity instance, ActivityNavigator accountManager) {
    // Six fields receive one navigator object.
    instance.accountManager = accountManager;
    instance.Navigator = accountManager;
    instance.navigator = accountManager;
    instance.router = accountManager;
    instance.AuthResultNavigator = accountManager;
    instance.FamilyNavigator = accountManager;
  }

  public static void injectPreferences(BaseActivity instance, RxSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDataManager(BaseActivity instance, RxBus dataManager) {
    instance.rxBus = dataManager;
  }
}
