/*
 * Single-field payload whose type string is set at construction but remains publicly writable.
 */
package com.veltanix.module.core.data.api.model.request;

public class UserId {

    public String type;

    public UserId(String type) {
        this.type = type;
    }
}
