package com.prireno.crtrust.ui.html;

import app.disposable.DisposableContainer;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragmentMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects the four base fragment members into HtmlFragment. HtmlFragment triggers this itself from
 * initView through the host's component.
 */
public final class HtmlFragmentMembersInjector implements MembersInjector<HtmlFragment> {
  private final Provider<ActivityNavigator> managerProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Fills the fragment's disposables container, not a presenter.
   */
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

  public static MembersInjector<HtmlFragment> create(
      Provider<ActivityNavigator> managerProvider,
      Provider<AccountStore> moduleUtilsProvider,
      Provider<AppUtils2> utilsProvider,
      Provider<DisposableContainer> fragmentPresenterProvider) {
    return new HtmlFragmentMembersInjector(managerProvider, moduleUtilsProvider, utilsProvider, fragmentPresenterProvider);
  }

  @Override
  public void injectMembers(final HtmlFragment instance) {
    BaseFragmentMembersInjector.injectAccountManager(instance, managerProvider.get());
    BaseFragmentMembersInjector.injectModuleUtils(instance, moduleUtilsProvider.get());
    BaseFragmentMembersInjector.injectActivityStack(instance, utilsProvider.get());
    BaseFragmentMembersInjector.injectDisposables(instance, fragmentPresenterProvider.get());
  }
}
