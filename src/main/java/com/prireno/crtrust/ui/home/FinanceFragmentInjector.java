/*
 * Fills a FinanceFragment's injected fields from six providers that are held from construction
 * onward. injectMembers takes one object from each provider and hands the first four to
 * BaseFragment_MembersInjector for the base-fragment fields. It then sets the fragment's own
 * presenter and picasso fields through the two static helpers. create builds the same injector as
 * the constructor, with the parameters in the same order.
 */
package com.prireno.crtrust.ui.home;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

import app.presenter.ProductListPresenter;
import app.ui.DisposableContainer;

public final class FinanceFragmentInjector implements MembersInjector<FinanceFragment> {
  private final Provider<ActivityNavigator> repositoryProvider;

  private final Provider<AccountStore> utilsProvider;

  private final Provider<AppUtils2> helperProvider;

  private final Provider<DisposableContainer> imageLoaderProvider;

  private final Provider<ProductListPresenter> loaderProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Each argument is bound by position, so the provider field names do not follow the types they
   * supply. For example, repositoryProvider yields the ActivityNavigator that fills the base
   * account-manager slot.
   */
  public FinanceFragmentInjector(Provider<ActivityNavigator> repositoryProvider,
      Provider<AccountStore> utilsProvider, Provider<AppUtils2> helperProvider,
      Provider<DisposableContainer> imageLoaderProvider,
      Provider<ProductListPresenter> loaderProvider, Provider<Picasso> picassoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.helperProvider = helperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.loaderProvider = loaderProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<FinanceFragment> create(
      Provider<ActivityNavigator> repositoryProvider, Provider<AccountStore> utilsProvider,
      Provider<AppUtils2> helperProvider, Provider<DisposableContainer> imageLoaderProvider,
      Provider<ProductListPresenter> loaderProvider, Provider<Picasso> picassoProvider) {
    return new FinanceFragmentInjector(
        repositoryProvider,
        utilsProvider,
        helperProvider,
        imageLoaderProvider,
        loaderProvider,
        picassoProvider);
  }

  public static void injectPicasso(FinanceFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The presenter arrives under the name loader and is written to the fragment's presenter field.
   * The method is static and stateless, so it needs no injector instance and can be called on its
   * own.
   */
  public static void injectLoader(FinanceFragment instance, ProductListPresenter loader) {
    instance.presenter = loader;
  }

  @Override
  public void injectMembers(FinanceFragment instance) {
    // Base-class fields are set before the fragment's own, and each provider's get() runs once per
    // call to injectMembers. Whether repeated injections share objects depends on how each
    // provider is bound.
    BaseFragment_MembersInjector.injectAccountManager(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, imageLoaderProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }
}
