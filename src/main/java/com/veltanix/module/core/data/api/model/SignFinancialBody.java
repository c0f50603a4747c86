/*
 * Response body carrying a single file identifier, readable through its getter only.
 */
package com.veltanix.module.core.data.api.model;

public class SignFinancialBody {

    private String fileId;

    public String getFileId() {
        return fileId;
    }
}
