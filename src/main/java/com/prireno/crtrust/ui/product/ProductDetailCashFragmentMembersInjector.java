/*
 * Fills a ProductDetailCashFragment's dependencies from six providers stored at construction.
 * injectMembers calls get() on each provider and passes four of the values to
 * BaseFragment_MembersInjector's static setters. It then stores a ProductDetailPresenter in the
 * presenter field and a Picasso in the picasso field, in that order. Unlike the list fragments,
 * the constructor and create take the presenter provider before the Picasso provider.
 */
package com.prireno.crtrust.ui.product;

import app.presenter.ProductDetailPresenter;
import app.ui.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class ProductDetailCashFragmentMembersInjector implements MembersInjector<ProductDetailCashFragment> {
  /**
   * Supplies the ActivityNavigator that injectMembers passes to injectAccountManager.
   */
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  private final Provider<DisposableContainer> presenterProvider;

  /**
   * Comes before picassoProvider both here and in the constructor, and supplies the
   * ProductDetailPresenter for the presenter field.
   */
  private final Provider<ProductDetailPresenter> dataProvider;

  private final Provider<Picasso> picassoProvider;

  public ProductDetailCashFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> presenterProvider,
      Provider<ProductDetailPresenter> dataProvider, Provider<Picasso> picassoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.presenterProvider = presenterProvider;
    this.dataProvider = dataProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Matches the constructor's parameter order, with dataProvider ahead of picassoProvider. The
   * types are distinct, so a swap is a compile error.
   */
  public static MembersInjector<ProductDetailCashFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider,
      Provider<ProductDetailPresenter> dataProvider, Provider<Picasso> picassoProvider) {
    return new ProductDetailCashFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider, dataProvider, picassoProvider);
  }

  public  static void injectPicasso(ProductDetailCashFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public  static void injectData(ProductDetailCashFragment instance, ProductDetailPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(ProductDetailCashFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
    injectData(instance, dataProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }
}
