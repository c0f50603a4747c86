package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the "server_time" Long preference handle. It holds no instance, and singleton
 * behaviour depends on the component.
 */
public final class ServerTimeFactory implements Factory<b.c.a.a.h_2<Long>> {
  private final StorageModule module;
  private final Provider<b.c.a.a.j> provider;

  public ServerTimeFactory(StorageModule module, Provider<b.c.a.a.j> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public b.c.a.a.h_2<Long> get() {
    // The store is resolved on each call and not retained.
    return provideServerTime(module, provider.get());
  }

  public static ServerTimeFactory create(StorageModule module, Provider<b.c.a.a.j> provider){
    return new ServerTimeFactory(module, provider);
  }

  public static b.c.a.a.h_2<Long> provideServerTime(StorageModule instance, b.c.a.a.j preferences) {
    // Fails immediately with a NullPointerException if the module returns null.
    return checkNotNull(instance.provideServerTime(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

}
