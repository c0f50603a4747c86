/*
 * Immutable pair of two strings, set once in the constructor and exposed as public final fields.
 */
package com.veltanix.module.core.data.api.model;

public class Raise {
    public final String ddh;
    public final String sfyy;

    public Raise(String ddh, String sfyy) {
        this.ddh = ddh;
        this.sfyy = sfyy;
    }
}
