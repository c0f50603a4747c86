/*
 * Fills the injectable fields of a MessagegListActivity from eight providers held since
 * construction. injectMembers first passes five values to BaseActivity_MembersInjector for the
 * fields the base activity declares, then sets presenter, imageLoader and pushService through the
 * static helpers below. The five base calls and their type-to-method pairings are the same as in
 * MessageDetailActivityMembersInjector, so a change to BaseActivity's injected fields has to be
 * made in both. Each provider's get() runs once per injectMembers call.
 */
package com.prireno.crtrust.ui.push;

import app.presenter.MessagePresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagegListActivityMembersInjector implements MembersInjector<MessagegListActivity> {
  private final Provider<AppUtils2> activityStackProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<RxSharedPreferences> activityRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PushManager> pushManagerProvider;

  /**
   * Assignment is positional: pushHelper feeds activityRouterProvider, which holds
   * RxSharedPreferences, and eventHelper feeds rxBusProvider; the eight types are distinct, so a
   * misordered call fails to compile.
   */
  public MessagegListActivityMembersInjector(Provider<AppUtils2> utilsHelper, Provider<AccountStore> accountManager, Provider<ActivityNavigator> dataManager, Provider<RxSharedPreferences> pushHelper, Provider<RxBus> eventHelper, Provider<MessagePresenter> presenter, Provider<Picasso> imageLoader, Provider<PushManager> pushService) {
    this.activityStackProvider = utilsHelper;


    this.accountStoreProvider = accountManager;

    this.activityNavigatorProvider = dataManager;

    this.activityRouterProvider = pushHelper;

    this.rxBusProvider = eventHelper;

    this.presenterProvider = presenter;

    this.picassoProvider = imageLoader;

    this.pushManagerProvider = pushService;
  }

  /**
   * Static entry point that takes its arguments in the constructor's order and returns a new
   * injector each time.
   */
  public static MembersInjector<MessagegListActivity> create(Provider<AppUtils2> utilsHelper, Provider<AccountStore> accountManager, Provider<ActivityNavigator> dataManager, Provider<RxSharedPreferences> pushHelper, Provider<RxBus> eventHelper, Provider<MessagePresenter> presenter, Provider<Picasso> imageLoader, Provider<PushManager> pushService) {
    return new MessagegListActivityMembersInjector(utilsHelper, accountManager, dataManager, pushHelper, eventHelper, presenter, imageLoader, pushService);
  }

  @Override
  public void injectMembers(MessagegListActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance,activityStackProvider.get());

    BaseActivity_MembersInjector.injectAppInitializer(instance,accountStoreProvider.get());

    BaseActivity_MembersInjector.injectAccountManager(instance,activityNavigatorProvider.get());

    // The RxSharedPreferences goes to injectPreferences and the RxBus to injectDataManager, the
    // same pairing as in the detail-screen injector.
    BaseActivity_MembersInjector.injectPreferences(instance,activityRouterProvider.get());

    BaseActivity_MembersInjector.injectDataManager(instance,rxBusProvider.get());

    // Fields declared on the activity itself are set after the base-class ones; the three helpers
    // each write a separate field, so their order among themselves has no effect.
    injectPresenter(instance, presenterProvider.get());

    injectImageLoader(instance, picassoProvider.get());

    injectPushService(instance, pushManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this injector sits in the same
   * package as the activity.
   */
  public static void injectPushService(MessagegListActivity instance,
      PushManager pushService) {
    instance.pushService = pushService;
  }

  public static void injectImageLoader(MessagegListActivity instance,
      Picasso imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(MessagegListActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
