/*
 * Supplies the unqualified Retrofit for injection by pulling the shared OkHttpClient, the Context
 * and the DisposableContainer from their providers and passing them to
 * NetworkModule.provideBaseRetrofit. get() keeps no instance of its own; each call asks every
 * provider again and builds through the module, so a single-instance scope has to come from
 * whatever holds this factory.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import app.ui.DisposableContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the unqualified Retrofit binding, built on the shared OkHttpClient.
 */
public final class BaseRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Context> contextProvider;
  private final Provider<DisposableContainer> toasterProvider;

  public BaseRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
                             Provider<Context> contextProvider, Provider<DisposableContainer> toasterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public Retrofit get() {
    return provideBaseRetrofit(module, clientProvider.get(), contextProvider.get(), toasterProvider.get());
  }

  public static BaseRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider,
                                           Provider<Context> contextProvider, Provider<DisposableContainer> toasterProvider) {
    return new BaseRetrofitFactory(module, clientProvider, contextProvider, toasterProvider);
  }

  public static Retrofit provideBaseRetrofit(NetworkModule instance, OkHttpClient client, Context context, DisposableContainer toaster) {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // rather than later where the Retrofit is used.
    return checkNotNull(instance.provideBaseRetrofit(client, context, toaster), "Cannot return null from a non-@Nullable @Provides method");
  }

}
