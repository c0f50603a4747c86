/*
 * Fills the five fields that BaseActivity declares on a MessageDetailActivity, one value per
 * provider, through BaseActivity_MembersInjector. MessageDetailActivity has no @Inject fields of
 * its own, so this injector has no local inject helpers. injectMembers makes the five calls in the
 * same order the providers were passed to the constructor.
 */
package com.prireno.crtrust.ui.push;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivityMembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<AppUtils2> activityStackProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<RxSharedPreferences> activityRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Assignment is positional and the parameter names differ from the fields: utilsHelper fills
   * activityStackProvider and eventHelper fills rxBusProvider; distinct types make a misordered
   * call fail to compile.
   */
  public MessageDetailActivityMembersInjector(Provider<AppUtils2> utilsHelper, Provider<AccountStore> accountManager, Provider<ActivityNavigator> dataManager, Provider<RxSharedPreferences> pushHelper, Provider<RxBus> eventHelper) {
    this.activityStackProvider = utilsHelper;


    this.accountStoreProvider = accountManager;

    this.activityNavigatorProvider = dataManager;

    this.activityRouterProvider = pushHelper;

    this.rxBusProvider = eventHelper;
  }

  public static MembersInjector<MessageDetailActivity> create(Provider<AppUtils2> utilsHelper, Provider<AccountStore> accountManager, Provider<ActivityNavigator> dataManager, Provider<RxSharedPreferences> pushHelper, Provider<RxBus> eventHelper) {
    return new MessageDetailActivityMembersInjector(utilsHelper, accountManager, dataManager, pushHelper, eventHelper);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Each get() runs once per injectMembers call, so the providers alone decide whether the
    // activity gets shared or new objects.
    BaseActivity_MembersInjector.injectActivityStack(instance,activityStackProvider.get());

    // The AccountStore goes to injectAppInitializer and the ActivityNavigator to
    // injectAccountManager; these pairings follow the types, not the method names.
    BaseActivity_MembersInjector.injectAppInitializer(instance,accountStoreProvider.get());

    BaseActivity_MembersInjector.injectAccountManager(instance,activityNavigatorProvider.get());

    // The RxSharedPreferences goes to injectPreferences and the RxBus to injectDataManager; keep these
    // pairings if either side is renamed.
    BaseActivity_MembersInjector.injectPreferences(instance,activityRouterProvider.get());

    BaseActivity_MembersInjector.injectDataManager(instance,rxBusProvider.get());
  }
}
