/*
 * Holder of a change remark, a manager id and a reason type, filled by chained setters that each
 * return this. It has no getters, so its values are read by reflection, such as a JSON serializer.
 */
package com.veltanix.module.core.data.api.model;

public class ChangeManagerBody {
    private String changeRemark;
    private String financialManagerId;
    private String reasontype;

    public ChangeManagerBody setChangeRemark(String changeRemark) {
        this.changeRemark = changeRemark;
        return this;
    }

    public ChangeManagerBody setFinancialManagerId(String financialManagerId) {
        this.financialManagerId = financialManagerId;
        return this;
    }

    public ChangeManagerBody setReasontype(String reasontype) {
        this.reasontype = reasontype;
        return this;
    }
}
