/*
 * Builds the Picasso binding from the AppModule and providers for Context and Downloader. On each
 * get() both providers are queried, context first, and the results go to AppModule.providePicasso,
 * which attaches the downloader and a listener that logs failed loads through Timber. The static
 * providePicasso lets callers pass ready values and still get the non-null check, which throws
 * NullPointerException on a null result.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoFactory implements Factory<Picasso> {
  private final AppModule application;
  private final Provider<Context> contextProvider;
  private final Provider<Downloader> downloaderProvider;

  public PicassoFactory(AppModule application, Provider<Context> contextProvider,
                        Provider<Downloader> downloaderProvider) {
    this.application = application;
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(application, contextProvider.get(), downloaderProvider.get());
  }

  public static PicassoFactory create(AppModule application, Provider<Context> contextProvider,
                                      Provider<Downloader> downloaderProvider){
    return new PicassoFactory(application, contextProvider, downloaderProvider);
  }
  
  public static Picasso providePicasso(AppModule instance, Context context, Downloader downloader) {
    return checkNotNull(instance.providePicasso(context, downloader), "Cannot return null from a non-@Nullable @Provides method");
  }

}
