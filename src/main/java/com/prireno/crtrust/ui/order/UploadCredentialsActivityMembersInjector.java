/*
 * Supplies an UploadCredentialsActivity with its dependencies. injectMembers reads the five shared
 * providers into the base-activity fields through BaseActivity_MembersInjector. It then injects a
 * Picasso instance and a CredentialsPresenter. The two subclass setters are static, so a caller
 * can set either field alone. The constructor and create take seven providers in the same order.
 */
package com.prireno.crtrust.ui.order;

import app.presenter.CredentialsPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCredentialsActivityMembersInjector implements MembersInjector<UploadCredentialsActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> crtrustProvider;

  private final Provider<RxSharedPreferences> clientProvider;

  private final Provider<RxBus> accountProvider;

  /**
   * Picasso is injected here rather than created in the activity, so it comes from whatever
   * binding supplies it.
   */
  private final Provider<Picasso> picassoProvider;

  /**
   * Holds the CredentialsPresenter. It is named paymentProvider but feeds the activity's presenter
   * field.
   */
  private final Provider<CredentialsPresenter> paymentProvider;

  public UploadCredentialsActivityMembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> crtrustProvider,
      Provider<RxSharedPreferences> clientProvider, Provider<RxBus> accountProvider,
      Provider<Picasso> picassoProvider, Provider<CredentialsPresenter> paymentProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.crtrustProvider = crtrustProvider;
    this.clientProvider = clientProvider;
    this.accountProvider = accountProvider;
    this.picassoProvider = picassoProvider;
    this.paymentProvider = paymentProvider;
  }

  /**
   * Static factory with the same seven-provider signature as the constructor.
   */
  public static MembersInjector<UploadCredentialsActivity> create(
      Provider<AppUtils2> utilsProvider, Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> crtrustProvider, Provider<RxSharedPreferences> clientProvider,
      Provider<RxBus> accountProvider, Provider<Picasso> picassoProvider,
      Provider<CredentialsPresenter> paymentProvider) {
    return new UploadCredentialsActivityMembersInjector(utilsProvider, moduleUtilsProvider, crtrustProvider, clientProvider, accountProvider, picassoProvider, paymentProvider);
  }

  @Override
  public void injectMembers(UploadCredentialsActivity instance) {
    // The base fields are set first, then picasso, then presenter. A throwing provider leaves the
    // fields after it unset.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, crtrustProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, clientProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, accountProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectPayment(instance, paymentProvider.get());
  }

  public static void injectPicasso(UploadCredentialsActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The method is named injectPayment, but it writes the activity's presenter field.
   */
  public static void injectPayment(UploadCredentialsActivity instance,
      CredentialsPresenter payment) {
    instance.presenter = payment;
  }
}
