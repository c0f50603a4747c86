/*
 * Holds the keyword values for a family double record: product name and terms, fund flow, risk
 * method, the customer's name, sex and certificate, and numbered custom topics and contents. Most
 * fields are strings. productTerm and lockinperiod are boxed Integers and may be null, and
 * lockInPeriodUnit is kept as a separate string beside lockinperiod.
 */
package com.veltanix.module.core.data.api.model.request;

public class FamilyDoubleRecordKeyWordsBody {
    public String productName;
    public String termType;
    public String fundflow;
    public String ipomaxsize;
    public String riskmethod;
    public String realName;
    public String sex;
    public String certificateType;
    public String certificateNo;
    public String customtopic7;
    public String customtopic8;
    public String customtopic9;
    public String customtopic10;
    public String customcontent1;
    public String customcontent2;
    public String customcontent3;
    public String incomeexplain;
    public String customtopic6;
    public String customtopic5;
    public String customtopic4;
    public String openRule;
    public Integer productTerm;
    public String lockInPeriodUnit;
    public Integer lockinperiod;
    public String benefitRate;
}
