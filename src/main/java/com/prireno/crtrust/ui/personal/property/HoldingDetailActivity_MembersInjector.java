/*
 * Fills the injectable members of a HoldingDetailActivity from six Dagger providers: five
 * base-activity members are set through BaseActivity_MembersInjector, then the activity's own
 * presenter field. The constructor and create only store the providers. Nothing is resolved until
 * injectMembers runs, which calls get() on each provider once per call. Whether an activity shares
 * an object with others therefore depends on how that binding is scoped.
 */
package com.prireno.crtrust.ui.personal.property;

import app.presenter.HoldingEntriesPresenter;
import app.rx.RxBus;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class HoldingDetailActivity_MembersInjector implements MembersInjector<HoldingDetailActivity> {
  /**
   * The provider field names do not match what they carry; constructor position decides which
   * object reaches which setter in injectMembers.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> accountManagerProvider;

  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  private final Provider<HoldingEntriesPresenter> userProvider;

  public HoldingDetailActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<HoldingEntriesPresenter> userProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<HoldingDetailActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> accountManagerProvider,
      Provider<RxSharedPreferences> apiProvider, Provider<RxBus> repositoryProvider,
      Provider<HoldingEntriesPresenter> userProvider) {
    // Forwards to the constructor; each Provider has a different type argument, so passing two in
    // the wrong order fails to compile instead of mis-wiring.
    return new HoldingDetailActivity_MembersInjector(utilsProvider, moduleUtilsProvider, accountManagerProvider, apiProvider, repositoryProvider, userProvider);
  }

  public static void injectHoldingField(HoldingDetailActivity instance,
      HoldingEntriesPresenter holdingField) {
    // Assigns the presenter field directly, so that field must stay visible to this package; being
    // static, it can set the presenter without running the base-member setters.
    instance.presenter = holdingField;
  }

  @Override
  public void injectMembers(HoldingDetailActivity instance) {
    // Base members go in first and the presenter last; if a get() throws partway, the members
    // before it stay set and the rest stay unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    // The RxSharedPreferences provider feeds the member set by injectPreferences, whatever the names
    // suggest.
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectHoldingField(instance, userProvider.get());
  }
}
