/*
 * Injects four base-fragment dependencies into an HtmlFragment by calling the BaseFragment
 * setters, each with a value from its provider. The providers are kept from construction, and get
 * is called on each of them every time injectMembers runs. The fragment's own fields are not
 * touched here.
 */
package com.prireno.crtrust.ui.html;

import app.ui.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class HtmlFragmentMembersInjector implements MembersInjector<HtmlFragment> {
  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  private final Provider<DisposableContainer> fragmentPresenterProvider;

  public HtmlFragmentMembersInjector(
      Provider<ActivityNavigator> managerProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> fragmentPresenterProvider) {
    this.managerProvider = managerProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.fragmentPresenterProvider = fragmentPresenterProvider;
  }

  /**
   * Argument order matches the constructor, which differs from the activity injectors: the
   * navigator provider comes first.
   */
  public static MembersInjector<HtmlFragment> create(
      Provider<ActivityNavigator> managerProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> fragmentPresenterProvider) {
    return new HtmlFragmentMembersInjector(managerProvider, moduleUtilsProvider, utilsProvider, fragmentPresenterProvider);
  }

  @Override
  public void injectMembers(final HtmlFragment instance) {
    // Setters run in this order; if a provider throws, the later base fields stay unset.
    BaseFragment_MembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseFragment_MembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragment_MembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragment_MembersInjector.injectDisposables(instance, fragmentPresenterProvider.get());
  }
}
