/*
 * Wraps a single package-private success flag that defaults to false.
 */
package com.veltanix.module.core.data.api.model;

public class CancellationBody {
    boolean isSuccess;
}
