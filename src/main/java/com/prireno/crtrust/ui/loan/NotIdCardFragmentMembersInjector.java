/*
 * Injects a NotIdCardFragment. injectMembers sets the four base-fragment members through
 * BaseFragment_MembersInjector, each from its own provider's get(). It then assigns a
 * CertificatePresenter from the personal package to the fragment's presenter field. The
 * constructor and create only store the providers, so nothing is requested from them until
 * injection.
 */
package com.prireno.crtrust.ui.loan;

import app.ui.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.ui.personal.CertificatePresenter;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class NotIdCardFragmentMembersInjector implements MembersInjector<NotIdCardFragment> {
  private final Provider<ActivityNavigator> userSessionProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<DisposableContainer> cacheProvider;

  /**
   * Supplies the CertificatePresenter, while the other four providers match those used for
   * IdCardFragment.
   */
  private final Provider<CertificatePresenter> personalProvider;

  public NotIdCardFragmentMembersInjector(
      Provider<ActivityNavigator> userSessionProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> appUtilsProvider,
      Provider<DisposableContainer> cacheProvider,
      Provider<CertificatePresenter> personalProvider) {
    this.userSessionProvider = userSessionProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.cacheProvider = cacheProvider;
    this.personalProvider = personalProvider;
  }

  public static MembersInjector<NotIdCardFragment> create(
      Provider<ActivityNavigator> userSessionProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> appUtilsProvider,
      Provider<DisposableContainer> cacheProvider,
      Provider<CertificatePresenter> personalProvider) {
    return new NotIdCardFragmentMembersInjector(
        userSessionProvider,
        moduleUtilsProvider,
        appUtilsProvider,
        cacheProvider,
        personalProvider);
  }

  /**
   * Writes straight to the presenter field, which needs package visibility. It is public and
   * static so a caller can set the presenter without the base members.
   */
  public static void injectPersonal(NotIdCardFragment instance,
      CertificatePresenter personal) {
    instance.presenter = personal;
  }

  @Override
  public void injectMembers(NotIdCardFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, cacheProvider.get());
    // Set after the base members, so the presenter is the last value written.
    injectPersonal(instance, personalProvider.get());
  }
}
