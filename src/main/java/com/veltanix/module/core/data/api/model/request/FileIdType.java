/*
 * Sends a single type string, set at construction, for a file id request.
 */
package com.veltanix.module.core.data.api.model.request;

public class FileIdType {

    public String type;

    public FileIdType(String type) {
        this.type = type;
    }
}
