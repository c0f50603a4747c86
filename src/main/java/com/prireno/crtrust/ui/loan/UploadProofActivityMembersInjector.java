/*
 * Injects an UploadProofActivity with seven values. injectMembers passes five of them to the
 * base-activity setters of BaseActivity_MembersInjector, then writes a Picasso instance and a
 * CredentialsPresenter into the activity's own fields through injectPicasso and injectPresenter.
 * Each provider is asked once per injectMembers call, in the fixed order of the statements, and
 * the constructor and create only store the seven providers in field order.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.CredentialsPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class UploadProofActivityMembersInjector implements MembersInjector<UploadProofActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> userSessionProvider;

  private final Provider<RxSharedPreferences> pageProvider;

  private final Provider<RxBus> statusProvider;

  /**
   * Supplies the Picasso image loader kept in the activity's picasso field.
   */
  private final Provider<Picasso> picassoProvider;

  /**
   * Supplies the CredentialsPresenter stored in the activity's presenter field.
   */
  private final Provider<CredentialsPresenter> uploadProvider;

  public UploadProofActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider,
      Provider<Picasso> picassoProvider,
      Provider<CredentialsPresenter> uploadProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.userSessionProvider = userSessionProvider;
    this.pageProvider = pageProvider;
    this.statusProvider = statusProvider;
    this.picassoProvider = picassoProvider;
    this.uploadProvider = uploadProvider;
  }

  public static MembersInjector<UploadProofActivity> create(Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider, Provider<RxBus> statusProvider,
      Provider<Picasso> picassoProvider, Provider<CredentialsPresenter> uploadProvider) {
    return new UploadProofActivityMembersInjector(appUtilsProvider, moduleUtilsProvider, userSessionProvider, pageProvider, statusProvider, picassoProvider, uploadProvider);
  }

  /**
   * Writes directly to picasso, so the field must be visible in this package. It is static so it
   * can be used apart from the full injection.
   */
  public static void injectPicasso(UploadProofActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Follows the same pattern for presenter, and the argument is stored unchanged.
   */
  public static void injectPresenter(UploadProofActivity instance, CredentialsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(UploadProofActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, pageProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, statusProvider.get());
    // Picasso is set before the presenter, and both after the base members. If a provider's get()
    // throws, the members set before it keep their values.
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, uploadProvider.get());
  }
}
