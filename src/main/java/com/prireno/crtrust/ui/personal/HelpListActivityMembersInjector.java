/*
 * Injects a HelpListActivity. Six providers are captured when the injector is built. Each
 * injectMembers call resolves five of them for the BaseActivity_MembersInjector helpers and one
 * for a HelpPresenter, which is written to the activity's presenter field. The only state is the
 * final provider references, so one injector can serve many activities.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.HelpPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class HelpListActivityMembersInjector
  implements MembersInjector<HelpListActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<HelpPresenter> helpListPresenter;

  /**
   * Keeps the providers without resolving them. A null provider fails only when its get() runs.
   */
  public HelpListActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<HelpPresenter> helpListPresenter)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.helpListPresenter = helpListPresenter;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<HelpListActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<HelpPresenter> helpListPresenter)
  {
    return new HelpListActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, helpListPresenter);
  }

  /**
   * Plain assignment. A null instance throws NullPointerException, and a null presenter is stored.
   */
  public static void injectPresenter(HelpListActivity instance, HelpPresenter presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(HelpListActivity instance)
  {
    // Shared members are filled before the presenter. Every call resolves all six providers
    // afresh, and a throwing provider stops the sequence at that point.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
    // The HelpPresenter is pulled from the helpListPresenter provider.
    injectPresenter(instance, this.helpListPresenter.get());
  }
}
