/*
 * Injects a FeedBackActivity through the MembersInjector contract. The constructor captures six
 * providers. injectMembers resolves each provider once, sending five values to the
 * BaseActivity_MembersInjector helpers and a FeedbackPresenter to the activity's presenter field.
 * The injector shares no mutable state between calls.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.FeedbackPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class FeedBackActivityMembersInjector
  implements MembersInjector<FeedBackActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<FeedbackPresenter> feedBackPresenter;

  /**
   * Stores the providers without validation or resolution. A null one causes a
   * NullPointerException at injection time.
   */
  public FeedBackActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<FeedbackPresenter> feedBackPresenter)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.feedBackPresenter = feedBackPresenter;
  }

  /**
   * Equivalent to calling the constructor, but typed as the interface.
   */
  public static MembersInjector<FeedBackActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<FeedbackPresenter> feedBackPresenter)
  {
    return new FeedBackActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, feedBackPresenter);
  }

  /**
   * Direct field write. Injecting the same activity twice leaves the later presenter in place.
   */
  public static void injectPresenter(FeedBackActivity instance, FeedbackPresenter presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FeedBackActivity instance)
  {
    // The order is fixed: the five base helpers, then the presenter. If a provider throws, the
    // fields before it stay set.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
    // The FeedbackPresenter comes from the feedBackPresenter provider.
    injectPresenter(instance, this.feedBackPresenter.get());
  }
}
