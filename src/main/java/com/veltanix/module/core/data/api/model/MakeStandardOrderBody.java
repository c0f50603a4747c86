/*
 * Read-only result of a standard order request, with six package-private fields exposed only
 * through getters.
 */
package com.veltanix.module.core.data.api.model;

public class MakeStandardOrderBody {
    /**
     * With no setters, these values come only from code in this package or from reflection-based
     * JSON mapping.
     */
    String orderNo;
    String issuedate;//", "1570262300000");
    String statusCode;//", "1880");
    String msg;//", "标准化认购订单申请已发送，请稍后');
    String openDate;//", "20191005");
    int transactionType;//", 900);

    public String getOrderNo() {
        return orderNo;
    }

    public String getIssuedate() {
        return issuedate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenDate() {
        return openDate;
    }

    public int getTransactionType() {
        return transactionType;
    }
}
