/*
 * Injects a PapersActivity. injectMembers hands one get() result from each of five providers to
 * the BaseActivity_MembersInjector setters shared by the activities in this package, then puts a
 * ContactsPresenter in the activity's presenter field. create and the constructor take the six
 * providers in field order and only keep them, so each provider is first asked for a value during
 * injectMembers.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.ContactsPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class PapersActivityMembersInjector implements MembersInjector<PapersActivity> {
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> userSessionProvider;

  private final Provider<RxSharedPreferences> pageProvider;

  private final Provider<RxBus> statusProvider;

  /**
   * Provides the ContactsPresenter, the one value set on a PapersActivity field rather than
   * through a base setter.
   */
  private final Provider<ContactsPresenter> papersProvider;

  /**
   * A null provider is accepted here and only fails, with a NullPointerException, when
   * injectMembers calls get() on it.
   */
  public PapersActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider,
      Provider<RxBus> statusProvider,
      Provider<ContactsPresenter> papersProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.userSessionProvider = userSessionProvider;
    this.pageProvider = pageProvider;
    this.statusProvider = statusProvider;
    this.papersProvider = papersProvider;
  }

  public static MembersInjector<PapersActivity> create(Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> userSessionProvider,
      Provider<RxSharedPreferences> pageProvider, Provider<RxBus> statusProvider,
      Provider<ContactsPresenter> papersProvider) {
    return new PapersActivityMembersInjector(appUtilsProvider, moduleUtilsProvider, userSessionProvider, pageProvider, statusProvider, papersProvider);
  }

  /**
   * Direct field write, so presenter must be visible in this package, and the argument is stored
   * unchanged, null included.
   */
  public static void injectPresenter(PapersActivity instance, ContactsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PapersActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, pageProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, statusProvider.get());
    // Runs only after all five base members are set, so the presenter is written last.
    injectPresenter(instance, papersProvider.get());
  }
}
