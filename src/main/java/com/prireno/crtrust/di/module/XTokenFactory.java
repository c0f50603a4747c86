package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the "x-token" string preference handle. It holds no instance, and singleton scope is
 * applied elsewhere.
 */
public final class XTokenFactory implements Factory<b.c.a.a.h_2<String>> {
  private final StorageModule module;
  private final Provider<b.c.a.a.j> provider;

  public XTokenFactory(StorageModule module, Provider<b.c.a.a.j> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public b.c.a.a.h_2<String> get() {
    // The store is fetched from its provider on each call.
    return provideXToken(module, provider.get());
  }

  public static XTokenFactory create(StorageModule module, Provider<b.c.a.a.j> provider){
    return new XTokenFactory(module, provider);
  }

  public static b.c.a.a.h_2<String> provideXToken(StorageModule instance, b.c.a.a.j preferences) {
    // A null handle from the module causes an immediate NullPointerException.
    return checkNotNull(instance.provideXToken(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

}
