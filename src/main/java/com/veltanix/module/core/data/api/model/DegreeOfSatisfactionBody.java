/*
 * Holds one integer show code, 0 until set, read and written through its getter and setter.
 */
package com.veltanix.module.core.data.api.model;

public class DegreeOfSatisfactionBody {
    int showCode;

    public int getShowCode() {
        return showCode;
    }

    public void setShowCode(int showCode) {
        this.showCode = showCode;
    }
}
