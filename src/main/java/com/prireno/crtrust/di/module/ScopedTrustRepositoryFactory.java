/*
 * Supplies the @AppScope TrustRepository: get() fetches a RetrofitTrustRepository from its
 * provider and passes it through ScopedRepositoryModule.provideScopedTrustRepository, which
 * returns that object as the interface. The factory itself holds no instance, so every get()
 * repeats the lookup; a null from the module is turned into NullPointerException by the static
 * helper.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.RetrofitTrustRepository;
import com.veltanix.module.core.repository.TrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedTrustRepositoryFactory implements Factory<TrustRepository> {
  private final ScopedRepositoryModule module;
  private final Provider<RetrofitTrustRepository> provider;

  public ScopedTrustRepositoryFactory(ScopedRepositoryModule module, Provider<RetrofitTrustRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TrustRepository get() {
    return provideScopedTrustRepository(module, provider.get());
  }

  public static ScopedTrustRepositoryFactory create(ScopedRepositoryModule module, Provider<RetrofitTrustRepository> provider){
    return new ScopedTrustRepositoryFactory(module, provider);
  }
  
  public static TrustRepository provideScopedTrustRepository(ScopedRepositoryModule instance, RetrofitTrustRepository trustRepository) {
    return checkNotNull(instance.provideScopedTrustRepository(trustRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
