/*
 * Injects a DoubleVoiceListActivity. Six stored providers are resolved on each injectMembers call.
 * The five shared values go to the BaseActivity_MembersInjector helpers in a set order, and a
 * RecordPresenter goes into the activity's presenter field. The injector holds only its final
 * provider references, so repeated calls draw values anew each time.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.RecordPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class DoubleVoiceListActivityMembersInjector
  implements MembersInjector<DoubleVoiceListActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<RecordPresenter> voiceListPresenter;

  /**
   * Providers are kept as passed. A null provider is noticed only when its get() runs during
   * injection, as a NullPointerException.
   */
  public DoubleVoiceListActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<RecordPresenter> voiceListPresenter)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.voiceListPresenter = voiceListPresenter;
  }

  /**
   * Static factory equivalent to the constructor, exposed as MembersInjector.
   */
  public static MembersInjector<DoubleVoiceListActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<RecordPresenter> voiceListPresenter)
  {
    return new DoubleVoiceListActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, voiceListPresenter);
  }

  /**
   * Unchecked assignment. A null instance throws NullPointerException, and a null presenter is
   * kept.
   */
  public static void injectPresenter(DoubleVoiceListActivity instance, RecordPresenter presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DoubleVoiceListActivity instance)
  {
    // Base fields are set before the presenter. A failure in any get() stops injection there, with
    // earlier fields already written.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
    // The RecordPresenter comes from the provider field named voiceListPresenter.
    injectPresenter(instance, this.voiceListPresenter.get());
  }
}
