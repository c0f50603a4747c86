/*
 * Exposes an int enable value and two text strings through getters only; the class has no setters.
 */
package com.veltanix.module.core.data.api.model.request;

public class CheckServiceBody {

    private int enableService;
    private String normalText;
    private String defaultText;

    public String getDefaultText() {
        return defaultText;
    }

    public String getNormalText() {
        return normalText;
    }

    /**
     * Returns the raw int, not a boolean, and it is 0 when never set.
     */
    public int isEnableService() {
        return enableService;
    }
}
