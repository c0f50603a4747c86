/*
 * Dagger members injector that fills a ContractDownloadListActivity with five base-activity
 * dependencies through BaseActivity_MembersInjector and then with its ContractPresenter3. The
 * providers are stored once at construction, and every injectMembers call asks each of them for a
 * value again. Whether the activity gets a shared object or a new one therefore depends on each
 * provider's binding. Base fields are always written before the presenter.
 */
package com.prireno.crtrust.ui.keytab;

import app.presenter.ContractPresenter3;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractDownloadListActivityMembersInjector
    implements MembersInjector<ContractDownloadListActivity> {
  /**
   * Each provider reaches a base setter by its position in injectMembers, not by its name:
   * appInfoProvider supplies injectAppInitializer, accountProvider supplies injectAccountManager,
   * apiProvider supplies injectPreferences and repositoryProvider supplies injectDataManager.
   */
  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<AccountStore> appInfoProvider;

  private final Provider<ActivityNavigator> accountProvider;

  private final Provider<RxSharedPreferences> apiProvider;

  private final Provider<RxBus> repositoryProvider;

  private final Provider<ContractPresenter3> presenterProvider;

  public ContractDownloadListActivityMembersInjector(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> appInfoProvider,
      Provider<ActivityNavigator> accountProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> repositoryProvider,
      Provider<ContractPresenter3> presenterProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountProvider = accountProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes the same argument order as the constructor; because every parameter
   * has a distinct type, passing them out of order fails to compile.
   */
  public static MembersInjector<ContractDownloadListActivity> create(
      Provider<AppUtils2> appUtilsProvider,
      Provider<AccountStore> appInfoProvider,
      Provider<ActivityNavigator> accountProvider,
      Provider<RxSharedPreferences> apiProvider,
      Provider<RxBus> repositoryProvider,
      Provider<ContractPresenter3> presenterProvider) {
    return new ContractDownloadListActivityMembersInjector(
        appUtilsProvider,
        appInfoProvider,
        accountProvider,
        apiProvider,
        repositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ContractDownloadListActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, appInfoProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, apiProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set on its own; it assigns the field directly, which works only
   * while presenter stays visible to this package.
   */
  public static void injectPresenter(ContractDownloadListActivity instance, ContractPresenter3 presenter) {
    instance.presenter = presenter;
  }
}
