/*
 * Request holder for an audit status and paging values. Each setter returns this, so calls chain:
 * new AssetCertificateRequest().setPageNum(1).setPageSize(20) sets both paging fields.
 */
package com.veltanix.module.core.data.api.model.request;

public class AssetCertificateRequest {
    public String auditStatus;
    /**
     * Boxed, so it stays null when not set.
     */
    public Integer pageNum;
    public Integer pageSize;

    public AssetCertificateRequest setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    public AssetCertificateRequest setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public AssetCertificateRequest setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
