/*
 * Request model for a redemption, filled by chained setters that each return this, so one
 * expression can set the product, contract, portion, bank and message code values. transType has
 * no default: it stays null until set and is then stored exactly as passed. There are getters for
 * most fields, but productId and applyPortionAll can only be written.
 */
package com.veltanix.module.core.data.api.model.request;

public class SignatureOfRedeemRequest {

    private String openDate;
    private String portion;
    /**
     * Kept as a String next to portion. It is set through setApplyPortionAll, and nothing here
     * parses it or compares it with portion.
     */
    private String applyPortionAll;
    private String incomeBankCardNo;
    private String incomeBankName;
    private String msgCode;
    private String productId;
    private String contractNo;
    private Integer transType;

    public String getContractNo() {
        return this.contractNo;
    }

    public String getIncomeBankCardNo() {
        return this.incomeBankCardNo;
    }

    public String getIncomeBankName() {
        return this.incomeBankName;
    }

    public String getMsgCode() {
        return this.msgCode;
    }

    public String getOpenDate() {
        return this.openDate;
    }

    public String getPortion() {
        return this.portion;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it to int gets a NullPointerException if
     * setTransType was never called.
     */
    public Integer getTransType() {
        return this.transType;
    }

    public SignatureOfRedeemRequest setApplyPortionAll(String applyPortionAll) {
        this.applyPortionAll = applyPortionAll;
        return this;
    }

    public SignatureOfRedeemRequest setContractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;
    }

    public SignatureOfRedeemRequest setIncomeBankCardNo(String incomeBankCardNo) {
        this.incomeBankCardNo = incomeBankCardNo;
        return this;
    }

    public SignatureOfRedeemRequest setIncomeBankName(String incomeBankName) {
        this.incomeBankName = incomeBankName;
        return this;
    }

    public SignatureOfRedeemRequest setMsgCode(String msgCode) {
        this.msgCode = msgCode;
        return this;
    }

    public SignatureOfRedeemRequest setOpenDate(String openDate) {
        this.openDate = openDate;
        return this;
    }

    public SignatureOfRedeemRequest setPortion(String portion) {
        this.portion = portion;
        return this;
    }

    public SignatureOfRedeemRequest setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public SignatureOfRedeemRequest setTransType(Integer transType) {
        this.transType = transType;
        return this;
    }
}
