/*
 * Holds a single file id given at construction.
 */
package com.veltanix.module.core.data.api.model;

public class FileIdVision {
    public String fileId;

    public FileIdVision(String fileId) {
        this.fileId = fileId;
    }
}
