/*
 * Creates the RxSharedPreferences binding: get() takes a Context from its provider and passes it
 * to StorageModule.providePreferences, which wraps the default SharedPreferences for that context.
 * The account, server time and x-token preference factories each take this type as their input, so
 * every stored value they expose comes from this one store; a null result raises
 * NullPointerException.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<com.f2prateek.rx.preferences.RxSharedPreferences> {
  private final StorageModule module;
  private final Provider<Context> contextProvider;

  public PreferencesFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.f2prateek.rx.preferences.RxSharedPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(StorageModule module, Provider<Context> contextProvider){
    return new PreferencesFactory(module, contextProvider);
  }

  public static com.f2prateek.rx.preferences.RxSharedPreferences providePreferences(StorageModule instance, Context context) {
    return checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
