/*
 * Carries the five values of an order cancellation, set together through the constructor.
 */
package com.veltanix.module.core.data.api.model;

public class OrderCancle {
    public String orderNo; //订单号
    public String contractNo;//合同编号
    public String contractAmount;//认购金额
    public String name;//姓名
    public String cardNo;//身份证号

    /**
     * All five parameters are strings, so swapped arguments still compile, and callers must keep
     * the declared order.
     */
    public OrderCancle(String orderNo, String contractNo, String contractAmount, String name, String cardNo) {
        this.orderNo = orderNo;
        this.contractNo = contractNo;
        this.contractAmount = contractAmount;
        this.name = name;
        this.cardNo = cardNo;
    }
}
