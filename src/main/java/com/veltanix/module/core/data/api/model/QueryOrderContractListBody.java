/*
 * One contract row with amount, contract number, order number, product name and signing time. It
 * has only getters, so values come from deserialization.
 */
package com.veltanix.module.core.data.api.model;

import java.math.BigDecimal;

public class QueryOrderContractListBody {

    /**
     * The only BigDecimal field, so the purchase amount stays exact; the other values are text.
     */
    private BigDecimal amount;//购买金额
    private String contractImageNo;//合同编号
    private String orderNo;//订单编号
    private String productName;//信托产品名称
    /**
     * The signing date is a string and is not parsed here.
     */
    private String signContractTime;//合同签订日期

    public BigDecimal getAmount() {
        return amount;
    }

    public String getContractImageNo() {
        return contractImageNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getSignContractTime() {
        return signContractTime;
    }
}
