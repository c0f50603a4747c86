/*
 * Fills the dependencies of an IdCardFragment after it is built. The four providers handed to the
 * constructor or create are kept, and injectMembers pulls one value from each and passes it to the
 * matching setter on BaseFragment_MembersInjector. No fragment-specific member is set here, so
 * every value lands in a base-class member.
 */
package com.prireno.crtrust.ui.loan;

import app.ui.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class IdCardFragmentMembersInjector implements MembersInjector<IdCardFragment> {
  /**
   * Supplies the ActivityNavigator that injectMembers passes to injectAccountManager.
   */
  private final Provider<ActivityNavigator> userSessionProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> appUtilsProvider;

  private final Provider<DisposableContainer> cacheProvider;

  /**
   * Only stores the providers, with no get() until injectMembers, so a null provider shows up
   * there as a NullPointerException rather than here.
   */
  public IdCardFragmentMembersInjector(
      Provider<ActivityNavigator> userSessionProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> appUtilsProvider,
      Provider<DisposableContainer> cacheProvider) {
    this.userSessionProvider = userSessionProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<IdCardFragment> create(
      Provider<ActivityNavigator> userSessionProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> appUtilsProvider,
      Provider<DisposableContainer> cacheProvider) {
    return new IdCardFragmentMembersInjector(
        userSessionProvider, moduleUtilsProvider, appUtilsProvider, cacheProvider);
  }

  @Override
  public void injectMembers(IdCardFragment instance) {
    // Each line asks its provider again, so two fragments get whatever each provider returns for
    // each call.
    BaseFragment_MembersInjector.injectAccountManager(instance, userSessionProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, appUtilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, cacheProvider.get());
  }
}
