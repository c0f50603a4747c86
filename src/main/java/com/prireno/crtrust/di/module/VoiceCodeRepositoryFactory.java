/*
 * Supplies VoiceCodeRepository from RepositoryModule: get() pulls a VoiceCodeRemoteRepository from
 * its provider and passes it to provideVoiceCodeRepository, which returns that object typed as the
 * interface. Nothing is cached here, so each get() repeats the lookup; the static helper turns a
 * null result into NullPointerException with the non-@Nullable message.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.VoiceCodeRemoteRepository;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceCodeRepositoryFactory implements Factory<VoiceCodeRepository> {
  private final RepositoryModule module;
  private final Provider<VoiceCodeRemoteRepository> provider;

  public VoiceCodeRepositoryFactory(RepositoryModule module, Provider<VoiceCodeRemoteRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public VoiceCodeRepository get() {
    return provideVoiceCodeRepository(module, provider.get());
  }

  public static VoiceCodeRepositoryFactory create(RepositoryModule module, Provider<VoiceCodeRemoteRepository> provider){
    return new VoiceCodeRepositoryFactory(module, provider);
  }

  public static VoiceCodeRepository provideVoiceCodeRepository(RepositoryModule instance, VoiceCodeRemoteRepository voiceCodeRepository) {
    return checkNotNull(instance.provideVoiceCodeRepository(voiceCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
