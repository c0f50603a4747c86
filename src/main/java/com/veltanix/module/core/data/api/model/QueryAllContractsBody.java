/*
 * Request body that selects contracts by contract number, name and file type.
 */
package com.veltanix.module.core.data.api.model;

/**
 * 查询产品主表下 某订单的合同
 */
public class QueryAllContractsBody {
    public String contractImageNo;
    public String contractName;
    public int fileType;

    /**
     * The parameter names differ from the fields: orderCode goes into contractImageNo and
     * productName into contractName.
     */
    public QueryAllContractsBody(String orderCode,String productName,int fileType) {
        this.contractImageNo=orderCode;
        this.contractName=productName;
        this.fileType=fileType;
    }
}
