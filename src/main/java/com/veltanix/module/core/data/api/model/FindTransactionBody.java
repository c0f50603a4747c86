/*
 * Row model for a transaction query screen, with amounts and shares as BigDecimal and everything
 * else as text. Only five fields go through the constructor, getters, setters and toString. The
 * other six are public fields that stay null unless a caller or deserializer sets them directly.
 */
package com.veltanix.module.core.data.api.model;

import java.math.BigDecimal;

/**
 * 交易查询主界面Message的Bean类
 */
public class FindTransactionBody {


    /**
     * Amounts keep the scale they were given, and BigDecimal.equals compares scale too, so 1.0 and
     * 1.00 are not equal.
     */
    public BigDecimal confirmedAmount;//交易金额
    public BigDecimal confirmedVol;//交易份额
    public String transactionDate;//交易日期
    public String benefitName;//产品简称
    public String businessStatus;//交易状态,即业务流程码
    /**
     * Kept apart from businessStatus; neither value is derived from the other here.
     */
    public String  businessCode;     //业务流程代码
    public String confirmedNav;//产品净值
    public String redeemBenefit;//赎回收益金额
    public String redeemBenefitrate;//赎回收益率
    public String relatedDate;//成立日期
    public String closeEndDate;//期限


    /**
     * There is no no-argument constructor, so code creating instances must supply these five
     * values, any of which may be null.
     */
    public FindTransactionBody(BigDecimal confirmedAmount,
                               BigDecimal confirmedVol, String transactionDate,
                               String benefitName, String businessStatus) {
        this.confirmedAmount = confirmedAmount;
        this.confirmedVol = confirmedVol;
        this.transactionDate = transactionDate;
        this.benefitName = benefitName;
        this.businessStatus = businessStatus;
    }

    public String getBenefitName() {
        return this.benefitName;
    }
    public String getBusinessStatus() {
        return this.businessStatus;
    }
    public BigDecimal getConfirmedAmount() {
        return this.confirmedAmount;
    }
    public BigDecimal getConfirmedVol() {
        return this.confirmedVol;
    }
    public String getTransactionDate() {
        return this.transactionDate;
    }
    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }
    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }
    public void setConfirmedAmount(BigDecimal confirmedAmount) {
        this.confirmedAmount = confirmedAmount;
    }
    public void setConfirmedVol(BigDecimal confirmedVol) {
        this.confirmedVol = confirmedVol;
    }
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and BigDecimal values are not, so a null string
        // prints as 'null' and a null amount prints as null.
        return "FindTransactionBody{" +
                "confirmedAmount=" + confirmedAmount +
                ", confirmedVol=" + confirmedVol +
                ", transactionDate='" + transactionDate + '\'' +
                ", benefitName='" + benefitName + '\'' +
                ", businessStatus='" + businessStatus + '\'' +
                '}';
    }
}
