/*
 * Fills the injectable fields of an OfflineCancelOrderFragment from five providers that are held
 * since construction. Four values go into fields declared on the base fragment through
 * BaseFragment_MembersInjector, and the OrderPresenter goes straight into the fragment's own
 * field. Each injectMembers call asks every provider for one value, so whether two fragments share
 * an object depends on how that provider was bound.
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

public final class OfflineCancelOrderFragmentFactory implements MembersInjector<OfflineCancelOrderFragment> {
  private final Provider<ActivityNavigator> dependencyProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  private final Provider<DisposableContainer> repositoryProvider;

  private final Provider<OrderPresenter> presenterProvider;

  public OfflineCancelOrderFragmentFactory(Provider<ActivityNavigator> dependencyProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> repositoryProvider,
      Provider<OrderPresenter> presenterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineCancelOrderFragment> create(
      Provider<ActivityNavigator> dependencyProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> repositoryProvider,
      Provider<OrderPresenter> presenterProvider) {
    return new OfflineCancelOrderFragmentFactory(dependencyProvider, moduleUtilsProvider, utilsProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Writes the presenter field directly, so that field must stay reachable from this package. It
   * sets nothing else and reads no provider.
   */
  public static void injectPresenter(OfflineCancelOrderFragment instance,
      OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(OfflineCancelOrderFragment instance) {
    // Base-fragment fields are filled before the presenter. The pairings are fixed here: the
    // ActivityNavigator goes to injectAccountManager and the AppUtils2 goes to
    // injectActivityStack, so the injector names do not name the types they take.
    BaseFragment_MembersInjector.injectAccountManager(instance, dependencyProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
