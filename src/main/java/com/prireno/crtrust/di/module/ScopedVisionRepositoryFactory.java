/*
 * Supplies a VisionRepository by passing the LoanRemoteRepository from its provider to
 * ScopedRepositoryModule.provideScopedVisionRepository and rejecting a null result.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.LoanRemoteRepository;
import com.veltanix.module.core.repository.VisionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the AppScope VisionRepository binding. It holds no cache of its own.
 */
public final class ScopedVisionRepositoryFactory implements Factory<VisionRepository> {
  private final ScopedRepositoryModule module;
  private final Provider<LoanRemoteRepository> provider;

  public ScopedVisionRepositoryFactory(ScopedRepositoryModule module, Provider<LoanRemoteRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public VisionRepository get() {
    // The provider is asked again on every call and the module method runs each time, so nothing
    // here reuses an earlier result.
    return provideScopedVisionRepository(module, provider.get());
  }

  public static ScopedVisionRepositoryFactory create(ScopedRepositoryModule module, Provider<LoanRemoteRepository> provider){
    return new ScopedVisionRepositoryFactory(module, provider);
  }

  public static VisionRepository provideScopedVisionRepository(ScopedRepositoryModule instance, LoanRemoteRepository repository) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so callers never receive null.
    return checkNotNull(instance.provideScopedVisionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
