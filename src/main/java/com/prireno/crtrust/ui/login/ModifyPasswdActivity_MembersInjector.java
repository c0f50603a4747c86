/*
 * Fills the injected members of a ModifyPasswdActivity from six providers. The constructor or
 * create only stores the providers. Each injectMembers call then calls get() on every provider in
 * a fixed order. Five of the values go to BaseActivity_MembersInjector setters and the sixth, a
 * PasswordPresenter, goes to the activity's own presenter field.
 */
package com.prireno.crtrust.ui.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.PasswordPresenter;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswdActivity_MembersInjector implements MembersInjector<ModifyPasswdActivity> {
  /**
   * The provider field names do not follow the setters they feed. This one supplies
   * injectActivityStack, userProvider feeds injectAppInitializer, configProvider feeds
   * injectAccountManager, cacheProvider feeds injectPreferences and apiProvider feeds
   * injectDataManager.
   */
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> userProvider;

  private final Provider<ActivityNavigator> configProvider;

  private final Provider<RxSharedPreferences> cacheProvider;

  private final Provider<RxBus> apiProvider;

  private final Provider<PasswordPresenter> presenterProvider;

  public ModifyPasswdActivity_MembersInjector(Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> userProvider, Provider<ActivityNavigator> configProvider,
      Provider<RxSharedPreferences> cacheProvider, Provider<RxBus> apiProvider,
      Provider<PasswordPresenter> presenterProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the providers in the constructor's order and hands them on unchanged, so the two
   * signatures must stay in step.
   */
  public static MembersInjector<ModifyPasswdActivity> create(
      Provider<AppUtils2> appUtilsProvider, Provider<AccountStore> userProvider,
      Provider<ActivityNavigator> configProvider, Provider<RxSharedPreferences> cacheProvider,
      Provider<RxBus> apiProvider, Provider<PasswordPresenter> presenterProvider) {
    return new ModifyPasswdActivity_MembersInjector(
        appUtilsProvider,
        userProvider,
        configProvider,
        cacheProvider,
        apiProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswdActivity instance) {
    // The base-class members are filled first, and the activity's own presenter comes last.
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, configProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, cacheProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the activity's presenter field directly, so that field must stay visible to this
   * package. Being static, it can set the presenter without a full injector.
   */
  public static void injectPresenter(ModifyPasswdActivity instance, PasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
