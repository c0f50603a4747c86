/*
 * Fills the injectable fields of a FixedIncomeFragment from six providers held since construction.
 * injectMembers first hands four values to BaseFragment_MembersInjector for the fields the base
 * fragment declares. It then sets picasso and presenter directly through the two static helpers at
 * the end. Each provider's get() runs once per injectMembers call, so whether a fragment receives
 * a shared or a fresh object is decided by the provider, not here.
 */
package com.prireno.crtrust.ui.product;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import app.ui.DisposableContainer;
import app.presenter.ProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedIncomeFragmentMembersInjector implements MembersInjector<FixedIncomeFragment> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<AppUtils2> activityStackProvider;

  private final Provider<DisposableContainer> disposableContainerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductListPresenter> presenterProvider;

  /**
   * Assignment is positional and the parameter names do not match the fields they fill:
   * dataManager supplies the ActivityNavigator, accountManager the AccountStore, and so on down to
   * dataLoader for the presenter.
   */
  public FixedIncomeFragmentMembersInjector(Provider<ActivityNavigator> dataManager, Provider<AccountStore> accountManager, Provider<AppUtils2> utilsHelper, Provider<DisposableContainer> eventHelper, Provider<Picasso> imageLoader, Provider<ProductListPresenter> dataLoader) {
    this.activityNavigatorProvider = dataManager;


    this.accountStoreProvider = accountManager;

    this.activityStackProvider = utilsHelper;

    this.disposableContainerProvider = eventHelper;

    this.picassoProvider = imageLoader;

    this.presenterProvider = dataLoader;
  }

  /**
   * Every provider type is distinct, so a caller that swaps two arguments gets a compile error
   * rather than a wrongly filled fragment.
   */
  public static MembersInjector<FixedIncomeFragment> create(Provider<ActivityNavigator> dataManager, Provider<AccountStore> accountManager, Provider<AppUtils2> utilsHelper, Provider<DisposableContainer> eventHelper, Provider<Picasso> imageLoader, Provider<ProductListPresenter> dataLoader) {
    return new FixedIncomeFragmentMembersInjector(dataManager, accountManager, utilsHelper, eventHelper, imageLoader, dataLoader);
  }

  @Override
  public void injectMembers(FixedIncomeFragment instance) {
    // The ActivityNavigator goes to injectAccountManager and the AccountStore to
    // injectModuleUtils; the pairing follows the types, not the method names, so keep it if either
    // side is renamed.
    BaseFragment_MembersInjector.injectAccountManager(instance,activityNavigatorProvider.get());

    BaseFragment_MembersInjector.injectModuleUtils(instance,accountStoreProvider.get());

    BaseFragment_MembersInjector.injectActivityStack(instance,activityStackProvider.get());

    BaseFragment_MembersInjector.injectDisposables(instance,disposableContainerProvider.get());

    // Fields declared on FixedIncomeFragment itself are set after the base-fragment ones, so the
    // presenter is the last field assigned.
    injectPicasso(instance, picassoProvider.get());

    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so a caller can set the field on an existing fragment without building the
   * whole injector.
   */
  public static void injectPicasso(FixedIncomeFragment instance,
      Picasso imageLoader) {
    instance.picasso = imageLoader;
  }

  public static void injectPresenter(FixedIncomeFragment instance,
      ProductListPresenter presenter) {
    instance.presenter = presenter;
  }
}
