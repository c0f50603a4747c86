/*
 * Provides the Long preference under the "server_time" key: get() takes the RxSharedPreferences
 * from its provider and passes it to StorageModule.provideServerTime, which returns
 * preferences.getLong for that key. The factory shares its input with the account and x-token
 * factories, so all three read the same store; a null module result throws NullPointerException.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerTimeFactory implements Factory<com.f2prateek.rx.preferences.Preference<Long>> {
  private final StorageModule module;
  private final Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider;

  public ServerTimeFactory(StorageModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public com.f2prateek.rx.preferences.Preference<Long> get() {
    return provideServerTime(module, provider.get());
  }

  public static ServerTimeFactory create(StorageModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider){
    return new ServerTimeFactory(module, provider);
  }

  public static com.f2prateek.rx.preferences.Preference<Long> provideServerTime(StorageModule instance, com.f2prateek.rx.preferences.RxSharedPreferences preferences) {
    return checkNotNull(instance.provideServerTime(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

}
