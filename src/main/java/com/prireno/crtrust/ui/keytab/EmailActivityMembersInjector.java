/*
 * Dagger members injector for EmailActivity. injectMembers pulls one value from each of six
 * providers, passes the first five to the shared BaseActivity_MembersInjector setters and finally
 * stores an AddressPresenter in the activity's presenter field. Calling it again queries every
 * provider again, so unscoped bindings hand the activity new objects each time.
 */
package com.prireno.crtrust.ui.keytab;

import app.presenter.AddressPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailActivityMembersInjector implements MembersInjector<EmailActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * activityRouterProvider holds RxSharedPreferences and feeds injectPreferences;
   * accountStoreProvider feeds injectAppInitializer and activityNavigatorProvider feeds
   * injectAccountManager, so the calls below fix each pairing, not the names.
   */
  private final Provider<RxSharedPreferences> activityRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AddressPresenter> addressPresenterProvider;

  public EmailActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<RxSharedPreferences> activityRouterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AddressPresenter> addressPresenterProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.rxBusProvider = rxBusProvider;
    this.addressPresenterProvider = addressPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor, with the providers in the same order the constructor
   * and fields use.
   */
  public static MembersInjector<EmailActivity> create(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<RxSharedPreferences> activityRouterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AddressPresenter> addressPresenterProvider) {
    return new EmailActivityMembersInjector(
        appUtilsProvider,
        accountStoreProvider,
        activityNavigatorProvider,
        activityRouterProvider,
        rxBusProvider,
        addressPresenterProvider);
  }

  @Override
  public void injectMembers(EmailActivity instance) {
    // Base-class fields are written first and the presenter last; a provider whose get throws
    // stops injection part-way, leaving every later field unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, accountStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, activityNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, activityRouterProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, rxBusProvider.get());
    injectPresenter(instance, addressPresenterProvider.get());
  }

  /**
   * Writes presenter straight into the field, which needs a non-private presenter field reachable
   * from this package.
   */
  public static void injectPresenter(EmailActivity instance, AddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
