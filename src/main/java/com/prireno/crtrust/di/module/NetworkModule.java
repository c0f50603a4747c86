package com.prireno.crtrust.di.module;

import android.content.Context;

import app.qualifier.ActivityQualifier;
import app.ui.DisposableContainer;

import com.f2prateek.rx.preferences.Preference;
import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.logging.LogInterceptor;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;

import data.remote.ApiConverterFactory;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * HTTP bindings: one OkHttpClient for the app, the plain Retrofit built on it, the qualified API
 * Retrofit with its own client, and Picasso's downloader. All of them go to ApiUrls.getBaseUrl().
 */
@Module
public class NetworkModule {
  /**
   * Request header that carries the stored token.
   */
  private static final String TOKEN_HEADER = "xtoken";
  /**
   * Applied separately to connect, read and write, so each phase may take up to 30 seconds.
   */
  private static final long TIMEOUT_SECONDS = 30;

  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient(Context context, @Named("x-token") Preference<String> tokenPreference) {
    return newClient(tokenPreference);
  }

  @Provides
  @Singleton
  Retrofit provideBaseRetrofit(OkHttpClient client, Context context, DisposableContainer toaster) {
    return newRetrofit(client, context, toaster);
  }

  /**
   * The API Retrofit does not share the app client; it builds its own, reading the same token.
   */
  @Provides
  @Singleton
  @ActivityQualifier
  Retrofit provideRetrofit(Context context, DisposableContainer toaster, @Named("x-token") Preference<String> tokenPreference) {
    // The two clients therefore have separate connection pools and interceptor chains.
    return newRetrofit(newClient(tokenPreference), context, toaster);
  }

  @Provides
  @Singleton
  Downloader provideDownloader(OkHttpClient client) {
    // Picasso shares the app client, including its token header and log interceptor.
    return new OkHttp3Downloader(client);
  }

  private static Retrofit newRetrofit(OkHttpClient client, Context context, DisposableContainer toaster) {
    // The base URL is read once, when the Retrofit is built; a later change to ApiUrls does not
    // reach an existing singleton.
    return new Retrofit.Builder()
        .baseUrl(ApiUrls.getBaseUrl())
        .client(client)
        .addConverterFactory(ApiConverterFactory.create(toaster, context))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
  }

  private static OkHttpClient newClient(final Preference<String> tokenPreference) {
    return new OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(new Interceptor() {
          @Override
          public Response intercept(Chain chain) throws IOException {
            // The stored token is read on every call, so a login or logout takes effect at once.
            Request request = chain.request();
            String token = tokenPreference.get();
            // With no token the request goes out unchanged, without an empty header.
            if (token == null || token.isEmpty()) {
              return chain.proceed(request);
            }
            // header() replaces any xtoken value the request already carries.
            return chain.proceed(request.newBuilder().header(TOKEN_HEADER, token).build());
          }
        })
        .addInterceptor(new LogInterceptor())
        .build();
  }
}
