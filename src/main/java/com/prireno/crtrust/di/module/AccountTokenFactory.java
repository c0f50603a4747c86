package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the "account" string preference handle. The scoping to a single instance is applied
 * by the component, not here.
 */
public final class AccountTokenFactory implements Factory<b.c.a.a.h_2<String>> {
  private final StorageModule module;
  private final Provider<b.c.a.a.j> provider;

  public AccountTokenFactory(StorageModule module, Provider<b.c.a.a.j> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public b.c.a.a.h_2<String> get() {
    // The preference store is fetched from its provider on each call.
    return provideAccountToken(module, provider.get());
  }

  public static AccountTokenFactory create(StorageModule module, Provider<b.c.a.a.j> provider){
    return new AccountTokenFactory(module, provider);
  }

  public static b.c.a.a.h_2<String> provideAccountToken(StorageModule instance, b.c.a.a.j preferences) {
    // A null handle from the module fails fast with a NullPointerException.
    return checkNotNull(instance.provideAccountToken(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

}
