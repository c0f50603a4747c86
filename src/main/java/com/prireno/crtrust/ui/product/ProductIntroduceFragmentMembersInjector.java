package com.prireno.crtrust.ui.product;

import app.core.base.mvp.disposable.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragmentMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Fills only the four base fragment fields of a ProductIntroduceFragment; there are no extra
 * injected fields.
 */
public final class ProductIntroduceFragmentMembersInjector implements MembersInjector<ProductIntroduceFragment> {
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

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
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<ProductIntroduceFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider) {
    return new ProductIntroduceFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider);
  }

  /**
   * Every field is set through the base fragment injector, with one get() per provider per call.
   */
  @Override
  public void injectMembers(ProductIntroduceFragment instance) {
    BaseFragmentMembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragmentMembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragmentMembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragmentMembersInjector.injectDisposables(instance, presenterProvider.get());
  }
}
