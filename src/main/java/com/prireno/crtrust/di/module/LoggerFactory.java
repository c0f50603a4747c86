package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.logging.core.Logger;

import dagger.internal.Factory;

/**
 * Factory for Logger. It delegates to the module on every call.
 */
public final class LoggerFactory implements Factory<Logger> {
  private final AppModule application;

  public LoggerFactory(AppModule application) {
    this.application = application;
  }

  @Override
  public Logger get() {
    return provideLogger(application);
  }

  public static LoggerFactory create(AppModule application){
    return new LoggerFactory(application);
  }
  
  public static Logger provideLogger(AppModule instance) {
    // A null Logger from the module raises a NullPointerException here.
    return checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
