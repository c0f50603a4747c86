/*
 * Supplies the @AppScope CoreApi: get() fetches an AccountRepositoryImpl from its provider and
 * passes it through ScopedRepositoryModule.provideScopedCoreApi, which returns the same object
 * typed as CoreApi. The factory stores no result, so each get() repeats the lookup, and a null
 * from the module throws NullPointerException.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.AccountRepositoryImpl;
import com.veltanix.module.core.repository.CoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedCoreApiFactory implements Factory<CoreApi> {
  private final ScopedRepositoryModule module;
  private final Provider<AccountRepositoryImpl> provider;

  public ScopedCoreApiFactory(ScopedRepositoryModule module, Provider<AccountRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CoreApi get() {
    return provideScopedCoreApi(module, provider.get());
  }

  public static ScopedCoreApiFactory create(ScopedRepositoryModule module, Provider<AccountRepositoryImpl> provider){
    return new ScopedCoreApiFactory(module, provider);
  }

  public static CoreApi provideScopedCoreApi(ScopedRepositoryModule instance, AccountRepositoryImpl accountRepository) {
    return checkNotNull(instance.provideScopedCoreApi(accountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
