package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the preference store built from the default SharedPreferences. It does no caching
 * itself.
 */
public final class PreferencesFactory implements Factory<b.c.a.a.j> {
  private final StorageModule module;
  private final Provider<Context> contextProvider;

  public PreferencesFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public b.c.a.a.j get() {
    // The Context is resolved on each call and handed to the module.
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(StorageModule module, Provider<Context> contextProvider){
    return new PreferencesFactory(module, contextProvider);
  }

  public static b.c.a.a.j providePreferences(StorageModule instance, Context context) {
    // Enforces a non-null store with a NullPointerException on a null result.
    return checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
