/*
 * Injects a WebViewPdfActivity: the five BaseActivity dependencies go through
 * BaseActivity_MembersInjector and a SendEmailPdfPresenter is then written to the activity's
 * @Inject presenter field. The activity asks for injection at the start of initContent and then
 * registers presenter for lifecycle callbacks, so presenter has to be filled before that
 * registration.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.SendEmailPdfPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class WebViewPdfActivityInjector
        implements MembersInjector<WebViewPdfActivity> {
    private final Provider<AppUtils2> utilsProvider;

    private final Provider<AccountStore> userProvider;

    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<RxSharedPreferences> serviceProvider;

    private final Provider<RxBus> apiProvider;

    /**
     * Unlike the injectors beside it, this provider keeps a presenter name; it supplies the
     * presenter the activity uses for its email requests.
     */
    private final Provider<SendEmailPdfPresenter> presenterProvider;

    public WebViewPdfActivityInjector(Provider<AppUtils2> utilsProvider,
            Provider<AccountStore> userProvider, Provider<ActivityNavigator> repositoryProvider,
            Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> apiProvider,
            Provider<SendEmailPdfPresenter> presenterProvider) {
        this.utilsProvider = utilsProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Every get() happens during this call, so each injected activity receives values obtained at
     * that moment, fresh or from their scope.
     */
    @Override public void injectMembers(WebViewPdfActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, repositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Factory mirroring the constructor's six parameters in order.
     */
    public static MembersInjector<WebViewPdfActivity> create(
            Provider<AppUtils2> utilsProvider, Provider<AccountStore> userProvider,
            Provider<ActivityNavigator> repositoryProvider, Provider<RxSharedPreferences> serviceProvider,
            Provider<RxBus> apiProvider, Provider<SendEmailPdfPresenter> presenterProvider) {
        return new WebViewPdfActivityInjector(utilsProvider, userProvider, repositoryProvider, serviceProvider, apiProvider, presenterProvider);
    }

    /**
     * Assigns the field directly, which is why presenter in WebViewPdfActivity is package-visible
     * rather than private.
     */
    public static void injectPresenter(WebViewPdfActivity instance,
            SendEmailPdfPresenter presenter) {
        instance.presenter = presenter;
    }
}
