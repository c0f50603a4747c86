/*
 * Fills a CashProductFragment's dependencies from six providers that are stored when the injector
 * is created. injectMembers calls get() on every provider. It routes four values through
 * BaseFragment_MembersInjector's static setters, then assigns the Picasso and ProductListPresenter
 * values to the fragment's picasso and presenter fields. No state other than the final providers
 * is held, so the injector is reusable across fragments.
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

public final class CashProductFragmentMembersInjector implements MembersInjector<CashProductFragment> {
  /**
   * Supplies the ActivityNavigator that is passed on to injectAccountManager.
   */
  private final Provider<ActivityNavigator> apiServiceProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the DisposableContainer for injectDisposables; it does not feed the presenter field,
   * which dataProvider fills.
   */
  private final Provider<DisposableContainer> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductListPresenter> dataProvider;

  public CashProductFragmentMembersInjector(Provider<ActivityNavigator> apiServiceProvider,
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
   * Builds the injector exactly as the constructor does; the parameter types are all different, so
   * the compiler rejects swapped arguments.
   */
  public static MembersInjector<CashProductFragment> create(
      Provider<ActivityNavigator> apiServiceProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider, Provider<DisposableContainer> presenterProvider,
      Provider<Picasso> picassoProvider, Provider<ProductListPresenter> dataProvider) {
    return new CashProductFragmentMembersInjector(apiServiceProvider, moduleUtilsProvider, utilsProvider, presenterProvider, picassoProvider, dataProvider);
  }

  /**
   * Lets a caller set picasso without going through a provider. A null instance throws
   * NullPointerException.
   */
  public  static void injectPicasso(CashProductFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public  static void injectData(CashProductFragment instance, ProductListPresenter data) {
    instance.presenter = data;
  }

  @Override
  public void injectMembers(CashProductFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectData(instance, dataProvider.get());
  }
}
