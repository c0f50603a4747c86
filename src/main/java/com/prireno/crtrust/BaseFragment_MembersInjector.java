/*
 * Fills the injected fields of a BaseFragment from four providers, one object per provider per
 * call to injectMembers. Each static method copies its object into the @Inject field and into the
 * plain alias fields the fragment declares, so a fragment can read either name. The AccountStore
 * goes only to loginStateHelper. The fields stay null until injection has run.
 */
package com.prireno.crtrust;

import app.ui.DisposableContainer;

import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields every BaseFragment has. Each static method also sets the names the fragments
 * read the same object under.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ActivityNavigator> accountManagerProvider;

  private final Provider<AccountStore> moduleUtilsProvider;

  private final Provider<AppUtils2> activityStackProvider;

  private final Provider<DisposableContainer> disposablesProvider;

  public BaseFragment_MembersInjector(Provider<ActivityNavigator> accountManagerProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> activityStackProvider,
      Provider<DisposableContainer> disposablesProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.moduleUtilsProvider = moduleUtilsProvider;
    this.activityStackProvider = activityStackProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<ActivityNavigator> accountManagerProvider,
      Provider<AccountStore> moduleUtilsProvider, Provider<AppUtils2> activityStackProvider,
      Provider<DisposableContainer> disposablesProvider) {
    return new BaseFragment_MembersInjector(accountManagerProvider, moduleUtilsProvider,
        activityStackProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The order of these calls does not matter, since no method reads a field set by another.
    injectAccountManager(instance, accountManagerProvider.get());
    injectModuleUtils(instance, moduleUtilsProvider.get());
    injectActivityStack(instance, activityStackProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectAccountManager(BaseFragment instance, ActivityNavigator accountManager) {
    instance.accountManager = accountManager;
    instance.AccountManager = accountManager;
    instance.ProductDetailLauncher = accountManager;
    instance.ProductDetailNavigator = accountManager;
  }

  public static void injectModuleUtils(BaseFragment instance, AccountStore moduleUtils) {
    // This is the only field for the AccountStore. BaseFragment has no @Inject field of that type,
    // so this call is how loginStateHelper gets its value.
    instance.loginStateHelper = moduleUtils;
  }

  public static void injectActivityStack(BaseFragment instance, AppUtils2 activityStack) {
    instance.activityStack = activityStack;
    instance.AppExitUtil = activityStack;
  }

  public static void injectDisposables(BaseFragment instance, DisposableContainer disposables) {
    // All four DisposableContainer fields share this one object; BaseFragment.showMessage goes
    // through disposables.
    instance.disposables = disposables;
    instance.toastHelper = disposables;
    instance.toast = disposables;
    instance.ToastHelper = disposables;
  }
}
