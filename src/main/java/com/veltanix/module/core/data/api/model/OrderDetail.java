/*
 * Holds the full record of one order as a Serializable value object: product and term data,
 * amounts and portions, the customer's identity and contact details, contract and signing data,
 * payment and benefit accounts, and audit, video and recording states. State is read through
 * getters. Eleven fields of the outer class also have setters, and promiseLetter is public. Five
 * getters turn null or coded values into plain defaults, so their results need no null check. The
 * nested BankInfo class carries the rows of payBankInfoList.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization writes every non-static, non-transient field, so the list objects held here
 * and their elements must be serializable too, or writing fails with NotSerializableException.
 */
public class OrderDetail implements Serializable {

    private String orderNo;
    private int productId;
    private String productName;
    /**
     * Boxed, so unlike the primitive fields it is null when no term was set; unboxing it without a
     * check throws NullPointerException, and the same holds for transactionType and
     * trustOrderType.
     */
    private Integer productTerm;
    /**
     * Primitive long, so an unset date reads 0 and cannot be told apart from a real 0.
     */
    private long productEndDate;
    private long endDate;
    private String rateName;
    /**
     * Held as text, unlike the BigDecimal amounts below, so arithmetic on it needs parsing first.
     */
    private String subscribeAmount;
    /**
     * BigDecimal keeps exact decimal values; compare with compareTo, because equals also checks
     * scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal applyPortion;
    private BigDecimal confirmAmount;
    private BigDecimal fee;
    private BigDecimal confirmPortion;
    private String openDate;
    private String openRule;
    private String contractTextId;
    private String contractNo;
    private String signContractNo;
    private String idCardTerm;
    private String customerName;
    private String certificationAuthority;
    private String nationality;
    private String cardType;
    private String cardNo;
    private String mobile;
    private String linkUser;
    private String linkMobile;
    private String address;
    private String postCode;
    private String payTypeValue;
    private Integer transactionType;
    private int orderStatus;
    private String cancelContractNo;
    private String trustPlanName;
    private Integer trustOrderType;
    private String unitShare;
    private String subscribeTime;
    private String cancelContractImageNo;
    private String payAccountName;
    private String trustAccountName;
    private String trustBankAccount;
    private String trustBankName;
    private String personalStart;
    private long signContractTime;
    private String benefitRate;
    private String buyBackInfo;
    private String email;
    private String occupationjob;
    private String occupationJobValue;
    private String vocationcode;
    private String vocationCodeValue;
    private String performIndex;
    private String performIndexName;
    private int performIndexType;
    private String fax;
    private String opentype;
    private int isReachStandard;
    private boolean postFlag;
    private BigDecimal volbeneiftrate;
    private BigDecimal yearbeneiftrate;
    private String benefitAccountName;
    private String benefitBankAccount;
    private String termText;
    private int termType;
    private String productCode;
    private int videoStatus;
    private int videoType;
    private String sex;
    private String upperAmount;
    private String coSignContractNo;
    /**
     * Nullable, unlike signContractTime, which is a primitive long reading 0 when unset.
     */
    private Long coSignContractTime;
    /**
     * Stored boxed so a missing value stays null; getShowPayBackBook reports that null as false.
     */
    private Boolean isShowPayBackBook;
    private Integer orderSource;
    private Boolean cashproduct;
    /**
     * Returned as stored by getOtherShowIndexs, so it may be null and the caller gets this same
     * list object.
     */
    private List<ShowIndex> otherShowIndexs;
    /**
     * Holds BankInfo rows; null when no list was assigned.
     */
    private List<BankInfo> payBankInfoList;
    private Boolean serveProduct;
    private int auditStatus;


    private String signContractStatus;
    private String recordedStatus;

    /**
     * Primitive long like signContractTime, so an unset recording time reads 0.
     */
    private long recordedTime;
    /**
     * Starts as an empty string, so getFeeText returns "" rather than null unless null is assigned
     * to the field.
     */
    private String feeText="";

    public String getOrderNo() {
        return orderNo;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductTerm() {
        return productTerm;
    }

    public long getProductEndDate() {
        return productEndDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getRateName() {
        return rateName;
    }

    public String getSubscribeAmount() {
        return subscribeAmount;
    }


    public BigDecimal getConfirmAmount() {
        return confirmAmount;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOpen_rule() {
        return openRule;
    }

    public String getContractTextId() {
        return contractTextId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getSignContractNo() {
        return signContractNo;
    }

    public String getIdCardTerm() {
        return idCardTerm;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLinkUser() {
        return linkUser;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPayTypeValue() {
        return payTypeValue;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getTrustPlanName() {
        return trustPlanName;
    }

    public Integer getTrustOrderType() {
        return trustOrderType;
    }

    public String getUnitShare() {
        return unitShare;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public String getCancelContractImageNo() {
        return cancelContractImageNo;
    }

    public String getPayAccountName() {
        return payAccountName;
    }

    public String getTrustAccountName() {
        return trustAccountName;
    }

    public String getTrustBankAccount() {
        return trustBankAccount;
    }

    public String getTrustBankName() {
        return trustBankName;
    }

    public String getPersonalStart() {
        return personalStart;
    }

    public long getSignContractTime() {
        return signContractTime;
    }

    public String getBenefitRate() {
        return benefitRate;
    }

    public String getBuyBackInfo() {
        return buyBackInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getOccupationJobValue() {
        return occupationJobValue;
    }


    public String getVocationCodeValue() {
        return vocationCodeValue;
    }

    public String getPerformIndexName() {
        return performIndexName;
    }

    public String getFax() {
        return fax;
    }


    public boolean isPostFlag() {
        return postFlag;
    }


    public BigDecimal getYearbeneiftrate() {
        return yearbeneiftrate;
    }

    public String getBenefitAccountName() {
        return benefitAccountName;
    }

    public String getBenefitBankAccount() {
        return benefitBankAccount;
    }


    public String getProductCode() {
        return productCode;
    }


    public String getSex() {
        return sex;
    }

    public String getUpperAmount() {
        return upperAmount;
    }




    public Long getCoSignContractTime() {
        return coSignContractTime;
    }

    public Boolean getShowPayBackBook() {
        // Null reads as false; a set flag is returned unchanged.
        return isShowPayBackBook==null?Boolean.FALSE:isShowPayBackBook;
    }

    /**
     * Turns the integer code into a flag: only 1 gives TRUE, so null, 0 or 2 all give FALSE.
     */
    public Boolean getOrderSource() {
        // This check must come first, because comparing with 1 below unboxes orderSource and would
        // throw NullPointerException on null.
        if(orderSource==null)
            return Boolean.FALSE;

        if(orderSource==1)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Boolean getCashproduct() {
        // Null reads as false, like the other boxed flags.
        return cashproduct==null?Boolean.FALSE:cashproduct;
    }

    public List<ShowIndex> getOtherShowIndexs() {
        return otherShowIndexs;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * order.
     */
    public List<BankInfo> getPayBankInfoList() {
        return payBankInfoList;
    }

    public Boolean getServeProduct() {
        // The false branch is a primitive, so a non-null serveProduct is unboxed and then reboxed;
        // the null check keeps that unboxing from throwing.
        return serveProduct==null?false:serveProduct;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getOpentype() {
        // Null becomes an empty string, so String methods can be called on the result directly.
        return opentype==null?"":opentype;
    }

    public String getContractImageNo() {
        return contractImageNo;
    }

    public String getCoContractImageNo() {
        return coContractImageNo;
    }

    /**
     * Setters store the given value as-is with no validation; passing null clears the field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTerm(Integer productTerm) {
        this.productTerm = productTerm;
    }

    public void setPersonalStart(String personalStart) {
        this.personalStart = personalStart;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTermType(int termType) {
        this.termType = termType;
    }

    /**
     * Primitive int, so it reads 0 until setTermType is called.
     */
    public int getTermType() {
        return termType;
    }

    public String getTermText() {
        return termText;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getPerformIndex() {
        return performIndex;
    }

    public String getCoSignContractNo() {
        return coSignContractNo;
    }

    public BigDecimal getApplyPortion() {
        return applyPortion;
    }

    public BigDecimal getConfirmPortion() {
        return confirmPortion;
    }

    public int getPerformIndexType() {
        return performIndexType;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    /**
     * 契约
     */
    private String contractImageNo;
    private String coContractImageNo;

    private int payType;

    private int lockinperiod;
    private String lockInPeriodUnit;
    /**
     * Public, so other code reads and writes it directly instead of through an accessor.
     */
    public int promiseLetter;

    public String getRecordedStatus() {
        return recordedStatus;
    }

    public long getRecordedTime() {
        return recordedTime;
    }


    public String getFeeText() {
        return feeText;
    }

    /**
     * One payment bank row. It implements Serializable because serializing an OrderDetail also
     * serializes the BankInfo objects in payBankInfoList. Unlike the outer class, each of its
     * fields has both a getter and a setter.
     */
    public static class BankInfo implements Serializable {
        private String payBankName;
        private String payBankAccount;
        private String branchName;

        public String getPayBankName() {
            return payBankName;
        }

        public String getPayBankAccount() {
            return payBankAccount;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setPayBankName(String payBankName) {
            this.payBankName = payBankName;
        }

        public void setPayBankAccount(String payBankAccount) {
            this.payBankAccount = payBankAccount;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }
    }
}
