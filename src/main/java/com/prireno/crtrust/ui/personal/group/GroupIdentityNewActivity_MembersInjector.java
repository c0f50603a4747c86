/*
 * Sets the dependency fields of a GroupIdentityNewActivity from seven providers. The constructor
 * or create only stores the providers. Each injectMembers call then takes one value from every
 * provider: the first five go to the BaseActivity_MembersInjector setters for inherited fields,
 * and the last two go to the static setters here for picasso and presenter. Providers are queried
 * again on every injectMembers call, so whether the activity receives shared or fresh instances
 * depends on how each provider is scoped.
 */
package com.prireno.crtrust.ui.personal.group;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.presenter.GroupCertPresenter;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.utils.AppUtils2;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class GroupIdentityNewActivity_MembersInjector implements MembersInjector<GroupIdentityNewActivity> {
  /**
   * Providers are matched to setters by position in injectMembers, not by field name. For example,
   * this AppUtils2 provider feeds injectActivityStack, and userUtilsProvider feeds
   * injectAppInitializer.
   */
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> userUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<RxSharedPreferences> eventBusProvider;

  private final Provider<RxBus> dataProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<GroupCertPresenter> imageProvider;

  public GroupIdentityNewActivity_MembersInjector(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> userUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> eventBusProvider,
      Provider<RxBus> dataProvider,
      Provider<Picasso> picassoProvider,
      Provider<GroupCertPresenter> imageProvider) {
    this.utilsProvider = utilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.managerProvider = managerProvider;
    this.eventBusProvider = eventBusProvider;
    this.dataProvider = dataProvider;
    this.picassoProvider = picassoProvider;
    this.imageProvider = imageProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and wraps them in a new injector. No
   * provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<GroupIdentityNewActivity> create(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> userUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> eventBusProvider,
      Provider<RxBus> dataProvider,
      Provider<Picasso> picassoProvider,
      Provider<GroupCertPresenter> imageProvider) {
    return new GroupIdentityNewActivity_MembersInjector(utilsProvider, userUtilsProvider, managerProvider, eventBusProvider, dataProvider, picassoProvider, imageProvider);
  }

  /**
   * Writes straight into the activity's picasso field, so that field must be visible from this
   * package.
   */
  public static void injectPicasso(GroupIdentityNewActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Stores the given GroupCertPresenter in the activity's presenter field.
   */
  public static void injectImageHelper(GroupIdentityNewActivity instance,
      GroupCertPresenter imageHelper) {
    instance.presenter = imageHelper;
  }

  /**
   * Sets the base-class fields first, then picasso, then presenter. If any provider's get()
   * throws, the fields after it in this sequence stay unset.
   */
  @Override
  public void injectMembers(GroupIdentityNewActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, this.utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.userUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.managerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.eventBusProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.dataProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectImageHelper(instance, imageProvider.get());
  }
}
