/*
 * Fills a PropertyListActivity the same way: five base-activity members through
 * BaseActivity_MembersInjector, then the activity's presenter and its cacheStore field. Providers
 * are only stored at construction and resolved in injectMembers. There the RxSharedPreferences
 * provider is read twice, once for the base preferences member and once for cacheStore.
 */
package com.prireno.crtrust.ui.personal.property;

import app.presenter.PropertyPresenter4;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class PropertyListActivity_MembersInjector implements MembersInjector<PropertyListActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> accountManagerProvider;

  /**
   * Feeds two members; preferences and cacheStore hold one object only if this provider returns
   * the same instance on each get(), as a scoped binding would.
   */
  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  private final Provider<PropertyPresenter4> portfolioProvider;

  public PropertyListActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<PropertyPresenter4> portfolioProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.portfolioProvider = portfolioProvider;
  }

  public static MembersInjector<PropertyListActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<PropertyPresenter4> portfolioProvider) {
    // Stores the providers without calling get(), so creating the injector never builds any
    // dependency.
    return new PropertyListActivity_MembersInjector(utilsProvider, moduleUtilsProvider, accountManagerProvider, apiProvider, repositoryProvider, portfolioProvider);
  }

  /**
   * Despite its name this stores an RxSharedPreferences into cacheStore.
   */
  public static void injectDisplayData(PropertyListActivity instance, RxSharedPreferences apiProvider) {
    instance.cacheStore = apiProvider;
  }

  public static void injectPortfolio(PropertyListActivity instance,
      PropertyPresenter4 portfolioProvider) {
    // Writes the presenter field directly, so that field must not be private.
    instance.presenter = portfolioProvider;
  }

  @Override
  public void injectMembers(PropertyListActivity instance) {
    // These get() calls run on every injectMembers call, so injecting a second activity asks every
    // provider again.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    // The presenter is set after every base member and cacheStore last; a failing get() leaves the
    // later members unset.
    injectPortfolio(instance, portfolioProvider.get());
    injectDisplayData(instance, apiProvider.get());
  }
}
