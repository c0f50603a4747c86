/*
 * Creates an ActivityNavigator from the RxSharedPreferences its provider returns.
 */
package com.prireno.crtrust.navigation;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for ActivityNavigator, built from the preference store.
 */
public final class ActivityNavigatorFactory implements Factory<ActivityNavigator> {
  private final Provider<RxSharedPreferences> clientProvider;

  public ActivityNavigatorFactory(Provider<RxSharedPreferences> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ActivityNavigator get() {
    // Builds a new navigator on every call and asks the provider each time; nothing is kept
    // between calls.
    return newInstance(clientProvider.get());
  }

  public static ActivityNavigatorFactory create(Provider<RxSharedPreferences> clientProvider) {
    return new ActivityNavigatorFactory(clientProvider);
  }

  /**
   * Lets callers that already hold the preferences build a navigator without a factory instance.
   */
  public static ActivityNavigator newInstance(RxSharedPreferences client) {
    return new ActivityNavigator(client);
  }
}
