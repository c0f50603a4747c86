/*
 * Injects an OfflineOrderListActivity from six providers held since construction. On each
 * injectMembers call, five values go into the base activity fields through
 * BaseActivity_MembersInjector's static setters, and the last provider's OfflineOrderPresenter is
 * then written into the activity's presenter field by injectField. Providers are only called
 * during injection, once each per call, so building the injector resolves nothing.
 */
package com.prireno.crtrust.ui.order;

import app.presenter.OfflineOrderPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills an OfflineOrderListActivity: the five base activity fields, then its OfflineOrderPresenter.
 */
public final class OfflineOrderListActivity_MembersInjector implements MembersInjector<OfflineOrderListActivity> {
  /**
   * The provider fields carry the names of the base setters they feed: activityStackProvider
   * returns the AppUtils2 for injectActivityStack, appInitializerProvider the AccountStore for
   * injectAppInitializer, and dataManagerProvider the RxBus for injectDataManager.
   */
  private final Provider<AppUtils2> activityStackProvider;

  private final Provider<AccountStore> appInitializerProvider;

  private final Provider<ActivityNavigator> accountManagerProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<RxBus> dataManagerProvider;

  private final Provider<OfflineOrderPresenter> fieldProvider;

  public OfflineOrderListActivity_MembersInjector(Provider<AppUtils2> activityStackProvider,
      Provider<AccountStore> appInitializerProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<RxBus> dataManagerProvider,
      Provider<OfflineOrderPresenter> fieldProvider) {
    this.activityStackProvider = activityStackProvider;
    this.appInitializerProvider = appInitializerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.fieldProvider = fieldProvider;
  }

  public static MembersInjector<OfflineOrderListActivity> create(
      Provider<AppUtils2> activityStackProvider, Provider<AccountStore> appInitializerProvider,
      Provider<ActivityNavigator> accountManagerProvider, Provider<RxSharedPreferences> preferencesProvider,
      Provider<RxBus> dataManagerProvider, Provider<OfflineOrderPresenter> fieldProvider) {
    // Equivalent to the constructor, so callers can obtain a MembersInjector without naming this
    // class.
    return new OfflineOrderListActivity_MembersInjector(activityStackProvider, appInitializerProvider, accountManagerProvider, preferencesProvider, dataManagerProvider, fieldProvider);
  }

  @Override
  public void injectMembers(OfflineOrderListActivity instance) {
    // Each get() is called once per injection, so whether the activity shares an object with other
    // screens depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, appInitializerProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectField(instance, fieldProvider.get());
  }

  public static void injectField(OfflineOrderListActivity instance, OfflineOrderPresenter field) {
    // Writes the field directly, which requires presenter to be visible from this package; a null
    // argument is stored as is.
    instance.presenter = field;
  }
}
