/*
 * Carries a property list from the API: two overall totals plus a list of PropertyBean records,
 * one per held product. The outer class holds the totals and the list, and each nested
 * PropertyBean holds one product's holding, identity and date values. Nothing is computed here.
 * Getters and setters only read and write fields, so every value is exactly what was last assigned
 * or deserialized.
 */
package com.veltanix.module.core.data.api.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Container for one list response; all three fields stay null until they are set or filled by
 * deserialization.
 */
public class PropertyListResponse {

    /**
     * Both totals are kept as text rather than numbers, so a caller that needs arithmetic or
     * comparison must parse them and handle null or non-numeric strings itself.
     */
    private String totalAmount;
    private String totalIncome;
    /**
     * May be null as well as empty; callers iterating it should check for null first.
     */
    private List<PropertyBean> records;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are visible
     * through this object.
     */
    public List<PropertyBean> getRecords() {
        return records;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    /**
     * Stores the given reference without copying, so later changes to that list by the caller show
     * up here.
     */
    public void setRecords(List<PropertyBean> records) {
        this.records = records;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }


    /**
     * One held product in the list; most amounts and all dates are plain strings, with
     * confirmedamount as the only BigDecimal.
     */
    public static class PropertyBean {
        private String accumulatedincome;// (支持自动转置)准累收益 ==== 累计收益
        private String balenddate;// 到期结余日
        private String benefitcode;// 受益人编号
        private String benefitname;// 产品名称
        private String cashfundflag;// 是否现金基金
        private String certificateno;// 证件号码
        private String certificatetype;// 证件类型
        /**
         * Unlike positionamount and accumulatedincome, this amount is a BigDecimal, so it can be
         * used for exact decimal arithmetic without parsing.
         */
        private BigDecimal confirmedamount;// (支持自动转置)可赎回交易确认金额
        private String contractno;// 产品编号
        private String customerid;// 交易账号
        private String enddate;// 预计到期日
        private String fullname;// 客户名称
        private String fundcode;// 产品代码
        private String fundname;// 产品名称
        /**
         * This field is public and has no getter or setter in this class, so code reads and writes
         * it directly.
         */
        public String fundopentype;
        private String fundtype;// 产品类型
        private String investname;// 客户名称
        private String investtype;// 证件类型
        private String issuedate;// 成立日期
        private String positionamount;// 持仓金额
        private String positionshare; // 产品份额
        private String repaymentdate;// 实际兑付日
        private String taaccountid;// 交易账号
        private String transactionaccountid;// TA账号
        /**
         * A primitive int, so it reads as 0 whenever no value has been assigned.
         */
        private int trustType;

        public String getAccumulatedincome() {
            return accumulatedincome;
        }

        public String getBalenddate() {
            return balenddate;
        }

        public String getBenefitcode() {
            return benefitcode;
        }

        public String getBenefitname() {
            return benefitname;
        }

        public String getCashfundflag() {
            return cashfundflag;
        }

        public String getCertificateno() {
            return certificateno;
        }

        public String getCertificatetype() {
            return certificatetype;
        }

        /**
         * Returns null when no confirmed amount was assigned, so arithmetic on the result needs a
         * null check first.
         */
        public BigDecimal getConfirmedamount() {
            return confirmedamount;
        }

        public String getContractno() {
            return contractno;
        }

        public String getCustomerid() {
            return customerid;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getFullname() {
            return fullname;
        }

        public String getFundcode() {
            return fundcode;
        }

        public String getFundname() {
            return fundname;
        }

        public String getFundtype() {
            return fundtype;
        }

        public String getInvestname() {
            return investname;
        }


        public String getInvesttype() {
            return investtype;
        }

        public String getIssuedate() {
            return issuedate;
        }

        public String getPositionamount() {
            return positionamount;
        }

        public String getPositionshare() {
            return positionshare;
        }

        public String getRepaymentdate() {
            return repaymentdate;
        }

        public String getTaaccountid() {
            return taaccountid;
        }

        public String getTransactionaccountid() {
            return transactionaccountid;
        }

        /**
         * Returns 0 both for an explicit 0 and for a record where trustType was never set; the two
         * cases look the same.
         */
        public int getTrustType() {
            return trustType;
        }

        /**
         * Like every setter in this bean, it overwrites the field with the given value, null
         * included, and does no validation.
         */
        public void setAccumulatedincome(String accumulatedincome) {
            this.accumulatedincome = accumulatedincome;
        }


        public void setBenefitcode(String benefitcode) {
            this.benefitcode = benefitcode;
        }

        public void setBenefitname(String benefitname) {
            this.benefitname = benefitname;
        }


        public void setCertificateno(String certificateno) {
            this.certificateno = certificateno;
        }

        public void setCertificatetype(String certificatetype) {
            this.certificatetype = certificatetype;
        }


        public void setContractno(String contractno) {
            this.contractno = contractno;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }


        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setFundcode(String fundcode) {
            this.fundcode = fundcode;
        }

        public void setFundname(String fundname) {
            this.fundname = fundname;
        }


        public void setInvestname(String investname) {
            this.investname = investname;
        }

        public void setInvesttype(String investtype) {
            this.investtype = investtype;
        }

        public void setIssuedate(String issuedate) {
            this.issuedate = issuedate;
        }

        public void setPositionamount(String positionamount) {
            this.positionamount = positionamount;
        }

        public void setPositionshare(String positionshare) {
            this.positionshare = positionshare;
        }

        public void setRepaymentdate(String repaymentdate) {
            this.repaymentdate = repaymentdate;
        }

        public void setTaaccountid(String taaccountid) {
            this.taaccountid = taaccountid;
        }

        public void setTransactionaccountid(String transactionaccountid) {
            this.transactionaccountid = transactionaccountid;
        }

        /**
         * Builds a one-line description from a subset of the fields; any null field appears as the
         * text null.
         */
        @Override
        public String toString() {
            return "PropertyBean{" +
                    "benefitname='" + benefitname + '\'' +
                    ", contractno='" + contractno + '\'' +
                    ", fundcode='" + fundcode + '\'' +
                    ", fundname='" + fundname + '\'' +
                    ", certificatetype='" + certificatetype + '\'' +
                    ", certificateno='" + certificateno + '\'' +
                    ", investtype='" + investtype + '\'' +
                    ", accumulatedincome='" + accumulatedincome + '\'' +
                    ", positionamount=" + positionamount +
                    ", taaccountid='" + taaccountid + '\'' +
                    ", positionshare='" + positionshare + '\'' +
                    ", customerid='" + customerid + '\'' +
                    ", benefitcode='" + benefitcode + '\'' +
                    ", investname='" + investname + '\'' +
                    ", fullname='" + fullname + '\'' +
                    ", transactionaccountid='" + transactionaccountid + '\'' +
                    ", issuedate='" + issuedate + '\'' +
                    ", repaymentdate='" + repaymentdate + '\'' +
                    ", enddate='" + enddate + '\'' +
                    '}';
        }
    }
}
