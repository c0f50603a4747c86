/*
 * Sets the dependencies of the contract PDF screen. Five inherited BaseActivity values go through
 * the shared BaseActivity_MembersInjector setters, plus the screen's own presenter field. Each
 * injectMembers call takes one value from each of the six providers, so repeated injections share
 * instances only if a provider returns the same object.
 */
package com.prireno.crtrust.ui.family;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.FamilyTrustPresenter;
import app.rx.RxBus;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class FamilyTrustPdfActivity_MembersInjector implements MembersInjector<FamilyTrustPdfActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> trustUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<RxSharedPreferences> cacheProvider;

  private final Provider<RxBus> apiProvider;

  private final Provider<FamilyTrustPresenter> presenterProvider;

  public FamilyTrustPdfActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> cacheProvider, Provider<RxBus> apiProvider,
      Provider<FamilyTrustPresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.trustUtilsProvider = trustUtilsProvider;
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor; the providers are stored without checks.
   */
  public static MembersInjector<FamilyTrustPdfActivity> create(
      Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider,
      Provider<ActivityNavigator> managerProvider, Provider<RxSharedPreferences> cacheProvider,
      Provider<RxBus> apiProvider, Provider<FamilyTrustPresenter> presenterProvider) {
    return new FamilyTrustPdfActivity_MembersInjector(
        utilsProvider, trustUtilsProvider, managerProvider, cacheProvider, apiProvider, presenterProvider);
  }

  /**
   * Assigns the presenter field directly, so that field must stay visible within the package.
   */
  public static void injectPresenter(FamilyTrustPdfActivity instance,
      FamilyTrustPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Base fields are set first and the presenter last. Providers pair with setters by position, for
   * example apiProvider with injectDataManager and presenterProvider with injectPresenter.
   */
  @Override
  public void injectMembers(FamilyTrustPdfActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());

    BaseActivity_MembersInjector.injectAppInitializer(instance, trustUtilsProvider.get());

    BaseActivity_MembersInjector.injectAccountManager(instance, managerProvider.get());

    BaseActivity_MembersInjector.injectPreferences(instance, cacheProvider.get());

    BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());

    injectPresenter(instance, presenterProvider.get());
  }
}
