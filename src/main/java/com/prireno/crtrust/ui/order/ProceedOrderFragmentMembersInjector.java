/*
 * Injects a ProceedOrderFragment. Four shared values go through BaseFragment_MembersInjector, and
 * an OrderPresenter goes into the fragment's presenter field. The providers are stored by the
 * constructor or by the static create factory. Here the base order is navigator, AccountStore,
 * AppUtils2, then DisposableContainer, which differs from the activity injectors.
 */
package com.prireno.crtrust.ui.order;

import app.ui.DisposableContainer;
import app.presenter.OrderPresenter;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProceedOrderFragmentMembersInjector implements MembersInjector<ProceedOrderFragment> {
  private final Provider<ActivityNavigator> crtrustProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * A DisposableContainer, stored under the name clientProvider and passed to injectDisposables.
   */
  private final Provider<DisposableContainer> clientProvider;

  private final Provider<OrderPresenter> presenterProvider;

  public ProceedOrderFragmentMembersInjector(Provider<ActivityNavigator> crtrustProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> clientProvider, Provider<OrderPresenter> presenterProvider) {
    this.crtrustProvider = crtrustProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.clientProvider = clientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same parameter order as the constructor, which puts the ActivityNavigator first rather than
   * AppUtils2.
   */
  public static MembersInjector<ProceedOrderFragment> create(
      Provider<ActivityNavigator> crtrustProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> clientProvider,
      Provider<OrderPresenter> presenterProvider) {
    return new ProceedOrderFragmentMembersInjector(crtrustProvider, moduleUtilsProvider, utilsProvider, clientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProceedOrderFragment instance) {
    // All four BaseFragment fields are set before the subclass presenter. Each provider is read
    // once per injectMembers call.
    BaseFragment_MembersInjector.injectAccountManager(instance, crtrustProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, clientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so ProceedOrderFragment.presenter must stay visible from this package.
   */
  public static void injectPresenter(ProceedOrderFragment instance,
      OrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
