/*
 * Fills a HomeActivity's injected fields from seven providers. injectMembers first passes five
 * objects to BaseActivity_MembersInjector for the base-activity slots. It then sets the activity's
 * own presenter, pushManager, userStore and eventBus fields through the static helpers. The
 * injector keeps no state besides the providers, so one instance can inject any number of
 * activities. create is a static factory taking the same arguments in the same order.
 */
package com.prireno.crtrust.ui.home;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

import app.rx.RxBus;
import app.presenter.AccountPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;

/**
 * Members injector for HomeActivity. The RxSharedPreferences and RxBus providers each feed two fields,
 * one in the base activity and one in HomeActivity.
 */
public final class HomeActivityInjector implements MembersInjector<HomeActivity> {
  private final Provider<AppUtils2> activityHelperProvider;

  private final Provider<AccountStore> utilsProvider;

  private final Provider<ActivityNavigator> userRepositoryProvider;

  private final Provider<RxSharedPreferences> jobProvider;

  private final Provider<RxBus> eventProvider;

  private final Provider<AccountPresenter> accountPresenterProvider;

  private final Provider<PushManager> pushProvider;

  /**
   * Arguments bind by position, whatever their names suggest: activityHelperProvider fills the
   * base activity-stack slot, utilsProvider the app-initializer slot and userRepositoryProvider
   * the account-manager slot.
   */
  public HomeActivityInjector(Provider<AppUtils2> activityHelperProvider,
      Provider<AccountStore> utilsProvider, Provider<ActivityNavigator> userRepositoryProvider,
      Provider<RxSharedPreferences> jobProvider, Provider<RxBus> eventProvider,
      Provider<AccountPresenter> accountPresenterProvider, Provider<PushManager> pushProvider) {
    this.activityHelperProvider = activityHelperProvider;
    this.utilsProvider = utilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.jobProvider = jobProvider;
    this.eventProvider = eventProvider;
    this.accountPresenterProvider = accountPresenterProvider;
    this.pushProvider = pushProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<AppUtils2> activityHelperProvider,
      Provider<AccountStore> utilsProvider,
      Provider<ActivityNavigator> userRepositoryProvider,
      Provider<RxSharedPreferences> jobProvider,
      Provider<RxBus> eventProvider,
      Provider<AccountPresenter> accountPresenterProvider,
      Provider<PushManager> pushProvider) {
    return new HomeActivityInjector(
        activityHelperProvider,
        utilsProvider,
        userRepositoryProvider,
        jobProvider,
        eventProvider,
        accountPresenterProvider,
        pushProvider);
  }

  public static void injectPushService(HomeActivity instance, PushManager pushService) {
    instance.pushManager = pushService;
  }

  /**
   * Writes the preferences store into the activity's field named userStore.
   */
  public static void injectJob(HomeActivity instance, RxSharedPreferences job) {
    instance.userStore = job;
  }

  public static void injectAccountPresenter(HomeActivity instance, AccountPresenter accountPresenter) {
    instance.presenter = accountPresenter;
  }

  /**
   * Sets eventBus, the second of the two fields fed by eventProvider.
   */
  public static void injectEvent(HomeActivity instance, RxBus event) {
    instance.eventBus = event;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, activityHelperProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userRepositoryProvider.get());
    // jobProvider.get() is called here for the base preferences slot and again below for
    // userStore. The two fields hold the same object only if the provider hands back the same one
    // each time.
    BaseActivity_MembersInjector.injectPreferences(instance, jobProvider.get());
    // The same holds for eventProvider: the base data-manager slot and eventBus each call get()
    // on their own.
    BaseActivity_MembersInjector.injectDataManager(instance, eventProvider.get());
    // HomeActivity's own fields follow the base ones, in the order presenter, push manager,
    // preferences store, event bus.
    injectAccountPresenter(instance, accountPresenterProvider.get());
    injectPushService(instance, pushProvider.get());
    injectJob(instance, jobProvider.get());
    injectEvent(instance, eventProvider.get());
  }
}
