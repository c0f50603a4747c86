/*
 * Produces the CaptchaRepository from RepositoryModule: get() fetches a CaptchaRepositoryImpl from
 * the provider and hands it to provideCaptchaRepository, which returns it unchanged. The factory
 * itself stores no result, so it repeats the lookup every time it is asked.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.CaptchaRepositoryImpl;
import com.veltanix.module.core.repository.CaptchaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaRepositoryFactory implements Factory<CaptchaRepository> {
  private final RepositoryModule module;
  private final Provider<CaptchaRepositoryImpl> provider;

  public CaptchaRepositoryFactory(RepositoryModule module, Provider<CaptchaRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CaptchaRepository get() {
    return provideCaptchaRepository(module, provider.get());
  }

  public static CaptchaRepositoryFactory create(RepositoryModule module, Provider<CaptchaRepositoryImpl> provider){ 
    return new CaptchaRepositoryFactory(module, provider);
  }
  
  public static CaptchaRepository provideCaptchaRepository(RepositoryModule instance, CaptchaRepositoryImpl captchaRepository) {
    // The binding is not @Nullable, so a null return is turned into a NullPointerException with
    // this message.
    return checkNotNull(instance.provideCaptchaRepository(captchaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
