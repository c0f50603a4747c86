/*
 * Holder of a transaction type, an order number and two date strings. Only orderNo has a setter;
 * the other fields are private with getters, so only deserialization or this class can fill them.
 */
package com.veltanix.module.core.data.api.model;

public class BuyBackBody {
    private int transactionType;
    String orderNo;
    private String issuedate;
    private String openDate;

    public String getIssuedate() {
        return issuedate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getTransactionType() {
        return transactionType;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
