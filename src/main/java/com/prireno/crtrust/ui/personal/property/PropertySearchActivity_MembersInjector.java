/*
 * Dagger members injector for PropertySearchActivity. It keeps six providers from construction and
 * fetches nothing until injectMembers runs. Then it calls each provider's get() once and passes
 * five results to BaseActivity_MembersInjector's static setters for the inherited fields. It sets
 * the activity's own PropertyPresenter last. The static injectPresenter can set that one field
 * without any providers.
 */
package com.prireno.crtrust.ui.personal.property;

import app.presenter.PropertyPresenter;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Fills a PropertySearchActivity: the five base-activity members, then its presenter.
 */
public final class PropertySearchActivity_MembersInjector implements MembersInjector<PropertySearchActivity> {
  /**
   * Supplies the AppUtils2 that injectMembers passes to injectActivityStack.
   */
  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the AccountStore passed to injectAppInitializer.
   */
  private final Provider<AccountStore> moduleUtilsProvider;

  /**
   * Supplies the ActivityNavigator passed to injectAccountManager.
   */
  private final Provider<ActivityNavigator> accountManagerProvider;

  /**
   * Supplies the RxSharedPreferences passed to injectPreferences.
   */
  private final Provider<RxSharedPreferences> apiProvider;

  /**
   * Supplies the RxBus passed to injectDataManager.
   */
  private final Provider<RxBus> repositoryProvider;

  private final Provider<PropertyPresenter> presenterProvider;

  public PropertySearchActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<PropertyPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; the argument order must match it.
   */
  public static MembersInjector<PropertySearchActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<PropertyPresenter> presenterProvider) {
    return new PropertySearchActivity_MembersInjector(utilsProvider, moduleUtilsProvider, accountManagerProvider, apiProvider, repositoryProvider, presenterProvider);
  }

  /**
   * A plain field write with no null check, so a null presenter is stored as it is.
   */
  public static void injectPresenter(PropertySearchActivity instance, PropertyPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PropertySearchActivity instance) {
    // The inherited fields are set before the presenter. If a provider's get() throws partway, the
    // fields set before it stay filled and the rest stay unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
