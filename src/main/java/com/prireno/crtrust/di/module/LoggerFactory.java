/*
 * Factory for the SqlBrite binding: get() calls AppModule.provideLogger, which creates a SqlBrite
 * whose logger forwards each message to Timber at debug level. The static helper rejects a null
 * from the module with NullPointerException.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;

public final class LoggerFactory implements Factory<SqlBrite> {
  private final AppModule application;

  public LoggerFactory(AppModule application) {
    this.application = application;
  }

  @Override
  public SqlBrite get() {
    return provideLogger(application);
  }

  public static LoggerFactory create(AppModule application){
    return new LoggerFactory(application);
  }
  
  public static SqlBrite provideLogger(AppModule instance) {
    return checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
