/*
 * Supplies the dependencies of an OfflineFinishOrderFragment. The constructor stores five
 * providers, and injectMembers pulls one value from each and places it. The AccountStore,
 * ActivityNavigator, AppUtils2 and DisposableContainer land in base-fragment fields through
 * BaseFragment_MembersInjector, while the OrderPresenter is set on the fragment itself.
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

public final class OfflineFinishOrderFragmentFactory implements MembersInjector<OfflineFinishOrderFragment> {
  private final Provider<ActivityNavigator> dependencyProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  private final Provider<DisposableContainer> repositoryProvider;

  private final Provider<OrderPresenter> presenterProvider;

  public OfflineFinishOrderFragmentFactory(Provider<ActivityNavigator> dependencyProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> repositoryProvider,
      Provider<OrderPresenter> presenterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, passing the five providers through in the same order.
   */
  public static MembersInjector<OfflineFinishOrderFragment> create(
      Provider<ActivityNavigator> dependencyProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> repositoryProvider,
      Provider<OrderPresenter> presenterProvider) {
    return new OfflineFinishOrderFragmentFactory(dependencyProvider, moduleUtilsProvider, utilsProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Assigns whatever presenter it is given, null included, and leaves the base-fragment fields
   * untouched.
   */
  public static void injectPresenter(OfflineFinishOrderFragment instance,
      OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(OfflineFinishOrderFragment instance) {
    // Calls run base fields first and presenter last. The DisposableContainer from
    // repositoryProvider goes to injectDisposables, and the AccountStore goes to
    // injectModuleUtils.
    BaseFragment_MembersInjector.injectAccountManager(instance, dependencyProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
