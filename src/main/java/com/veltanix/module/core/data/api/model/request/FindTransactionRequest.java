/*
 * Holds a contract number and a customer id for the unfinished-transaction check. The three
 * constructors let a caller give both values, only the contract number, or neither; anything not
 * given stays null.
 */
package com.veltanix.module.core.data.api.model.request;

/**
 * 查询是否有未完成交易
 */
public class FindTransactionRequest {

    String contractNo;
    String customerID;

    public FindTransactionRequest(String contractNo) {
        this.contractNo = contractNo;
    }

    public FindTransactionRequest(String contractNo, String customerID) {
        this.contractNo = contractNo;
        this.customerID = customerID;
    }

    public FindTransactionRequest() {

    }
}
