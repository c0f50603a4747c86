/*
 * Dagger members injector for PropertyTypeDetailActivity. It fills the five base-activity fields,
 * then a ContractPresenter4, then a second RxSharedPreferences stored in the activity's
 * injectedHelper field. The seven providers are captured at construction, and get() on each runs
 * only when injectMembers runs, once per call. Two of the providers share the RxSharedPreferences
 * type, so their order in the constructor and in create decides which one feeds injectPreferences
 * and which feeds injectCache.
 */
package com.prireno.crtrust.ui.personal.property;

import app.presenter.ContractPresenter4;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Fills a PropertyTypeDetailActivity: the five base-activity members, then its presenter and the
 * preferences it keeps as injectedHelper.
 */
public final class PropertyTypeDetailActivity_MembersInjector implements MembersInjector<PropertyTypeDetailActivity> {
  /**
   * Its AppUtils2 goes to injectActivityStack.
   */
  private final Provider<AppUtils2> utilsProvider;

  /**
   * Its AccountStore goes to injectAppInitializer.
   */
  private final Provider<AccountStore> moduleUtilsProvider;

  /**
   * Its ActivityNavigator goes to injectAccountManager.
   */
  private final Provider<ActivityNavigator> accountManagerProvider;

  /**
   * Its RxSharedPreferences goes to injectPreferences, the base-activity member, not to
   * injectedHelper.
   */
  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  private final Provider<ContractPresenter4> presenterProvider;

  /**
   * The second RxSharedPreferences provider, used only by injectCache. Swapping it with
   * apiProvider in a call still compiles, because both have the same type.
   */
  private final Provider<RxSharedPreferences> cacheProvider;

  public PropertyTypeDetailActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<ContractPresenter4> presenterProvider,
      Provider<RxSharedPreferences> cacheProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<PropertyTypeDetailActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<ContractPresenter4> presenterProvider,
      Provider<RxSharedPreferences> cacheProvider) {
    // The arguments are passed in the constructor's order. apiProvider and cacheProvider must stay
    // in their places, or the two preference fields get each other's values.
    return new PropertyTypeDetailActivity_MembersInjector(utilsProvider, moduleUtilsProvider, accountManagerProvider, apiProvider, repositoryProvider, presenterProvider, cacheProvider);
  }

  public static void injectPresenter(PropertyTypeDetailActivity instance, ContractPresenter4 presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes to injectedHelper, not to a field named cache; the setter name does not match the field
   * it sets.
   */
  public static void injectCache(PropertyTypeDetailActivity instance, RxSharedPreferences injectedHelper) {
    instance.injectedHelper = injectedHelper;
  }

  @Override
  public void injectMembers(PropertyTypeDetailActivity instance) {
    // The base members come first, then presenter, then injectedHelper. A throwing provider stops
    // the sequence and leaves every later field unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCache(instance, cacheProvider.get());
  }
}
