/*
 * Fills an OtherProductFragment's dependency fields from six providers captured by the
 * constructor. injectMembers calls get() on each provider and passes four of the values to
 * BaseFragment_MembersInjector's static setters. The Picasso and ProductListPresenter values are
 * then assigned directly to the fragment's picasso and presenter fields. Because only the
 * providers are stored, a single injector can handle many fragments.
 */
package com.prireno.crtrust.ui.product;

import app.presenter.ProductListPresenter;
import app.ui.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class OtherProductFragmentMembersInjector implements MembersInjector<OtherProductFragment> {
  /**
   * Supplies the ActivityNavigator that injectAccountManager receives.
   */
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the DisposableContainer given to injectDisposables; the presenter field is filled
   * from dataProvider instead.
   */
  private final Provider<DisposableContainer> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductListPresenter> dataProvider;

  public OtherProductFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<ProductListPresenter> dataProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Equivalent to the constructor, in the same parameter order. Each provider type is different,
   * so swapped arguments do not compile.
   */
  public static MembersInjector<OtherProductFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider,
      Provider<Picasso> picassoProvider, Provider<ProductListPresenter> dataProvider) {
    return new OtherProductFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider, picassoProvider, dataProvider);
  }

  /**
   * Static, so it can be called without this injector. A null instance throws
   * NullPointerException, and a null picasso is stored as is.
   */
  public  static void injectPicasso(OtherProductFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public  static void injectData(OtherProductFragment instance, ProductListPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(OtherProductFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectData(instance, dataProvider.get());
  }
}
