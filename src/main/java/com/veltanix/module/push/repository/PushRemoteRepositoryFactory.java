/*
 * Builds PushRemoteRepository for dependency injection: get() takes a Retrofit from the provider
 * and passes it to newInstance, which calls the constructor, while create wraps a provider in a
 * new factory.
 */
package com.veltanix.module.push.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Injection factory for PushRemoteRepository, built on the shared Retrofit.
 */
public final class PushRemoteRepositoryFactory implements Factory<PushRemoteRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public PushRemoteRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushRemoteRepository get() {
    // Each call makes a new repository.
    return newInstance(retrofitProvider.get());
  }

  public static PushRemoteRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new PushRemoteRepositoryFactory(retrofitProvider);
  }

  public static PushRemoteRepository newInstance(Retrofit retrofit) {
    return new PushRemoteRepository(retrofit);
  }
}
