/*
 * Factory for the Context binding: get() delegates to AppModule.provideContext, which returns the
 * application's context, and rejects a null result with NullPointerException. It needs no
 * providers because the module already holds the application.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module){
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
