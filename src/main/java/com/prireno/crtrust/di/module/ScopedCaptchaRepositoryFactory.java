/*
 * Supplies the @AppScope CaptchaRepository: get() fetches a CaptchaRepositoryImpl from its
 * provider and passes it through ScopedRepositoryModule.provideScopedCaptchaRepository, which
 * returns the same object. The factory itself keeps nothing between calls and repeats the lookup
 * on every get(). A null result becomes NullPointerException carrying the non-@Nullable message.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.CaptchaRepositoryImpl;
import com.veltanix.module.core.repository.CaptchaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedCaptchaRepositoryFactory implements Factory<CaptchaRepository> {
  private final ScopedRepositoryModule module;
  private final Provider<CaptchaRepositoryImpl> provider;

  public ScopedCaptchaRepositoryFactory(ScopedRepositoryModule module, Provider<CaptchaRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CaptchaRepository get() {
    return provideScopedCaptchaRepository(module, provider.get());
  }

  public static ScopedCaptchaRepositoryFactory create(ScopedRepositoryModule module, Provider<CaptchaRepositoryImpl> provider){
    return new ScopedCaptchaRepositoryFactory(module, provider);
  }

  public static CaptchaRepository provideScopedCaptchaRepository(ScopedRepositoryModule instance, CaptchaRepositoryImpl captchaRepository) {
    return checkNotNull(instance.provideScopedCaptchaRepository(captchaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
