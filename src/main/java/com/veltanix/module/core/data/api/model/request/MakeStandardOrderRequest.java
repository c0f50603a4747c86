/*
 * Builds a standard order request from these values: product id, receiving bank account number and
 * name, contract number, amount, order source, a list of qualified ids, a promise-letter flag and
 * a referral code. Chained setters return this, so the fields can be set in one expression.
 * Getters exist only for amount, contract number, order source, product id and the id list; the
 * bank fields can be written but not read back through this class.
 */
package com.veltanix.module.core.data.api.model.request;

import java.util.List;

/**
 * 下标准单
 *
 */
public class MakeStandardOrderRequest {
    //    产品id
    private String productId;
    //    收款银行账号
    private String benefitBankNo;
    //    收款银行名称
    private String benefitBankName;
    //    合同编号
    private String contractNo;
    //    申购金额
    private String amount;
    //    订单来源
    private String orderSource = "2";
    /**
     * The setter stores the caller's list reference, so later changes to that list show up in this
     * request.
     */
    private List<String> qualifiedIdList;

    /**
     * A public int with no setter, so it stays 0 unless a caller assigns it directly.
     */
    public int promiseLetter;// 是否需要承诺函
    public String referralCode;//邀请码

    public String getAmount() {
        return amount;
    }

    public String getContractNo() {
        return contractNo;
    }

    /**
     * Returns "2" in every case, because the field starts at that value and nothing in this class
     * changes it.
     */
    public String getOrderSource() {
        return orderSource;
    }

    public String getProductId() {
        return productId;
    }

    public List<String> getQualifiedIdList() {
        return qualifiedIdList;
    }

    public MakeStandardOrderRequest setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public MakeStandardOrderRequest setBenefitBankName(String benefitBankName) {
        this.benefitBankName = benefitBankName;
        return this;
    }

    public MakeStandardOrderRequest setBenefitBankNo(String benefitBankNo) {
        this.benefitBankNo = benefitBankNo;
        return this;
    }

    public MakeStandardOrderRequest setContractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;
    }

    public MakeStandardOrderRequest setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public MakeStandardOrderRequest setQualifiedIdList(List<String> qualifiedIdList) {
        this.qualifiedIdList = qualifiedIdList;
        return this;
    }

    public MakeStandardOrderRequest setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        return this;
    }
}
