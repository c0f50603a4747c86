/*
 * Factory for the Moshi binding: get() calls AppModule.provideMoshi, which builds a Moshi with
 * LinkTypeAdapterFactory and an RFC 3339 Date adapter, and rejects a null result with
 * NullPointerException. Each call builds a fresh Moshi.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

public final class MoshiFactory implements Factory<Moshi> {
  private final AppModule module;

  public MoshiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static MoshiFactory create(AppModule module){ 
    return new MoshiFactory(module);
  }
  
  public static Moshi provideMoshi(AppModule instance) {
    return checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
