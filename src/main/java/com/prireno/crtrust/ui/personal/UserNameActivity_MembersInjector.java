package com.prireno.crtrust.ui.personal;

import app.presenter.LoginNamePresenter;
import app.rx.RxBus;

import app.router.core.api.ActivityRouter;

import c.g_2;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects the BaseActivity members, then a LoginNamePresenter into presenter, one instance per
 * provider get().
 */
public final class UserNameActivity_MembersInjector implements g_2<UserNameActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<ActivityRouter> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    private final Provider<LoginNamePresenter> userNamePresenterProvider;

    public UserNameActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<ActivityRouter> retrofitProvider, Provider<RxBus> prefsProvider, Provider<LoginNamePresenter> userNamePresenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
        this.userNamePresenterProvider = userNamePresenterProvider;
    }

    public static g_2<UserNameActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<ActivityRouter> retrofitProvider, Provider<RxBus> prefsProvider, Provider<LoginNamePresenter> userNamePresenterProvider) {
        return new UserNameActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider, userNamePresenterProvider);
    }

    public static void setPresenter(UserNameActivity instance, LoginNamePresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void a(UserNameActivity instance) {
        // The base helpers receive providers whose names do not match their types. Check the
        // generic types before reordering.
        BaseActivityMembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseActivityMembersInjector.injectAppInitializer(instance, this.toastProvider.get());
        BaseActivityMembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());
        BaseActivityMembersInjector.injectPreferences(instance, this.retrofitProvider.get());
        BaseActivityMembersInjector.injectDataManager(instance, this.prefsProvider.get());
        setPresenter(instance, this.userNamePresenterProvider.get());
    }
}
