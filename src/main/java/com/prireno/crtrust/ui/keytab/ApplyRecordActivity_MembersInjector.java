/*
 * Injects an ApplyRecordActivity. Six providers are stored at construction, and injectMembers
 * reads each one once. It passes the first five values to BaseActivity_MembersInjector for the
 * inherited fields, then assigns the AssetCertificatePresenter to the activity's presenter field.
 * The create factory only forwards its arguments to the constructor, so both paths build the same
 * injector.
 */
package com.prireno.crtrust.ui.keytab;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.rx.RxBus;
import app.presenter.AssetCertificatePresenter;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRecordActivity_MembersInjector implements MembersInjector<ApplyRecordActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> appServiceProvider;

  private final Provider<RxSharedPreferences> jsonProvider;

  private final Provider<RxBus> networkProvider;

  private final Provider<AssetCertificatePresenter> presenterProvider;

  /**
   * Keeps the providers unread; values are obtained only when injectMembers is called.
   */
  public ApplyRecordActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> appServiceProvider,
      Provider<RxSharedPreferences> jsonProvider, Provider<RxBus> networkProvider,
      Provider<AssetCertificatePresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.appServiceProvider = appServiceProvider;
    this.jsonProvider = jsonProvider;
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyRecordActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> appServiceProvider,
      Provider<RxSharedPreferences> jsonProvider, Provider<RxBus> networkProvider,
      Provider<AssetCertificatePresenter> presenterProvider) {
    return new ApplyRecordActivity_MembersInjector(utilsProvider, moduleUtilsProvider, appServiceProvider, jsonProvider, networkProvider, presenterProvider);
  }

  /**
   * Public and static, so the presenter can be set on its own. It requires
   * ApplyRecordActivity.presenter to be visible within this package, which means it cannot be
   * private.
   */
  public static void injectPresenter(ApplyRecordActivity instance,
      AssetCertificatePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ApplyRecordActivity instance) {
    // The order of the five base calls follows the constructor's parameter order. For example,
    // appServiceProvider's ActivityNavigator goes to injectAccountManager and jsonProvider's
    // RxSharedPreferences goes to injectPreferences.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, appServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, jsonProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, networkProvider.get());
    // The presenter is assigned after the inherited members.
    injectPresenter(instance, presenterProvider.get());
  }
}
