/*
 * Dagger factory that builds a VoiceCodeRemoteRepository from a single Retrofit provider.
 */
package app.data.remote;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Holds only the provider, so the Retrofit is fetched afresh on each get().
 */
public final class VoiceCodeRemoteRepositoryFactory implements Factory<VoiceCodeRemoteRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public VoiceCodeRemoteRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoiceCodeRemoteRepository get() {
    // Every call builds a new repository, which in turn creates its own API client.
    return new VoiceCodeRemoteRepository(retrofitProvider.get());
  }

  /**
   * Static entry point that stores the provider without building anything yet.
   */
  public static VoiceCodeRemoteRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new VoiceCodeRemoteRepositoryFactory(retrofitProvider);
  }

  /** Proxies {@link VoiceCodeRemoteRepository#VoiceCodeRemoteRepository(Retrofit)}. */
  public static VoiceCodeRemoteRepository newVoiceCodeRemoteRepository(Retrofit retrofit) {
    return new VoiceCodeRemoteRepository(retrofit);
  }
}
