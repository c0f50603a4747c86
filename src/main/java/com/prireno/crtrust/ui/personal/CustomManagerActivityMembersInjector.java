/*
 * Injects a CustomManagerActivity from seven providers. Five fill the base members through
 * BaseActivity_MembersInjector. The remaining two supply the activity's own presenter, a
 * CustomManagerLoadPresenter, and its imageLoader, a Picasso instance. injectMembers resolves
 * every provider once per call in a fixed sequence. The injector stores nothing else, so it serves
 * any number of activities.
 */
package com.prireno.crtrust.ui.personal;

import app.presenter.CustomManagerLoadPresenter;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.MembersInjector;
import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;
import app.rx.RxBus;

import javax.inject.Provider;

public final class CustomManagerActivityMembersInjector
  implements MembersInjector<CustomManagerActivity>
{
  private final Provider<AppUtils2> appUtils;

  private final Provider<AccountStore> moduleUtils;

  private final Provider<ActivityNavigator> appManager;

  private final Provider<RxSharedPreferences> settingsProvider;

  private final Provider<RxBus> requestManager;

  private final Provider<CustomManagerLoadPresenter> customManagerPresenter;

  /**
   * This extra provider sets this injector apart from the six-provider ones. Its Picasso value
   * goes into the activity's imageLoader field.
   */
  private final Provider<Picasso> imageLoader;

  /**
   * Stores all seven providers without checks or resolution. Nothing is created until injection.
   */
  public CustomManagerActivityMembersInjector(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<CustomManagerLoadPresenter> customManagerPresenter, Provider<Picasso> imageLoader)
  {
    this.appUtils = appUtils;
    this.moduleUtils = moduleUtils;
    this.appManager = appManager;
    this.settingsProvider = settingsProvider;
    this.requestManager = requestManager;
    this.customManagerPresenter = customManagerPresenter;
    this.imageLoader = imageLoader;
  }

  /**
   * Returns a fresh injector typed as the interface.
   */
  public static MembersInjector<CustomManagerActivity> create(Provider<AppUtils2> appUtils, Provider<AccountStore> moduleUtils, Provider<ActivityNavigator> appManager, Provider<RxSharedPreferences> settingsProvider, Provider<RxBus> requestManager, Provider<CustomManagerLoadPresenter> customManagerPresenter, Provider<Picasso> imageLoader)
  {
    return new CustomManagerActivityMembersInjector(appUtils, moduleUtils, appManager, settingsProvider, requestManager, customManagerPresenter, imageLoader);
  }

  /**
   * Direct write of the image loader. A null instance throws NullPointerException, and a null
   * Picasso is stored as is.
   */
  public static void injectImageLoader(CustomManagerActivity instance, Picasso imageLoader)
  {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets the presenter field without checks. A second call replaces the first value.
   */
  public static void injectPresenter(CustomManagerActivity instance, CustomManagerLoadPresenter presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CustomManagerActivity instance)
  {
    // The five base members come first, then the presenter, then the image loader. This differs
    // from the order in which the static helpers are declared. If the presenter provider throws,
    // imageLoader is never set.
    BaseActivity_MembersInjector.injectActivityStack(instance, this.appUtils.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, this.moduleUtils.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, this.appManager.get());
    BaseActivity_MembersInjector.injectPreferences(instance, this.settingsProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, this.requestManager.get());
    injectPresenter(instance, this.customManagerPresenter.get());
    // The image loader is written last, so it is the first field left empty when any earlier step
    // fails.
    injectImageLoader(instance, this.imageLoader.get());
  }
}
