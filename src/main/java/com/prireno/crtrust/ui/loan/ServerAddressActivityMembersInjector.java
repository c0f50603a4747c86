/*
 * Injects a ServerAddressActivity. injectMembers first passes one value from each of five
 * providers to the BaseActivity_MembersInjector setters, the same five every activity injector in
 * this package uses, then sets the activity's presenter to an AddressManagerPresenter2. The
 * constructor and create keep the six providers without calling them, so values are requested only
 * when injectMembers runs, once per provider per call.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.AddressManagerPresenter2;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class ServerAddressActivityMembersInjector implements MembersInjector<ServerAddressActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> userSessionProvider;

  private final Provider<RxSharedPreferences> pageProvider;

  private final Provider<RxBus> statusProvider;

  /**
   * Supplies the AddressManagerPresenter2 written to the activity's own presenter field.
   */
  private final Provider<AddressManagerPresenter2> addressProvider;

  /**
   * Providers are stored unchecked, so a null one throws a NullPointerException only when its
   * get() is reached in injectMembers, after any earlier setters have already run.
   */
  public ServerAddressActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider,
      Provider<AddressManagerPresenter2> addressProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.userSessionProvider = userSessionProvider;
    this.pageProvider = pageProvider;
    this.statusProvider = statusProvider;
    this.addressProvider = addressProvider;
  }

  public static MembersInjector<ServerAddressActivity> create(
      Provider<AppUtils2> appUtilsProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider, Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider, Provider<AddressManagerPresenter2> addressProvider) {
    return new ServerAddressActivityMembersInjector(appUtilsProvider, moduleUtilsProvider, userSessionProvider, pageProvider, statusProvider, addressProvider);
  }

  /**
   * Assigns the field directly, so presenter needs package visibility, and the value is stored as
   * passed, null included.
   */
  public static void injectPresenter(ServerAddressActivity instance,
      AddressManagerPresenter2 presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ServerAddressActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, pageProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, statusProvider.get());
    // Comes after the base setters, so the presenter is the last member written.
    injectPresenter(instance, addressProvider.get());
  }
}
