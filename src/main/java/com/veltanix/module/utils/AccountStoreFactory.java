/*
 * Creates AccountStore instances for dependency injection. The factory holds one provider per
 * constructor argument; get() asks every provider for a value and hands the five results to
 * newInstance, which calls the constructor in the same order, and create is a static wrapper
 * around the constructor. Nothing is cached here, so each get() builds a new store that reads the
 * saved account again.
 */
package com.veltanix.module.utils;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for AccountStore, built from the account and token preferences, the server
 * time, the preference store and Moshi.
 */
public final class AccountStoreFactory implements Factory<AccountStore> {
  private final Provider<Preference<String>> accountProvider;
  private final Provider<Preference<String>> tokenProvider;
  private final Provider<Preference<Long>> serverTimeProvider;
  private final Provider<RxSharedPreferences> preferencesProvider;
  private final Provider<Moshi> moshiProvider;

  public AccountStoreFactory(Provider<Preference<String>> accountProvider, Provider<Preference<String>> tokenProvider,
                             Provider<Preference<Long>> serverTimeProvider, Provider<RxSharedPreferences> preferencesProvider,
                             Provider<Moshi> moshiProvider) {
    this.accountProvider = accountProvider;
    this.tokenProvider = tokenProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AccountStore get() {
    // The order is account preference, token preference, server time, preference store, Moshi; the
    // first two share a type, so swapping them would still compile and would mix up the account
    // JSON and the token.
    return newInstance(accountProvider.get(), tokenProvider.get(), serverTimeProvider.get(), preferencesProvider.get(), moshiProvider.get());
  }

  public static AccountStoreFactory create(Provider<Preference<String>> accountProvider, Provider<Preference<String>> tokenProvider,
                                           Provider<Preference<Long>> serverTimeProvider, Provider<RxSharedPreferences> preferencesProvider,
                                           Provider<Moshi> moshiProvider) {
    return new AccountStoreFactory(accountProvider, tokenProvider, serverTimeProvider, preferencesProvider, moshiProvider);
  }

  public static AccountStore newInstance(Preference<String> account, Preference<String> token, Preference<Long> serverTime,
                                         RxSharedPreferences preferences, Moshi moshi) {
    return new AccountStore(account, token, serverTime, preferences, moshi);
  }
}
