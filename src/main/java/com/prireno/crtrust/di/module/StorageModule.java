package com.prireno.crtrust.di.module;

import android.content.Context;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Preference bindings. All are singletons, so every consumer shares one store and one handle per
 * key.
 */
@Module
public final class StorageModule {

  // Preference store backed by the default SharedPreferences
  @Provides
  @Singleton
  b.c.a.a.j providePreferences(Context context){
    return b.c.a.a.j.a(PreferenceManager.getDefaultSharedPreferences(context));
  }

  /**
   * The key string is what ties this handle to persisted data. Renaming it orphans values already
   * stored.
   */
  @Provides
  @Singleton
  @Named("x-token")
  b.c.a.a.h_2<String> provideXToken(b.c.a.a.j preferences){
    return preferences.n("x-token");
  }

  @Provides
  @Singleton
  @Named("account")
  b.c.a.a.h_2<String> provideAccountToken(b.c.a.a.j preferences){
    return preferences.n("account");
  }


  /**
   * Stored as a Long handle under its own key, separate from the string tokens.
   */
  @Provides
  @Singleton
  @Named("server_time")
  b.c.a.a.h_2<Long> provideServerTime(b.c.a.a.j preferences){
    return preferences.j("server_time");
  }
}
