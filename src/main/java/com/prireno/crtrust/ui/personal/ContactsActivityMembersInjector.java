/*
 * Injects a ContactsActivity through Dagger's MembersInjector interface. Six providers are
 * captured at construction. On each injectMembers call, five are resolved for the
 * BaseActivity_MembersInjector helpers and the sixth yields a ContactsPresenter written to the
 * activity's presenter field. No state beyond the providers is held, so the injector can be
 * reused.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.ContactsPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class ContactsActivityMembersInjector
  implements MembersInjector<ContactsActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<ContactsPresenter> contactsPresenter;

  /**
   * Keeps each provider without resolving it. Values are produced only during injectMembers, once
   * per call.
   */
  public ContactsActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<ContactsPresenter> contactsPresenter)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.contactsPresenter = contactsPresenter;
  }

  /**
   * Same as calling the constructor, but typed as the interface.
   */
  public static MembersInjector<ContactsActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<ContactsPresenter> contactsPresenter)
  {
    return new ContactsActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, contactsPresenter);
  }

  /**
   * Unchecked field write. A null instance throws NullPointerException, while a null presenter is
   * stored.
   */
  public static void injectPresenter(ContactsActivity instance, ContactsPresenter presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ContactsActivity instance)
  {
    // Shared base members are set before the presenter. A provider that throws partway leaves the
    // earlier fields written and the later ones untouched.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
    // The ContactsPresenter is pulled from the contactsPresenter provider.
    injectPresenter(instance, this.contactsPresenter.get());
  }
}
