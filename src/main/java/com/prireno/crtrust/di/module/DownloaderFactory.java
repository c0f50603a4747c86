/*
 * Supplies Picasso's Downloader by taking the shared OkHttpClient from its provider and letting
 * NetworkModule wrap it in an OkHttp3Downloader, so image loads get the same timeouts and token
 * header as requests made on that client.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.picasso.Downloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for Picasso's Downloader, which loads images through the shared OkHttpClient.
 */
public final class DownloaderFactory implements Factory<Downloader> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> clientProvider;

  public DownloaderFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Downloader get() {
    return provideDownloader(module, clientProvider.get());
  }

  public static DownloaderFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new DownloaderFactory(module, clientProvider);
  }

  public static Downloader provideDownloader(NetworkModule instance, OkHttpClient client) {
    // A null result from the module fails here at once with a NullPointerException carrying this
    // message.
    return checkNotNull(instance.provideDownloader(client), "Cannot return null from a non-@Nullable @Provides method");
  }

}
