/*
 * Provides the String preference under the "x-token" key: get() takes the RxSharedPreferences from
 * its provider and passes it to StorageModule.provideXToken, which returns preferences.getString
 * for that key. Its produced type is the same as AccountTokenFactory's, so the two bindings differ
 * only by @Named qualifier and key; a null result throws NullPointerException.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XTokenFactory implements Factory<com.f2prateek.rx.preferences.Preference<String>> {
  private final StorageModule module;
  private final Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider;

  public XTokenFactory(StorageModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public com.f2prateek.rx.preferences.Preference<String> get() {
    return provideXToken(module, provider.get());
  }

  public static XTokenFactory create(StorageModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> provider){
    return new XTokenFactory(module, provider);
  }

  public static com.f2prateek.rx.preferences.Preference<String> provideXToken(StorageModule instance, com.f2prateek.rx.preferences.RxSharedPreferences preferences) {
    return checkNotNull(instance.provideXToken(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

}
