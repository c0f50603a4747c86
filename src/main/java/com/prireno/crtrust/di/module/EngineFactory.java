/*
 * Factory for the RxBus binding: get() calls AppModule.provideEngine, which constructs a new RxBus
 * each time, and the static helper throws NullPointerException if that returns null. The field
 * holds the AppModule, not the application.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.rx.RxBus;

import dagger.internal.Factory;

public final class EngineFactory implements Factory<RxBus> {
  private final AppModule application;

  public EngineFactory(AppModule application) {
    this.application = application;
  }

  @Override
  public RxBus get() {
    return provideEngine(application);
  }

  public static EngineFactory create(AppModule application){   
    return new EngineFactory(application);
  }
  
  public static RxBus provideEngine(AppModule instance) {
    return checkNotNull(instance.provideEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
