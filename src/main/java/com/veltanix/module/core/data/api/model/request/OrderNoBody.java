/*
 * Carries an order number and, through the two-argument constructor, a type string stored in
 * msgCode. The date and transaction-type fields can only be read through their getters.
 */
package com.veltanix.module.core.data.api.model.request;

public class OrderNoBody {
    public String msgCode = "";
    private String issuedate;
    private String openDate;
    private int transactionType;//1：赎回 2：追加
    public String orderNo;//订单号

    public OrderNoBody(String orderNo,String type) {
        this.orderNo = orderNo;
        msgCode = type;
    }

    public String getIssuedate() {
        return issuedate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public OrderNoBody(String orderNo) {
        this.orderNo = orderNo;
    }
}
