/*
 * Supplies the PushManager binding from PushModule: get() resolves a Context and a Retrofit from
 * their providers, in that order, and passes both to providePushClient, which builds the manager
 * with debug mode off and the given Retrofit. Because Retrofit comes from the graph, asking for a
 * PushManager also requests the Retrofit binding and its own inputs. Null results fail with
 * NullPointerException.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.veltanix.module.push.PushManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushClientFactory implements Factory<PushManager> {
  private final PushModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Retrofit> retrofitProvider;

  public PushClientFactory(PushModule module, Provider<Context> contextProvider,
                           Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushManager get() {
    return providePushClient(module, contextProvider.get(), retrofitProvider.get());
  }

  public static PushClientFactory create(PushModule module, Provider<Context> contextProvider,
                                         Provider<Retrofit> retrofitProvider){
    return new PushClientFactory(module, contextProvider, retrofitProvider);
  }
  
  public static PushManager providePushClient(PushModule instance, Context context, Retrofit retrofit) {
    return checkNotNull(instance.providePushClient(context, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

}
