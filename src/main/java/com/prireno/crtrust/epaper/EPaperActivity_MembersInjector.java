/*
 * Fills an EPaperActivity's dependencies. Each injectMembers call takes one value from each of the
 * six providers, passes the first five to the BaseActivity_MembersInjector setters and puts the
 * HandwrittenSignaturePresenter into the activity's presenter field. The providers are kept from
 * construction and are asked again on every injection.
 */
package com.prireno.crtrust.epaper;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.HandwrittenSignaturePresenter;
import app.rx.RxBus;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects the base-activity members plus the signature upload presenter into the signature
 * screen.
 */
public final class EPaperActivity_MembersInjector implements MembersInjector<EPaperActivity> {
  /**
   * The providers pair by position with the base setters: utilsProvider feeds injectActivityStack,
   * trustUtilsProvider feeds injectAppInitializer, managerProvider feeds injectAccountManager,
   * cacheProvider feeds injectPreferences and apiProvider feeds injectDataManager.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> trustUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<RxSharedPreferences> cacheProvider;

  private final Provider<RxBus> apiProvider;

  private final Provider<HandwrittenSignaturePresenter> viewModelProvider;

  public EPaperActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> trustUtilsProvider, Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> cacheProvider, Provider<RxBus> apiProvider,
      Provider<HandwrittenSignaturePresenter> viewModelProvider) {
    this.utilsProvider = utilsProvider;
    this.trustUtilsProvider = trustUtilsProvider;
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<EPaperActivity> create(
      Provider<AppUtils2> utilsProvider, Provider<AccountStore> trustUtilsProvider,
      Provider<ActivityNavigator> managerProvider, Provider<RxSharedPreferences> cacheProvider,
      Provider<RxBus> apiProvider, Provider<HandwrittenSignaturePresenter> viewModelProvider) {
    return new EPaperActivity_MembersInjector(
        utilsProvider, trustUtilsProvider, managerProvider, cacheProvider, apiProvider, viewModelProvider);
  }

  /**
   * Direct field assignment, so presenter must stay non-private.
   */
  public static void injectViewModel(EPaperActivity instance,
      HandwrittenSignaturePresenter viewModel) {
    instance.presenter = viewModel;
  }

  @Override
  public void injectMembers(EPaperActivity instance) {
    // The base members are set first, in this fixed order, and the presenter last; each get may
    // hand out a new object, depending on how the provider is bound.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, trustUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, cacheProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
