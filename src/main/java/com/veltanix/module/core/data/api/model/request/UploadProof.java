/*
 * Mutable bean linking an order number to a qualified file's id, name and URL, with a plain getter
 * and setter for each; all four start as null. Nothing here checks that the id, name and URL
 * describe the same file, so the caller has to set them together.
 */
package com.veltanix.module.core.data.api.model.request;

public class UploadProof {

    private String orderNo;
    private String qualifiedFileId;
    private String qualifiedFileName;
    private String qualifiedFileUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getQualifiedFileId() {
        return qualifiedFileId;
    }

    public String getQualifiedFileName() {
        return qualifiedFileName;
    }

    public String getQualifiedFileUrl() {
        return qualifiedFileUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setQualifiedFileId(String qualifiedFileId) {
        this.qualifiedFileId = qualifiedFileId;
    }

    public void setQualifiedFileName(String qualifiedFileName) {
        this.qualifiedFileName = qualifiedFileName;
    }

    public void setQualifiedFileUrl(String qualifiedFileUrl) {
        this.qualifiedFileUrl = qualifiedFileUrl;
    }
}
