/*
 * Gives an OfflineProceedOrderFragment its dependencies from five providers stored at
 * construction. On every call, injectMembers takes one value from each provider. It routes four of
 * them into base-fragment fields through BaseFragment_MembersInjector and assigns the
 * OrderPresenter to the fragment's own field. The fragment calls attachPresenter with that field
 * in initView, so the field must be set before then.
 */
package com.prireno.crtrust.ui.offlineOrder;

import app.presenter.OrderPresenter;

import app.ui.DisposableContainer;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineProceedOrderFragmentFactory implements MembersInjector<OfflineProceedOrderFragment> {
  private final Provider<ActivityNavigator> dependencyProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  private final Provider<DisposableContainer> repositoryProvider;

  private final Provider<OrderPresenter> presenterProvider;

  public OfflineProceedOrderFragmentFactory(Provider<ActivityNavigator> dependencyProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> repositoryProvider,
      Provider<OrderPresenter> presenterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineProceedOrderFragment> create(
      Provider<ActivityNavigator> dependencyProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> repositoryProvider,
      Provider<OrderPresenter> presenterProvider) {
    return new OfflineProceedOrderFragmentFactory(dependencyProvider, moduleUtilsProvider, utilsProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Sets only the presenter field, without reading any provider.
   */
  public static void injectPresenter(OfflineProceedOrderFragment instance,
      OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(OfflineProceedOrderFragment instance) {
    // The presenter is injected last. The ActivityNavigator goes to injectAccountManager, the
    // AppUtils2 to injectActivityStack and the AccountStore to injectModuleUtils.
    BaseFragment_MembersInjector.injectAccountManager(instance, dependencyProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
