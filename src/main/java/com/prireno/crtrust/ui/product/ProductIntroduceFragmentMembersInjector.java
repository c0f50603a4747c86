/*
 * Fills only the base-fragment fields of a ProductIntroduceFragment, from four providers held
 * since construction. injectMembers calls get() on each provider and passes every value to a
 * static setter of BaseFragment_MembersInjector. This injector sets no field declared in
 * ProductIntroduceFragment itself.
 */
package com.prireno.crtrust.ui.product;

import app.ui.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class ProductIntroduceFragmentMembersInjector implements MembersInjector<ProductIntroduceFragment> {
  /**
   * Supplies the ActivityNavigator that injectAccountManager receives.
   */
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the DisposableContainer for injectDisposables.
   */
  private final Provider<DisposableContainer> presenterProvider;

  public ProductIntroduceFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> presenterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Works like the constructor. Because the four types are distinct, a misordered call fails to
   * compile.
   */
  public static MembersInjector<ProductIntroduceFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider) {
    return new ProductIntroduceFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductIntroduceFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
  }
}
