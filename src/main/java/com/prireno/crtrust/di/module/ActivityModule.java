package com.prireno.crtrust.di.module;

import android.app.Activity;

import dagger.Module;

/**
 * A module that wraps the Activity.
 */
@Module
public final class ActivityModule {
  /**
   * Stored but exposed through no binding in this module.
   */
  private final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }
}
