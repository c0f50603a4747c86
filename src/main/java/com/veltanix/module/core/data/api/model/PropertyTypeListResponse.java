/*
 * Carries three lists of income records returned together by the API, all using the same nested
 * FixedIncomeRecords element type. The outer class only holds the lists. Each nested record holds
 * one product's holding, net value and identity fields. Values are stored as given, with no
 * parsing or checks.
 */
package com.veltanix.module.core.data.api.model;

import java.math.BigDecimal;
import java.util.List;

public class PropertyTypeListResponse {

    /**
     * The three lists share one element type, so code that handles a record can treat any of the
     * three lists the same way; each may be null if absent.
     */
    private List<FixedIncomeRecords> fixedIncomeRecords;
    /**
     * Has a getter but no setter in this class, so only deserialization or code in this package
     * can fill it.
     */
    private List<FixedIncomeRecords> incomeRecords;
    private List<FixedIncomeRecords> cashIncomeRecords;


    public List<FixedIncomeRecords> getCashIncomeRecords() {
        return cashIncomeRecords;
    }

    /**
     * Returns the stored reference directly; changes through it affect this response.
     */
    public List<FixedIncomeRecords> getFixedIncomeRecords() {
        return fixedIncomeRecords;
    }

    public List<FixedIncomeRecords> getIncomeRecords() {
        return incomeRecords;
    }

    public void setCashIncomeRecords(List<FixedIncomeRecords> cashIncomeRecords) {
        this.cashIncomeRecords = cashIncomeRecords;
    }

    public void setFixedIncomeRecords(List<FixedIncomeRecords> fixedIncomeRecords) {
        this.fixedIncomeRecords = fixedIncomeRecords;
    }


    /**
     * One income record; fields are package-private, so code in the same package can reach them
     * directly as well as through the accessors.
     */
    public static class FixedIncomeRecords {

        String benefitcode;// 受益人编号
        String benefitname;// 受益人名称
        String cashfundflag;
        String certificateno;
        String certificatetype;
        String contractno;
        String customerid;
        String enddate;
        String fundcode;
        String fundname;
        String fullname;
        String fundopentype;
        String fundtype;
        String investname;
        String investtype;
        String issuedate;
        /**
         * Net value kept as a BigDecimal for exact decimals, while navOfApp holds a separate
         * string form.
         */
        BigDecimal nav;
        /**
         * A primitive long, so it is 0 when no date value was provided.
         */
        long navdate;
        String navOfApp;
        String positionamount;
        String positionshare;
        String accumulatedincome; // 累计收益
        String taaccountid;
        String transactionaccountid;
        String repaymentdate;// 实际还款日
        /**
         * A primitive int that reads as 0 when unset, which per the comment is the same value as
         * the first category, so an unset record cannot be told apart from one of that type.
         */
        int trustType;// 0 固定收益类 1 权益类 2活期通


        public int getTrustType() {
            return trustType;
        }

        public String getCashfundflag() {
            return cashfundflag;
        }

        public long getNavdate() {
            return navdate;
        }

        public String getFundopentype() {
            return fundopentype;
        }

        public String getNavOfApp() {
            return navOfApp;
        }

        public String getBenefitcode() {
            return benefitcode;
        }

        public String getPositionshare() {
            return positionshare;
        }

        public String getBenefitname() {
            return benefitname;
        }

        public String getIssuedate() {
            return issuedate;
        }

        public String getContractno() {
            return contractno;
        }

        public String getFundcode() {
            return fundcode;
        }

        public String getFullname() {
            return fullname;
        }

        public String getCertificateno() {
            return certificateno;
        }

        public String getPositionamount() {
            return positionamount;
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

        public void setContractno(String contractno) {
            this.contractno = contractno;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setFundcode(String fundcode) {
            this.fundcode = fundcode;
        }

        public void setIssuedate(String issuedate) {
            this.issuedate = issuedate;
        }
    }
}
