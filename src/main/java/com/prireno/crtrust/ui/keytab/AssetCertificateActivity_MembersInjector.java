/*
 * Supplies the fields of an AssetCertificateActivity from six providers. injectMembers first
 * delegates five values to BaseActivity_MembersInjector so the inherited members are filled. It
 * then writes an AssetCertificatePresenter into the activity's own presenter field. The
 * constructor and create take the same arguments in the same order, and create simply wraps the
 * constructor.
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

public final class AssetCertificateActivity_MembersInjector implements MembersInjector<AssetCertificateActivity> {
  private final Provider<AppUtils2> utilsProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<ActivityNavigator> appServiceProvider;

  private final Provider<RxSharedPreferences> jsonProvider;

  private final Provider<RxBus> networkProvider;

  private final Provider<AssetCertificatePresenter> presenterProvider;

  /**
   * Only stores references; no provider is queried here.
   */
  public AssetCertificateActivity_MembersInjector(Provider<AppUtils2> utilsProvider,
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

  public static MembersInjector<AssetCertificateActivity> create(Provider<AppUtils2> utilsProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<ActivityNavigator> appServiceProvider,
      Provider<RxSharedPreferences> jsonProvider, Provider<RxBus> networkProvider,
      Provider<AssetCertificatePresenter> presenterProvider) {
    return new AssetCertificateActivity_MembersInjector(utilsProvider, moduleUtilsProvider, appServiceProvider, jsonProvider, networkProvider, presenterProvider);
  }

  /**
   * Direct field write, usable without a full injectMembers pass. The activity's presenter field
   * must be accessible from this package.
   */
  public static void injectPresenter(AssetCertificateActivity instance,
      AssetCertificatePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AssetCertificateActivity instance) {
    // Five base-class injections in a fixed sequence. networkProvider's RxBus, for example, ends
    // up in injectDataManager, so the field names do not indicate the target.
    BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseActivity_MembersInjector.injectAppInitializer(instance, moduleUtilsProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, appServiceProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, jsonProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, networkProvider.get());
    // Presenter last, once the inherited fields are in place.
    injectPresenter(instance, presenterProvider.get());
  }
}
