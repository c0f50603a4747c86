/*
 * Dagger-style members injector for SplashActivity: it holds one Provider per dependency and, in
 * injectMembers, takes a value from each and writes it into the activity. Fields of the base class
 * are set first through BaseActivity_MembersInjector, then the activity's own four @Inject fields
 * through the static inject methods. Providers are only read when injectMembers runs, and the
 * navigator and prefs providers are each read twice, so whether both calls give one instance
 * depends on how those providers are scoped. create is a factory that simply calls the
 * constructor.
 */
package com.prireno.crtrust.ui;

import app.presenter.TokenUpgradePresenter;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider is read only inside injectMembers, never in the constructor.
   */
  private final Provider<AppUtils2> settingsProvider;

  private final Provider<AccountStore> sessionProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<RxBus> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TokenUpgradePresenter> tokenPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SplashActivityMembersInjector(
      Provider<AppUtils2> settingsProvider,
      Provider<AccountStore> sessionProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<RxBus> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<TokenUpgradePresenter> tokenPresenterProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.prefsProvider = prefsProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.tokenPresenterProvider = tokenPresenterProvider;
  }

  /**
   * Static factory returning a new injector over the same seven providers.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AppUtils2> settingsProvider,
      Provider<AccountStore> sessionProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<RxBus> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<TokenUpgradePresenter> tokenPresenterProvider) {
    return new SplashActivityMembersInjector(
        settingsProvider,
        sessionProvider,
        navigatorProvider,
        prefsProvider,
        presenterProvider,
        picassoProvider,
        tokenPresenterProvider);
  }

  /**
   * These static setters write package-private fields of SplashActivity directly, so this class
   * must stay in the same package.
   */
  public static void injectNavigator(SplashActivity instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPicasso(SplashActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPrefs(SplashActivity instance, RxSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectPresenter(SplashActivity instance, TokenUpgradePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are filled before the subclass's own, in the fixed order of these calls.
    BaseActivity_MembersInjector.injectActivityStack(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, presenterProvider.get());
    // A second get on navigatorProvider, which was already read for the base-class field above.
    injectNavigator(instance, navigatorProvider.get());
    // prefsProvider is likewise read a second time here.
    injectPrefs(instance, prefsProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, tokenPresenterProvider.get());
  }

}
