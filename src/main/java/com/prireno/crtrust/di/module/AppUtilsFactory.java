/*
 * Dagger factory for AppUtils2: each get() calls AppModule.provideAppUtils, which creates a new
 * AppUtils2, and a null result fails with NullPointerException. The factory keeps no instance
 * between calls.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.prireno.crtrust.utils.AppUtils2;

import dagger.internal.Factory;

public final class AppUtilsFactory implements Factory<AppUtils2> {
  private final AppModule module;

  public AppUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppUtils2 get() {
    return provideAppUtils(module);
  }

  public static AppUtilsFactory create(AppModule module){
    return new AppUtilsFactory(module);
  }

  public static AppUtils2 provideAppUtils(AppModule instance) {
    return checkNotNull(instance.provideAppUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
