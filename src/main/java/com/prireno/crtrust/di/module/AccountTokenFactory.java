/*
 * Supplies the String preference stored under the "account" key: each get() takes the
 * RxSharedPreferences from the provider and passes it to StorageModule.provideAccountToken. The
 * static create method builds the factory, and the static provideAccountToken runs the same
 * provision directly with ready values.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountTokenFactory implements Factory<com.f2prateek.rx.preferences.Preference<String>> {
  private final StorageModule module;
  private final Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider;

  public AccountTokenFactory(StorageModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public com.f2prateek.rx.preferences.Preference<String> get() {
    return provideAccountToken(module, provider.get());
  }

  public static AccountTokenFactory create(StorageModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider){
    return new AccountTokenFactory(module, provider);
  }

  public static com.f2prateek.rx.preferences.Preference<String> provideAccountToken(StorageModule instance, com.f2prateek.rx.preferences.RxSharedPreferences preferences) {
    // The binding is not @Nullable, so a null from the module is turned into a
    // NullPointerException carrying this message instead of being injected.
    return checkNotNull(instance.provideAccountToken(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

}
