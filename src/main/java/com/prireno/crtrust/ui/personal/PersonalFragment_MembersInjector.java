/*
 * Fills a PersonalFragment's dependency fields from seven providers. injectMembers first sets the
 * four base-fragment fields through BaseFragment_MembersInjector, then the fragment's own
 * presenter, picasso and dataStore fields through the three static setters. Each provider's get()
 * runs once per injectMembers call, in the order written, and each value goes to one field. Match
 * providers by type rather than by name: repositoryProvider supplies the ActivityNavigator,
 * userInfoProvider the DisposableContainer, userRepoProvider the HomePresenter2 and apiProvider
 * the RxSharedPreferences.
 */
package com.prireno.crtrust.ui.personal;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import app.ui.DisposableContainer;

import app.presenter.HomePresenter2;

import dagger.MembersInjector;

import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.picasso.Picasso;
import com.veltanix.module.utils.AccountStore;

import javax.inject.Provider;

/**
 * Keeps only providers, so the same injector can be applied to any number of fragments.
 */
public final class PersonalFragment_MembersInjector
        implements MembersInjector<PersonalFragment> {
    private final Provider<ActivityNavigator> repositoryProvider;

    private final Provider<AccountStore> toastProvider;

    private final Provider<AppUtils2> navigatorProvider;

    private final Provider<DisposableContainer> userInfoProvider;

    private final Provider<HomePresenter2> userRepoProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<RxSharedPreferences> apiProvider;

    public PersonalFragment_MembersInjector(Provider<ActivityNavigator> repositoryProvider, Provider<AccountStore> toastProvider, Provider<AppUtils2> navigatorProvider, Provider<DisposableContainer> userInfoProvider, Provider<HomePresenter2> userRepoProvider, Provider<Picasso> picassoProvider, Provider<RxSharedPreferences> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.toastProvider = toastProvider;
        this.navigatorProvider = navigatorProvider;
        this.userInfoProvider = userInfoProvider;
        this.userRepoProvider = userRepoProvider;
        this.picassoProvider = picassoProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Same as calling the constructor with the providers in the same order.
     */
    public static MembersInjector<PersonalFragment> create(Provider<ActivityNavigator> repositoryProvider, Provider<AccountStore> toastProvider, Provider<AppUtils2> navigatorProvider, Provider<DisposableContainer> userInfoProvider, Provider<HomePresenter2> userRepoProvider, Provider<Picasso> picassoProvider, Provider<RxSharedPreferences> apiProvider) {
        return new PersonalFragment_MembersInjector(repositoryProvider, toastProvider, navigatorProvider, userInfoProvider, userRepoProvider, picassoProvider, apiProvider);
    }

    public static void setPicasso(PersonalFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    /**
     * Stores the RxSharedPreferences in dataStore.
     */
    public static void setApiService(PersonalFragment instance, RxSharedPreferences apiService) {
        instance.dataStore = apiService;
    }

    /**
     * Despite its name, stores a HomePresenter2 in the fragment's presenter field.
     */
    public static void setUserRepo(PersonalFragment instance, HomePresenter2 userRepo) {
        instance.presenter = userRepo;
    }

    @Override
    public void injectMembers(PersonalFragment instance) {
        // Base-fragment fields are set before any of the fragment's own fields.
        BaseFragment_MembersInjector.injectAccountManager(instance, this.repositoryProvider.get());
        BaseFragment_MembersInjector.injectModuleUtils(instance, this.toastProvider.get());
        BaseFragment_MembersInjector.injectActivityStack(instance, this.navigatorProvider.get());
        BaseFragment_MembersInjector.injectDisposables(instance, this.userInfoProvider.get());
        // Because setUserRepo writes presenter, code reading presenter after injection sees this
        // HomePresenter2.
        setUserRepo(instance, this.userRepoProvider.get());
        setPicasso(instance, this.picassoProvider.get());
        setApiService(instance, this.apiProvider.get());
    }
}
