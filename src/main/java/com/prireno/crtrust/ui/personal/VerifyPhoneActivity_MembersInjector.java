package com.prireno.crtrust.ui.personal;

import app.presenter.PhoneNumberPresenter;
import app.rx.RxBus;

import app.router.core.api.ActivityRouter;

import c.g_2;

import com.prireno.crtrust.BaseActivityMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects the BaseActivity members and the PhoneNumberPresenter. VerifyPhoneActivity.initContent
 * calls inject, which runs this before registering the presenter.
 */
public final class VerifyPhoneActivity_MembersInjector implements g_2<VerifyPhoneActivity> {
    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<ActivityNavigator> dataRepositoryProvider;

    private final Provider<ActivityRouter> retrofitProvider;

    private final Provider<RxBus> prefsProvider;

    private final Provider<PhoneNumberPresenter> presenterProvider;

    public VerifyPhoneActivity_MembersInjector(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<ActivityRouter> retrofitProvider, Provider<RxBus> prefsProvider, Provider<PhoneNumberPresenter> presenterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.toastProvider = toastProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.prefsProvider = prefsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<VerifyPhoneActivity> create(Provider<AppUtils2> navigatorProvider, Provider<AccountStore> toastProvider, Provider<ActivityNavigator> dataRepositoryProvider, Provider<ActivityRouter> retrofitProvider, Provider<RxBus> prefsProvider, Provider<PhoneNumberPresenter> presenterProvider) {
        return new VerifyPhoneActivity_MembersInjector(navigatorProvider, toastProvider, dataRepositoryProvider, retrofitProvider, prefsProvider, presenterProvider);
    }

    public static void setPresenter(VerifyPhoneActivity instance, PhoneNumberPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void a(VerifyPhoneActivity instance) {
        BaseActivityMembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseActivityMembersInjector.injectAppInitializer(instance, this.toastProvider.get());
        BaseActivityMembersInjector.injectAccountManager(instance, this.dataRepositoryProvider.get());
        BaseActivityMembersInjector.injectPreferences(instance, this.retrofitProvider.get());
        BaseActivityMembersInjector.injectDataManager(instance, this.prefsProvider.get());
        // presenter must be set here before initContent reaches registerLifecycleCallbacks.
        setPresenter(instance, this.presenterProvider.get());
    }
}
