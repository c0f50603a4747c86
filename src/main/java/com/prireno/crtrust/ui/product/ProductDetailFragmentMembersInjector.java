/*
 * Fills the dependency fields of a ProductDetailFragment from six providers fixed when the
 * injector is built. injectMembers calls get() on each provider and passes four values to
 * BaseFragment_MembersInjector's static setters. It then writes the Picasso into picasso and the
 * ProductDetailPresenter into presenter, in that order. The injector keeps no per-fragment state,
 * so one instance can serve many fragments.
 */
package com.prireno.crtrust.ui.product;

import com.prireno.crtrust.navigation.ActivityNavigator;
import app.presenter.ProductDetailPresenter;
import app.ui.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class ProductDetailFragmentMembersInjector implements MembersInjector<ProductDetailFragment> {
  /**
   * Supplies the ActivityNavigator that is passed to injectAccountManager.
   */
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the DisposableContainer for injectDisposables; the presenter field is filled from
   * dataProvider.
   */
  private final Provider<DisposableContainer> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductDetailPresenter> dataProvider;

  public ProductDetailFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<ProductDetailPresenter> dataProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Works like the constructor, with picassoProvider before dataProvider, unlike
   * ProductDetailCashFragment's injector. The distinct types make a swap a compile error.
   */
  public static MembersInjector<ProductDetailFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider,
      Provider<Picasso> picassoProvider, Provider<ProductDetailPresenter> dataProvider) {
    return new ProductDetailFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider, picassoProvider, dataProvider);
  }

  public  static void injectPicasso(ProductDetailFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public  static void injectData(ProductDetailFragment instance, ProductDetailPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectData(instance, dataProvider.get());
  }
}
