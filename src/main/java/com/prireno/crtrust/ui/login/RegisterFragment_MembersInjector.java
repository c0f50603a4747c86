/*
 * Injects a RegisterFragment from eight providers, which the constructor or create stores and
 * injectMembers reads in declaration order. The first four values go through
 * BaseFragment_MembersInjector into base-class fields. The last four are written straight into the
 * fragment's own presenter, repository, dataStore and imageLoader fields. Each call to
 * injectMembers calls get() on every provider once.
 */
package com.prireno.crtrust.ui.login;

import app.presenter.RegisterPresenter;
import app.rx.RxBus;
import app.ui.DisposableContainer;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  /**
   * The field names differ from their targets. This one feeds injectAccountManager, userProvider
   * feeds injectModuleUtils, configProvider feeds injectActivityStack and cacheProvider feeds
   * injectDisposables. helperProvider feeds the presenter and navigatorProvider feeds the
   * dataStore field.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<AccountStore> userProvider;

  private final Provider<AppUtils2> configProvider;

  private final Provider<DisposableContainer> cacheProvider;

  private final Provider<RegisterPresenter> helperProvider;

  private final Provider<CaptchaRepository> repositoryProvider;

  private final Provider<RxBus> navigatorProvider;

  private final Provider<Picasso> picassoProvider;

  public RegisterFragment_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider, Provider<AccountStore> userProvider,
      Provider<AppUtils2> configProvider, Provider<DisposableContainer> cacheProvider,
      Provider<RegisterPresenter> helperProvider, Provider<CaptchaRepository> repositoryProvider,
      Provider<RxBus> navigatorProvider, Provider<Picasso> picassoProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Takes the same eight providers, in the same order as the constructor, and forwards them
   * unchanged.
   */
  public static MembersInjector<RegisterFragment> create(
      Provider<ActivityNavigator> activityNavigatorProvider, Provider<AccountStore> userProvider,
      Provider<AppUtils2> configProvider, Provider<DisposableContainer> cacheProvider,
      Provider<RegisterPresenter> helperProvider, Provider<CaptchaRepository> repositoryProvider,
      Provider<RxBus> navigatorProvider, Provider<Picasso> picassoProvider) {
    return new RegisterFragment_MembersInjector(
        activityNavigatorProvider,
        userProvider,
        configProvider,
        cacheProvider,
        helperProvider,
        repositoryProvider,
        navigatorProvider,
        picassoProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Base-fragment members are set before the four fragment-specific fields below.
    BaseFragment_MembersInjector.injectAccountManager(instance, activityNavigatorProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, userProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, configProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, cacheProvider.get());
    injectPresenter(instance, helperProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Each static setter writes one package-visible field of the fragment directly, so those fields
   * must stay reachable from this package.
   */
  public static void injectRepository(RegisterFragment instance, CaptchaRepository repository) {
    instance.repository = repository;
  }

  /**
   * The Picasso instance is stored under the field name imageLoader.
   */
  public static void injectPicasso(RegisterFragment instance, Picasso imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(RegisterFragment instance, RegisterPresenter helper) {
    instance.presenter = helper;
  }

  /**
   * The RxBus passed here lands in the fragment's dataStore field, whatever the method and
   * parameter are called.
   */
  public static void injectNavigator(RegisterFragment instance, RxBus eventBus) {
    instance.dataStore = eventBus;
  }
}
