/*
 * Supplies the OkHttpClient by taking the Context and the token preference from their providers
 * and passing them to NetworkModule.provideOkHttpClient. get() keeps no result, and the module
 * builds a new client on each call, so a single shared client depends on a scope wrapping this
 * factory.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttpClient binding, delegating to NetworkModule.provideOkHttpClient.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;
  /**
   * Holds the preference, not its value: the client receives the preference and looks the token up
   * on each request.
   */
  private final Provider<Preference<String>> tokenProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider,
                             Provider<Preference<String>> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get(), tokenProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<Context> contextProvider,
                                           Provider<Preference<String>> tokenProvider) {
    return new OkHttpClientFactory(module, contextProvider, tokenProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Context context, Preference<String> tokenPreference) {
    return checkNotNull(instance.provideOkHttpClient(context, tokenPreference), "Cannot return null from a non-@Nullable @Provides method");
  }

}
