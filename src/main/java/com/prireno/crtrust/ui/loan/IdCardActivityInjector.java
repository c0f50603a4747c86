/*
 * Injects an IdCardActivity with the five BaseActivity dependencies plus two of its own, a Picasso
 * instance and a ContextualPresenter. injectMembers runs the base setters first, then
 * injectPicasso, then injectHelper, each value fetched from its provider at that moment. The two
 * static setters write the activity's fields directly and can also be called on their own.
 */
package com.prireno.crtrust.ui.loan;

import app.presenter.ContextualPresenter;
import app.rx.RxBus;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

public final class IdCardActivityInjector
        implements MembersInjector<IdCardActivity> {
    private final Provider<AppUtils2> utilsProvider;

    private final Provider<AccountStore> userProvider;

    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<RxSharedPreferences> serviceProvider;

    private final Provider<RxBus> apiProvider;

    /**
     * Extra provider that the other injectors here lack; its Picasso value lands in the activity's
     * picasso field.
     */
    private final Provider<Picasso> picassoProvider;

    /**
     * Supplies the ContextualPresenter that injectHelper assigns to presenter.
     */
    private final Provider<ContextualPresenter> helperProvider;

    public IdCardActivityInjector(Provider<AppUtils2> utilsProvider,
            Provider<AccountStore> userProvider, Provider<ActivityNavigator> repositoryProvider,
            Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> apiProvider,
            Provider<Picasso> picassoProvider, Provider<ContextualPresenter> helperProvider) {
        this.utilsProvider = utilsProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.picassoProvider = picassoProvider;
        this.helperProvider = helperProvider;
    }

    @Override public void injectMembers(IdCardActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(instance, utilsProvider.get());
        BaseActivity_MembersInjector.injectAppInitializer(instance, userProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, repositoryProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, serviceProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, apiProvider.get());
        // Picasso goes in before the presenter and both after the base fields; the two subclass
        // setters do not depend on each other.
        injectPicasso(instance, picassoProvider.get());
        injectHelper(instance, helperProvider.get());
    }

    /**
     * Seven providers in constructor order: the five base ones, then Picasso, then the presenter.
     */
    public static MembersInjector<IdCardActivity> create(Provider<AppUtils2> utilsProvider,
            Provider<AccountStore> userProvider, Provider<ActivityNavigator> repositoryProvider,
            Provider<RxSharedPreferences> serviceProvider, Provider<RxBus> apiProvider,
            Provider<Picasso> picassoProvider, Provider<ContextualPresenter> helperProvider) {
        return new IdCardActivityInjector(utilsProvider, userProvider, repositoryProvider, serviceProvider, apiProvider, picassoProvider, helperProvider);
    }

    /**
     * Writes straight to IdCardActivity.picasso, so that field must be non-private.
     */
    public static void injectPicasso(IdCardActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    /**
     * The same direct assignment, here for presenter.
     */
    public static void injectHelper(IdCardActivity instance, ContextualPresenter helper) {
        instance.presenter = helper;
    }
}
