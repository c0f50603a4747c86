/*
 * Sets up a FinishOrderFragment: the five providers passed in are kept, and each injection pulls
 * one value from each of them. injectMembers first fills the four fields declared for the base
 * fragment, calling BaseFragment_MembersInjector's static setters, and then sets the fragment's
 * OrderPresenter with injectField. Nothing is resolved while the injector is being built; every
 * dependency is fetched at the moment a fragment is injected.
 */
package com.prireno.crtrust.ui.order;

import app.presenter.OrderPresenter;
import app.ui.DisposableContainer;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a FinishOrderFragment: the four base fragment fields, then its OrderPresenter.
 */
public final class FinishOrderFragment_MembersInjector implements MembersInjector<FinishOrderFragment> {
  /**
   * Named for the base setter this provider feeds in injectMembers (injectAccountManager), while
   * its type is ActivityNavigator; the other provider fields follow the same pairing.
   */
  private final Provider<ActivityNavigator> accountManagerProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> activityStackProvider;

  private final Provider<DisposableContainer> disposablesProvider;

  private final Provider<OrderPresenter> fieldProvider;

  public FinishOrderFragment_MembersInjector(Provider<ActivityNavigator> accountManagerProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> activityStackProvider,
      Provider<DisposableContainer> disposablesProvider, Provider<OrderPresenter> fieldProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.activityStackProvider = activityStackProvider;
    this.disposablesProvider = disposablesProvider;
    this.fieldProvider = fieldProvider;
  }

  public static MembersInjector<FinishOrderFragment> create(
      Provider<ActivityNavigator> accountManagerProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> activityStackProvider, Provider<DisposableContainer> disposablesProvider,
      Provider<OrderPresenter> fieldProvider) {
    // The static factory and the constructor behave the same; the provider objects are kept as
    // they are and are not invoked here.
    return new FinishOrderFragment_MembersInjector(accountManagerProvider, moduleUtilsProvider, activityStackProvider, disposablesProvider, fieldProvider);
  }

  @Override
  public void injectMembers(FinishOrderFragment instance) {
    // Each provider's get() runs once per injectMembers call, in this order, and the base fields
    // are set before the presenter.
    BaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    injectField(instance, fieldProvider.get());
  }

  public static void injectField(FinishOrderFragment instance, OrderPresenter field) {
    // The assignment reaches the field directly, so presenter must not be private in
    // FinishOrderFragment; the value is stored as passed.
    instance.presenter = field;
  }
}
