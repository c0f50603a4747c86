/*
 * Fills the dependency fields of an AllProductFragment from six javax.inject providers that are
 * fixed when the injector is built. injectMembers calls get() on each provider. It passes four of
 * the values to the static setters of BaseFragment_MembersInjector, then writes the Picasso and
 * ProductListPresenter values straight into the fragment's picasso and presenter fields. The
 * injector holds no per-fragment state, so one instance can inject any number of fragments.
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

public final class AllProductFragmentMembersInjector implements MembersInjector<AllProductFragment> {
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the DisposableContainer that goes to injectDisposables; the fragment's presenter
   * field is filled from dataProvider, not from this provider.
   */
  private final Provider<DisposableContainer> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductListPresenter> dataProvider;

  public AllProductFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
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
   * Does the same as calling the constructor, with the same argument order. Every provider has a
   * distinct type, so swapping two arguments fails to compile instead of miswiring the fragment.
   */
  public static MembersInjector<AllProductFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider,
      Provider<Picasso> picassoProvider, Provider<ProductListPresenter> dataProvider) {
    return new AllProductFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider, picassoProvider, dataProvider);
  }

  /**
   * Static, so a caller can set the field directly without a provider. A null instance throws
   * NullPointerException, and a null picasso is stored unchanged.
   */
  public  static void injectPicasso(AllProductFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public  static void injectData(AllProductFragment instance, ProductListPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(AllProductFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectData(instance, dataProvider.get());
  }
}
