/*
 * Status of one product as returned by the API, used for checks before an order. Most fields are
 * boxed types, so they can be null when the response leaves them out. The primitive fields default
 * to false instead.
 */
package com.veltanix.module.core.data.api.model;

public class QueryProductStatusBody {

    /**
     * Double, not double, so a missing value is null, and unboxing it into arithmetic would throw
     * a NullPointerException.
     */
    Double indiunitsubamount; // 风险测评等级指标
    Integer openStatus; // '开放状态 1 募集中 2 已满额，剩余争抢 3 已满额，剩余公示 4 已满额，剩余流拍 5 未开放
    Long productId; // 产品ID
    /**
     * Starts as false, so a response without this value reads as outside the buy-back window.
     */
    private boolean inBuyBackDate = false;// 是否在回购开放日内
    Double limitOrder;//个人起购金额
    Double personalStart;//个人起购倍数
    boolean freeze;//是否冻结
    /**
     * An Integer, so it should be compared with equals or after a null check rather than with ==
     * against a constant.
     */
    Integer payProduct;//是否是非保本非保底产品 2 是

    public Double getIndiunitsubamount() {
        return indiunitsubamount;
    }

    /**
     * Returns the primitive field, so the result is never null.
     */
    public boolean getIsInBuyBackDate() {
        return inBuyBackDate;
    }

    public Double getLimitOrder() {
        return limitOrder;
    }

    /**
     * May return null; callers comparing against the status codes must check for null before
     * unboxing.
     */
    public Integer getOpenStatus() {
        return openStatus;
    }

    public Integer getPayProduct() {
        return payProduct;
    }

    public Double getPersonalStart() {
        return personalStart;
    }

    public Long getProductId() {
        return productId;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public void setPayProduct(Integer payProduct) {
        this.payProduct = payProduct;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }
}
