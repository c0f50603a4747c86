/*
 * Fills only the base-fragment fields of a ProductIntroduceCashFragment, from four providers.
 * injectMembers calls get() on each provider and passes every value to a static setter of
 * BaseFragment_MembersInjector. The fragment gets no picasso or presenter from this injector.
 */
package com.prireno.crtrust.ui.product;

import app.ui.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class ProductIntroduceCashFragmentMembersInjector implements MembersInjector<ProductIntroduceCashFragment> {
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the DisposableContainer handed to injectDisposables.
   */
  private final Provider<DisposableContainer> presenterProvider;

  public ProductIntroduceCashFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> presenterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as the constructor. The four provider types differ, so swapped arguments do not
   * compile.
   */
  public static MembersInjector<ProductIntroduceCashFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider) {
    return new ProductIntroduceCashFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductIntroduceCashFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
  }
}
