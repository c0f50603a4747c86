/*
 * Carries product, rate and customer fields for an order, with getters and setters over private
 * fields, and can be written with Java serialization. Two getters replace a missing value with a
 * default: getCashproduct returns false for null and getLockinperiod returns 0. Every other boxed
 * getter can return null. Several fields, including the script list, the template type, the fund
 * period values and isSimplified, have a getter but no setter here.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field, so the list in doubleRecordScriptList and its
 * FamilyDoubleRecordBody elements must be serializable too, or writing the object throws
 * NotSerializableException.
 */
public class OrderDoubleRecordInfo implements Serializable {

    private int termType;
    private String benefitRate;
    private String buyRuleExplain;
    /**
     * Boxed, so an absent value is null; read it through getCashproduct, which maps null to false.
     */
    private Boolean cashproduct;
    private String certificateNo;
    private String certificateType;
    private String customcontent1;
    private String fundflow;
    private String incomeexplain;
    private Integer lockinperiod;
    private String lockInPeriodUnit;
    private String openRule;
    private Integer opentype;
    private String personalStart;
    private String productName;
    private Integer productTerm;
    private String rateName;
    private String realName;
    private String rewardpercentage;
    private String riskmethod;
    private String telephone;
    private String serveProductType;
    private String isServerTrust;
    private Integer doubleRecordTemplateType;
    private Integer doubleRecordConfigFlag;
    /**
     * No setter exists for this list, and the getter hands back the stored reference itself, so
     * callers that change the returned list change this object.
     */
    private List<FamilyDoubleRecordBody> doubleRecordScriptList;
    private String fundPeriodUnit;
    private Integer fundPeriod;
    //是否简化双录
    private boolean isSimplified;

    public String getBenefitRate() {
        return benefitRate;
    }

    public String getBuyRuleExplain() {
        return buyRuleExplain;
    }

    /**
     * Returns false for null, e.g. a null cashproduct gives false and Boolean.TRUE gives true, so
     * callers can unbox the result without a null check.
     */
    public Boolean getCashproduct() {
        if (cashproduct==null){
            return false;
        }
        return cashproduct;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getCustomcontent1() {
        return customcontent1;
    }

    public Integer getDoubleRecordConfigFlag() {
        return doubleRecordConfigFlag;
    }

    public List<FamilyDoubleRecordBody> getDoubleRecordScriptList() {
        return doubleRecordScriptList;
    }

    public Integer getDoubleRecordTemplateType() {
        return doubleRecordTemplateType;
    }

    public Integer getFundPeriod() {
        return fundPeriod;
    }

    public String getFundPeriodUnit() {
        return fundPeriodUnit;
    }

    public String getFundflow() {
        return fundflow;
    }

    public String getIncomeexplain() {
        return incomeexplain;
    }

    public String getIsServerTrust() {
        return isServerTrust;
    }

    public String getLockInPeriodUnit() {
        return lockInPeriodUnit;
    }

    public Integer getLockinperiod() {
        // A null lock-in period reads as 0, so a missing value and an explicit 0 look the same to
        // callers.
        if (lockinperiod==null){
            return 0;
        }
        return lockinperiod;
    }

    public String getOpenRule() {
        return openRule;
    }

    /**
     * Unlike getLockinperiod, this and the other Integer getters pass null through; assigning the
     * result to an int throws NullPointerException when the field is unset.
     */
    public Integer getOpentype() {
        return opentype;
    }

    public String getPersonalStart() {
        return personalStart;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductTerm() {
        return productTerm;
    }

    public String getRateName() {
        return rateName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRewardpercentage() {
        return rewardpercentage;
    }

    public String getRiskmethod() {
        return riskmethod;
    }

    public String getServeProductType() {
        return serveProductType;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Primitive field, so an unset term type reads as 0.
     */
    public int getTermType() {
        return termType;
    }

    /**
     * The only reader of isSimplified; with no setter in this class it stays false unless it is
     * filled some way other than this class's methods.
     */
    public boolean isSimplified() {
        return isSimplified;
    }

    public void setBenefitRate(String benefitRate) {
        this.benefitRate = benefitRate;
    }

    public void setCashproduct(Boolean cashproduct) {
        this.cashproduct = cashproduct;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCustomcontent1(String customcontent1) {
        this.customcontent1 = customcontent1;
    }

    public void setFundflow(String fundflow) {
        this.fundflow = fundflow;
    }

    public void setIncomeexplain(String incomeexplain) {
        this.incomeexplain = incomeexplain;
    }

    /**
     * Accepts null, which getLockinperiod later reports as 0.
     */
    public void setLockinperiod(Integer lockinperiod) {
        this.lockinperiod = lockinperiod;
    }

    public void setOpenRule(String openRule) {
        this.openRule = openRule;
    }

    public void setOpentype(Integer opentype) {
        this.opentype = opentype;
    }

    public void setPersonalStart(String personalStart) {
        this.personalStart = personalStart;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTerm(Integer productTerm) {
        this.productTerm = productTerm;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRewardpercentage(String rewardpercentage) {
        this.rewardpercentage = rewardpercentage;
    }

    public void setRiskmethod(String riskmethod) {
        this.riskmethod = riskmethod;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTermType(int termType) {
        this.termType = termType;
    }
}
