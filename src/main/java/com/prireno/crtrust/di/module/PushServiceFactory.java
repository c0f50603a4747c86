/*
 * Provides PushRepository by fetching a PushRemoteRepository from its provider on each get() and
 * passing it to PushModule.providePushService, which returns it unchanged as the interface. The
 * static helper wraps the call in Dagger's non-null check, so a null result throws
 * NullPointerException rather than reaching an injection site.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltanix.module.push.repository.PushRemoteRepository;
import com.veltanix.module.push.contract.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushServiceFactory implements Factory<PushRepository> {
  private final PushModule module;
  private final Provider<PushRemoteRepository> provider;

  public PushServiceFactory(PushModule module, Provider<PushRemoteRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PushRepository get() {
    return providePushService(module, provider.get());
  }

  public static PushServiceFactory create(PushModule module, Provider<PushRemoteRepository> provider){
    return new PushServiceFactory(module, provider);
  }

  public static PushRepository providePushService(PushModule instance, PushRemoteRepository repository) {
    return checkNotNull(instance.providePushService(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
