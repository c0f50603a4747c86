/*
 * Exposes stored values as reactive preferences: one singleton RxSharedPreferences over the app's
 * default SharedPreferences, and three singleton Preference objects read from it under the keys
 * "x-token", "account" and "server_time". Each @Named qualifier matches its key string; changing a
 * key string points that preference at different stored data.
 */
package com.prireno.crtrust.di.module;

import android.content.Context;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public final class StorageModule {

  // Preference store backed by the default SharedPreferences
  @Provides
  @Singleton
  com.f2prateek.rx.preferences.RxSharedPreferences providePreferences(Context context){
    return com.f2prateek.rx.preferences.RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context));
  }

  @Provides
  @Singleton
  @Named("x-token")
  com.f2prateek.rx.preferences.Preference<String> provideXToken(com.f2prateek.rx.preferences.RxSharedPreferences preferences){
    return preferences.getString("x-token");
  }

  @Provides
  @Singleton
  @Named("account")
  com.f2prateek.rx.preferences.Preference<String> provideAccountToken(com.f2prateek.rx.preferences.RxSharedPreferences preferences){
    return preferences.getString("account");
  }


  @Provides
  @Singleton
  @Named("server_time")
  com.f2prateek.rx.preferences.Preference<Long> provideServerTime(com.f2prateek.rx.preferences.RxSharedPreferences preferences){
    // A value saved under this key with a type other than long would fail when read here.
    return preferences.getLong("server_time");
  }
}
