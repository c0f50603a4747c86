/*
 * Carries a file id and a name. The constructor takes fileName first and fileId second, the
 * reverse of the field order.
 */
package com.veltanix.module.core.data.api.model;

public class UploadVisionImageBody {
    public String fileId;
    public String fileName;

    public UploadVisionImageBody(String fileName, String fileId) {
        this.fileName = fileName;
        this.fileId = fileId;
    }
}
