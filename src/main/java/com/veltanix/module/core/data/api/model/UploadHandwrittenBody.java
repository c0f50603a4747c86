/*
 * Public-field carrier for a file id, a file name and a status string.
 */
package com.veltanix.module.core.data.api.model;

public class UploadHandwrittenBody {
    public String fileId;
    public String fileName;
    public String status;
}
