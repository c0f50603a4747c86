/*
 * Plain holder of three public strings with no logic.
 */
package com.veltanix.module.core.data.api.model;

public class Cancellation {
    public String zfhtbh;
    public String zfxydh;
    public String zfrq;
}
