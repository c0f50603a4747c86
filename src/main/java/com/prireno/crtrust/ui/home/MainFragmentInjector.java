/*
 * Fills a MainFragment's injected fields from eight providers. injectMembers passes four objects
 * to BaseFragment_MembersInjector for the base-fragment slots. It then sets picasso,
 * homePresenter, eventBus and router on the fragment itself through the static helpers. Apart from
 * the stored providers it holds no state, and create builds the same injector as the constructor
 * with the same argument order.
 */
package com.prireno.crtrust.ui.home;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

import app.rx.RxBus;
import app.presenter.HomePresenter3;
import app.ui.DisposableContainer;
import com.f2prateek.rx.preferences.RxSharedPreferences;

public final class MainFragmentInjector implements MembersInjector<MainFragment> {
  private final Provider<ActivityNavigator> repositoryProvider;

  private final Provider<AccountStore> utilsProvider;

  private final Provider<AppUtils2> helperProvider;

  private final Provider<DisposableContainer> imageLoaderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<HomePresenter3> homePresenterProvider;

  private final Provider<RxBus> eventProvider;

  private final Provider<RxSharedPreferences> jobProvider;

  /**
   * Providers bind by position. The first four have the same types and order as in the finance
   * fragment's injector, followed by Picasso, the home presenter, the event bus and the
   * preferences store.
   */
  public MainFragmentInjector(Provider<ActivityNavigator> repositoryProvider,
      Provider<AccountStore> utilsProvider, Provider<AppUtils2> helperProvider,
      Provider<DisposableContainer> imageLoaderProvider, Provider<Picasso> picassoProvider,
      Provider<HomePresenter3> homePresenterProvider, Provider<RxBus> eventProvider,
      Provider<RxSharedPreferences> jobProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.helperProvider = helperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.picassoProvider = picassoProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.eventProvider = eventProvider;
    this.jobProvider = jobProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<ActivityNavigator> repositoryProvider,
      Provider<AccountStore> utilsProvider,
      Provider<AppUtils2> helperProvider,
      Provider<DisposableContainer> imageLoaderProvider,
      Provider<Picasso> picassoProvider,
      Provider<HomePresenter3> homePresenterProvider,
      Provider<RxBus> eventProvider,
      Provider<RxSharedPreferences> jobProvider) {
    return new MainFragmentInjector(
        repositoryProvider,
        utilsProvider,
        helperProvider,
        imageLoaderProvider,
        picassoProvider,
        homePresenterProvider,
        eventProvider,
        jobProvider);
  }

  /**
   * Stores the presenter in the fragment's homePresenter field; like the other helpers it is
   * static and can be called without an injector.
   */
  public static void injectHomePresenter(MainFragment instance, HomePresenter3 homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectPicasso(MainFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The prefs store goes into the field named router.
   */
  public static void injectJob(MainFragment instance, RxSharedPreferences job) {
    instance.router = job;
  }

  /**
   * eventBus takes the RxBus; eventProvider feeds no other slot in this injector.
   */
  public static void injectEvent(MainFragment instance, RxBus event) {
    instance.eventBus = event;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Base-fragment fields come first, then the fragment's own in the order picasso,
    // homePresenter, eventBus, router. Each provider's get() is called exactly once per injection.
    BaseFragment_MembersInjector.injectAccountManager(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, imageLoaderProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectEvent(instance, eventProvider.get());
    injectJob(instance, jobProvider.get());
  }
}
