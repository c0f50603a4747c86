/*
 * Factory for the DisposableContainer binding: get() calls AppModule.provideHttpClient, which
 * returns a new ToastHelper built on the application, and the static helper turns a null result
 * into a NullPointerException. It holds no providers, and each get() repeats the module call.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.ui.DisposableContainer;

import dagger.internal.Factory;

public final class HttpClientFactory implements Factory<DisposableContainer> {
  private final AppModule application;

  public HttpClientFactory(AppModule application) {
    this.application = application;
  }

  @Override
  public DisposableContainer get() {
    return provideHttpClient(application);
  }

  public static HttpClientFactory create(AppModule application){ 
    return new HttpClientFactory(application);
  }
  
  public static DisposableContainer provideHttpClient(AppModule instance) {
    return checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
