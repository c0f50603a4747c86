/*
 * Compile-time constants giving the package id, a release build type and debugging switched off.
 */
package com.veltanix.module.jsbridge;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.veltanix.module.jsbridge";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
