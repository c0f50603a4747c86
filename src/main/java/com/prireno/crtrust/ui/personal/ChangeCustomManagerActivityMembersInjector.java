/*
 * Injects a ChangeCustomManagerActivity by pulling values from six stored providers. injectMembers
 * feeds the first five to the BaseActivity_MembersInjector helpers in a set order. It then places
 * an AddressManagerPresenter into the activity's presenter field through injectPresenter. The only
 * state is the final provider references, shared by every call.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.AddressManagerPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class ChangeCustomManagerActivityMembersInjector
  implements MembersInjector<ChangeCustomManagerActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<AddressManagerPresenter> customManagerRepository;

  /**
   * Keeps the providers as passed. A null one is not detected here but causes a
   * NullPointerException at its get() call during injection.
   */
  public ChangeCustomManagerActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<AddressManagerPresenter> customManagerRepository)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.customManagerRepository = customManagerRepository;
  }

  /**
   * Returns a new injector on each call. Two injectors built from the same providers behave
   * identically.
   */
  public static MembersInjector<ChangeCustomManagerActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<AddressManagerPresenter> customManagerRepository)
  {
    return new ChangeCustomManagerActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, customManagerRepository);
  }

  /**
   * Direct assignment with no check. Injecting the same activity twice replaces the earlier
   * presenter.
   */
  public static void injectPresenter(ChangeCustomManagerActivity instance, AddressManagerPresenter presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangeCustomManagerActivity instance)
  {
    // Every call resolves all six providers. Injecting two activities with one injector calls each
    // provider's get() twice, once per activity. Whether they then share an object depends on how
    // each provider was bound.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
    // The AddressManagerPresenter comes from the provider field named customManagerRepository.
    injectPresenter(instance, this.customManagerRepository.get());
  }
}
