/*
 * Builds the Retrofit binding through NetworkModule.provideRetrofit, feeding it a Context, the
 * DisposableContainer passed as the httpClient argument, and a String preference. Each get()
 * resolves all three providers in a fixed order, context then client then token preference, before
 * the module call, so an error in any of those bindings surfaces here first. PushClientFactory
 * takes Retrofit as an input, so building the push client also runs this chain.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import app.ui.DisposableContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DisposableContainer> clientProvider;
  /**
   * The Preference object itself is passed to the module, not a value read from it.
   */
  private final Provider<com.f2prateek.rx.preferences.Preference<String>> tokenProvider;

  public RetrofitFactory(NetworkModule module, Provider<Context> contextProvider,
                         Provider<DisposableContainer> clientProvider, Provider<com.f2prateek.rx.preferences.Preference<String>> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, contextProvider.get(), clientProvider.get(), tokenProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Context> contextProvider,
                                       Provider<DisposableContainer> clientProvider, Provider<com.f2prateek.rx.preferences.Preference<String>> tokenProvider){
    return new RetrofitFactory(module, contextProvider, clientProvider, tokenProvider);
  }

  /**
   * A null from NetworkModule is rejected with NullPointerException by the same non-null check the
   * other factories use.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, Context context, DisposableContainer httpClient, com.f2prateek.rx.preferences.Preference<String> tokenPreference) {
    return checkNotNull(instance.provideRetrofit(context, httpClient, tokenPreference), "Cannot return null from a non-@Nullable @Provides method");
  }

}
