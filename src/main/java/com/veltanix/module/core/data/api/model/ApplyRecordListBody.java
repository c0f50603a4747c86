/*
 * Read-only view of an application record: identity fields, an audit status with its display name,
 * an attached file and three time values. It has private fields and only getters, so its values
 * are set by reflection-based deserialization and otherwise stay null.
 */
package com.veltanix.module.core.data.api.model;

import java.math.BigDecimal;

public class ApplyRecordListBody {

    private Long id;
    private Long customerId;
    private String name;
    private String tel;
    private String certificateNo;
    private String auditStatus;
    private String auditStatusName;
    private String fileUrl;
    private String fileId;
    private String auditor;
    /**
     * The times are BigDecimal, so the payload's numbers are kept exactly, without float rounding;
     * callers that need a long must convert, for example with longValue().
     */
    private BigDecimal createTime;
    private BigDecimal updateTime;
    private BigDecimal auditTime;
    private String desc;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public BigDecimal getAuditTime() {
        return auditTime;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public BigDecimal getCreateTime() {
        return createTime;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getDesc() {
        return desc;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public BigDecimal getUpdateTime() {
        return updateTime;
    }
}
