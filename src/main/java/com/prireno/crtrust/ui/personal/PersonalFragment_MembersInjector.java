package com.prireno.crtrust.ui.personal;

import app.router.core.api.ActivityRouter;
import app.client.mvp.feature.common.DisposableContainer;

import app.presenter.HomePresenter2;

import c.g_2;

import com.prireno.crtrust.BaseFragmentMembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Injects the base fragment members, then this fragment's presenter, picasso and dataStore fields.
 * The provider field names do not describe their types, so use the generic types when rewiring.
 */
public final class PersonalFragment_MembersInjector
        implements g_2<PersonalFragment> {
    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<DisposableContainer> userInfoProvider;

    private final Provider<HomePresenter2> userRepoProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<ActivityRouter> apiProvider;

    public PersonalFragment_MembersInjector(Provider<ActivityNavigator> repositoryProvider, Provider<AccountStore> toastProvider, Provider<AppUtils2> navigatorProvider, Provider<DisposableContainer> userInfoProvider, Provider<HomePresenter2> userRepoProvider, Provider<Picasso> picassoProvider, Provider<ActivityRouter> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.toastProvider = toastProvider;
        this.navigatorProvider = navigatorProvider;
        this.userInfoProvider = userInfoProvider;
        this.userRepoProvider = userRepoProvider;
        this.picassoProvider = picassoProvider;
        this.apiProvider = apiProvider;
    }

    public static g_2<PersonalFragment> create(Provider<ActivityNavigator> repositoryProvider, Provider<AccountStore> toastProvider, Provider<AppUtils2> navigatorProvider, Provider<DisposableContainer> userInfoProvider, Provider<HomePresenter2> userRepoProvider, Provider<Picasso> picassoProvider, Provider<ActivityRouter> apiProvider) {
        return new PersonalFragment_MembersInjector(repositoryProvider, toastProvider, navigatorProvider, userInfoProvider, userRepoProvider, picassoProvider, apiProvider);
    }

    public static void setPicasso(PersonalFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    /**
     * Stores the ActivityRouter in dataStore.
     */
    public static void setApiService(PersonalFragment instance, ActivityRouter apiService) {
        instance.dataStore = apiService;
    }

    /**
     * Despite the name, this stores a HomePresenter2 in presenter.
     */
    public static void setUserRepo(PersonalFragment instance, HomePresenter2 userRepo) {
        instance.presenter = userRepo;
    }

    @Override
    public void a(PersonalFragment instance) {
        // The base fragment injection order differs from the activity injectors. Each helper takes
        // its own type, so it must match the provider passed.
        BaseFragmentMembersInjector.injectAccountManager(instance, this.repositoryProvider.get());
        BaseFragmentMembersInjector.injectModuleUtils(instance, this.toastProvider.get());
        BaseFragmentMembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseFragmentMembersInjector.injectDisposables(instance, this.userInfoProvider.get());
        setUserRepo(instance, this.userRepoProvider.get());
        setPicasso(instance, this.picassoProvider.get());
        setApiService(instance, this.apiProvider.get());
    }
}
