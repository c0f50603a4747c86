/*
 * Fills a RightsProductFragment's dependency fields from six providers fixed at construction.
 * injectMembers calls get() on each provider and passes four values to
 * BaseFragment_MembersInjector's static setters. It then assigns the Picasso and
 * ProductListPresenter values to the fragment's own picasso and presenter fields. Because the
 * injector stores only providers, one instance can serve many fragments.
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

public final class RightsProductFragmentMembersInjector implements MembersInjector<RightsProductFragment> {
  /**
   * Supplies the ActivityNavigator that injectMembers passes to injectAccountManager.
   */
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the DisposableContainer for injectDisposables; the presenter field comes from
   * dataProvider instead.
   */
  private final Provider<DisposableContainer> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductListPresenter> dataProvider;

  public RightsProductFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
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
   * Equivalent to the constructor, with the same parameter order. Every provider type is distinct,
   * so a swap fails to compile.
   */
  public static MembersInjector<RightsProductFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider,
      Provider<Picasso> picassoProvider, Provider<ProductListPresenter> dataProvider) {
    return new RightsProductFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider, picassoProvider, dataProvider);
  }

  /**
   * Can be called without a provider. A null instance throws NullPointerException, and a null
   * picasso is stored unchanged.
   */
  public  static void injectPicasso(RightsProductFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public  static void injectData(RightsProductFragment instance, ProductListPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(RightsProductFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectData(instance, dataProvider.get());
  }
}
