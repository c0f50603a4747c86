package com.veltanix.module.core.data.api.model;

/**
 * Contract center list query (sale/getCustomerSignList): signStatus 0 lists documents waiting
 * for a signature, 1 the signed history.
 */
public class ContractCenterRequest {
    public int signStatus;
    public int pageNum;
    public int pageSize;

    public ContractCenterRequest(int signStatus, int pageNum, int pageSize) {
        this.signStatus = signStatus;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
