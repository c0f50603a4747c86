/*
 * Holds seven providers. On injectMembers it takes one object from each and stores it in the
 * matching field of TrustApplication, one field per type. Each static method writes a single field
 * and can be used alone to set that field from an object already at hand. The seven calls do not
 * depend on each other, so their order has no effect on the result.
 */
package com.prireno.crtrust;

import app.data.remote.AccountRepositoryImpl;
import app.rx.RxBus;
import app.ui.DisposableContainer;

import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the application's fields from the AppComponent.
 */
public final class TrustApplicationMembersInjector implements MembersInjector<TrustApplication> {
  /**
   * Provider names match the TrustApplication fields they fill, so dataManager gets the RxBus from
   * here.
   */
  private final Provider<RxBus> dataManagerProvider;

  private final Provider<AccountStore> appInitializerProvider;

  private final Provider<AppUtils2> activityStackProvider;

  private final Provider<ActivityNavigator> accountManagerProvider;

  private final Provider<DisposableContainer> disposablesProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<AccountRepositoryImpl> networkComponentProvider;

  /**
   * Only stores the providers; none is asked for an object until injectMembers runs.
   */
  public TrustApplicationMembersInjector(Provider<RxBus> dataManagerProvider,
      Provider<AccountStore> appInitializerProvider, Provider<AppUtils2> activityStackProvider,
      Provider<ActivityNavigator> accountManagerProvider,
      Provider<DisposableContainer> disposablesProvider, Provider<PushManager> pushManagerProvider,
      Provider<AccountRepositoryImpl> networkComponentProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appInitializerProvider = appInitializerProvider;
    this.activityStackProvider = activityStackProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.networkComponentProvider = networkComponentProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<TrustApplication> create(Provider<RxBus> dataManagerProvider,
      Provider<AccountStore> appInitializerProvider, Provider<AppUtils2> activityStackProvider,
      Provider<ActivityNavigator> accountManagerProvider,
      Provider<DisposableContainer> disposablesProvider, Provider<PushManager> pushManagerProvider,
      Provider<AccountRepositoryImpl> networkComponentProvider) {
    return new TrustApplicationMembersInjector(dataManagerProvider, appInitializerProvider,
        activityStackProvider, accountManagerProvider, disposablesProvider, pushManagerProvider,
        networkComponentProvider);
  }

  @Override
  public void injectMembers(TrustApplication instance) {
    // One get() per provider per call, in field order; calling injectMembers twice fetches again
    // and overwrites every field.
    injectDataManager(instance, dataManagerProvider.get());
    injectAppInitializer(instance, appInitializerProvider.get());
    injectActivityStack(instance, activityStackProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectNetworkComponent(instance, networkComponentProvider.get());
  }

  public static void injectDataManager(TrustApplication instance, RxBus dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectAppInitializer(TrustApplication instance, AccountStore appInitializer) {
    instance.appInitializer = appInitializer;
  }

  public static void injectActivityStack(TrustApplication instance, AppUtils2 activityStack) {
    // TrustApplication.onCreate registers this object for activity lifecycle callbacks, so it must
    // be set before that registration.
    instance.activityStack = activityStack;
  }

  public static void injectAccountManager(TrustApplication instance, ActivityNavigator accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDisposables(TrustApplication instance, DisposableContainer disposables) {
    instance.disposables = disposables;
  }

  public static void injectPushManager(TrustApplication instance, PushManager pushManager) {
    // This is the object getPushManager returns.
    instance.pushManager = pushManager;
  }

  public static void injectNetworkComponent(TrustApplication instance, AccountRepositoryImpl networkComponent) {
    // The AccountRepositoryImpl is kept only in this field.
    instance.networkComponent = networkComponent;
  }
}
