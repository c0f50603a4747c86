/*
 * Injects the five base-activity dependencies into an HtmlActivity through the shared BaseActivity
 * setters. Unlike the banner and integral injectors, it has no presenter, so injectMembers only
 * fills fields that the base class declares. Each provider is asked for a fresh value on every
 * injection, so scoping is left to the providers.
 */
package com.prireno.crtrust.ui.html;

import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class HtmlActivityMembersInjector implements MembersInjector<HtmlActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  public HtmlActivityMembersInjector(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.managerProvider = managerProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Forwards to the constructor with the same argument order, which matches the other activity
   * injectors in this package.
   */
  public static MembersInjector<HtmlActivity> create(
      Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<ActivityNavigator> managerProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> repositoryProvider) {
    return new HtmlActivityMembersInjector(utilsProvider, moduleUtilsProvider, managerProvider, apiProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(final HtmlActivity instance) {
    // Setters run in the constructor's parameter order; a provider that throws leaves every later
    // field unset on the instance.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
  }
}
