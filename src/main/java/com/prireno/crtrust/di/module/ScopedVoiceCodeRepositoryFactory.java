/*
 * Builds the VoiceCodeRepository by handing the VoiceCodeRemoteRepository from its provider to
 * ScopedRepositoryModule.provideScopedVoiceCodeRepository and rejecting a null result.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.VoiceCodeRemoteRepository;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the AppScope VoiceCodeRepository binding. It holds no cache of its own.
 */
public final class ScopedVoiceCodeRepositoryFactory implements Factory<VoiceCodeRepository> {
  private final ScopedRepositoryModule module;
  private final Provider<VoiceCodeRemoteRepository> provider;

  public ScopedVoiceCodeRepositoryFactory(ScopedRepositoryModule module, Provider<VoiceCodeRemoteRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public VoiceCodeRepository get() {
    // Each get asks the provider afresh and runs the module method again, and no earlier result is
    // kept here.
    return provideScopedVoiceCodeRepository(module, provider.get());
  }

  public static ScopedVoiceCodeRepositoryFactory create(ScopedRepositoryModule module, Provider<VoiceCodeRemoteRepository> provider){
    // Does the same as the constructor; the static provide method below can also be called with no
    // factory instance at all.
    return new ScopedVoiceCodeRepositoryFactory(module, provider);
  }

  public static VoiceCodeRepository provideScopedVoiceCodeRepository(ScopedRepositoryModule instance, VoiceCodeRemoteRepository repository) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null dependency.
    return checkNotNull(instance.provideScopedVoiceCodeRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
