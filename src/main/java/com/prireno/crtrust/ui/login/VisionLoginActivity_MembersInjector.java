/*
 * Fills the injected members of a VisionLoginActivity from six stored providers. Five values go
 * through BaseActivity_MembersInjector and one IdentityPresenter goes into the activity's
 * presenter field. Each injectMembers call calls get() on every provider in a fixed order, with
 * the base members first and the presenter last.
 */
package com.prireno.crtrust.ui.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.IdentityPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisionLoginActivity_MembersInjector implements MembersInjector<VisionLoginActivity> {
  /**
   * The names do not match the targets. This provider feeds injectActivityStack, userProvider
   * feeds injectAppInitializer, configProvider feeds injectAccountManager, cacheProvider feeds
   * injectPreferences and apiProvider feeds injectDataManager.
   */
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> userProvider;

  private final Provider<ActivityNavigator> configProvider;

  private final Provider<RxSharedPreferences> cacheProvider;

  private final Provider<RxBus> apiProvider;

  private final Provider<IdentityPresenter> presenterProvider;

  public VisionLoginActivity_MembersInjector(Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> userProvider, Provider<ActivityNavigator> configProvider,
      Provider<RxSharedPreferences> cacheProvider, Provider<RxBus> apiProvider,
      Provider<IdentityPresenter> presenterProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The argument order mirrors the constructor, which receives the providers unchanged.
   */
  public static MembersInjector<VisionLoginActivity> create(
      Provider<AppUtils2> appUtilsProvider, Provider<AccountStore> userProvider,
      Provider<ActivityNavigator> configProvider, Provider<RxSharedPreferences> cacheProvider,
      Provider<RxBus> apiProvider, Provider<IdentityPresenter> presenterProvider) {
    return new VisionLoginActivity_MembersInjector(
        appUtilsProvider,
        userProvider,
        configProvider,
        cacheProvider,
        apiProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(VisionLoginActivity instance) {
    // The base-activity setters run before the presenter assignment, in the same order as the
    // other activity injectors.
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, configProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, cacheProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the activity's package-visible presenter field directly, so the field must not be made
   * private.
   */
  public static void injectPresenter(VisionLoginActivity instance, IdentityPresenter presenter) {
    instance.presenter = presenter;
  }
}
