/*
 * Supplies TrustRepository from RepositoryModule: get() pulls a RetrofitTrustRepository from its
 * provider and passes it to provideTrustRepository, which returns the same object as the
 * interface. The provider is read on each get(), not at construction, and a null from the module
 * is rejected with NullPointerException.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.RetrofitTrustRepository;
import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustRepositoryFactory implements Factory<TrustRepository> {
  private final RepositoryModule module;
  private final Provider<RetrofitTrustRepository> provider;

  public TrustRepositoryFactory(RepositoryModule module, Provider<RetrofitTrustRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TrustRepository get() {
    return provideTrustRepository(module, provider.get());
  }

  public static TrustRepositoryFactory create(RepositoryModule module, Provider<RetrofitTrustRepository> provider){
    return new TrustRepositoryFactory(module, provider);
  }
  
  public static TrustRepository provideTrustRepository(RepositoryModule instance, RetrofitTrustRepository trustRepository) {
    return checkNotNull(instance.provideTrustRepository(trustRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
