/*
 * Fills the dependency fields of a BaoYingProductFragment from six providers held since
 * construction. injectMembers calls get() on each provider and hands the first four values to
 * BaseFragment_MembersInjector's static setters. It then stores the Picasso and
 * ProductListPresenter values in the fragment's own picasso and presenter fields. Only the
 * providers are kept, so the same injector can serve many fragment instances.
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

public final class BaoYingProductFragmentMembersInjector implements MembersInjector<BaoYingProductFragment> {
  /**
   * Supplies the ActivityNavigator that injectMembers passes to injectAccountManager.
   */
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the DisposableContainer that injectDisposables receives; the presenter field takes
   * its value from dataProvider.
   */
  private final Provider<DisposableContainer> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductListPresenter> dataProvider;

  public BaoYingProductFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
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
   * Has the same effect as the constructor, with identical parameter order. Each provider type
   * differs, so a misordered call is caught at compile time.
   */
  public static MembersInjector<BaoYingProductFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider,
      Provider<Picasso> picassoProvider, Provider<ProductListPresenter> dataProvider) {
    return new BaoYingProductFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider, picassoProvider, dataProvider);
  }

  public  static void injectPicasso(BaoYingProductFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Assigns data to the fragment's presenter field with no check, so a null value is stored as
   * given.
   */
  public  static void injectData(BaoYingProductFragment instance, ProductListPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(BaoYingProductFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectData(instance, dataProvider.get());
  }
}
