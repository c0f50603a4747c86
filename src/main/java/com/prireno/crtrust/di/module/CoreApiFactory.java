/*
 * Supplies CoreApi from RepositoryModule: get() pulls an AccountRepositoryImpl from its provider
 * and passes it to provideCoreApi, which returns that object as CoreApi. The provider is read on
 * every get() rather than at construction, so the dependency is resolved only when asked for, and
 * a null from the module raises NullPointerException.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.AccountRepositoryImpl;
import com.veltanix.module.core.repository.CoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreApiFactory implements Factory<CoreApi> {
  private final RepositoryModule module;
  private final Provider<AccountRepositoryImpl> provider;

  public CoreApiFactory(RepositoryModule module, Provider<AccountRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CoreApi get() {
    return provideCoreApi(module, provider.get());
  }

  public static CoreApiFactory create(RepositoryModule module, Provider<AccountRepositoryImpl> provider){
    return new CoreApiFactory(module, provider);
  }

  public static CoreApi provideCoreApi(RepositoryModule instance, AccountRepositoryImpl accountRepository) {
    return checkNotNull(instance.provideCoreApi(accountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
