/*
 * Serializable set of fields describing one held product: codes, amounts and rates as BigDecimal,
 * dates and display values as text, and a few numeric codes. No field is computed here, so each
 * value stays as it was assigned. Only income is private, so outside this class it can be read
 * through getIncome but written only by reflective means such as a deserializer.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContractPropertyDetailBody implements Serializable
{

    public String contractno;     // 认购/申购银行卡号

    public String signdate;//机构签约日期
    public BigDecimal    firstsubamount;//认购金额
    public String investorname;//收件人姓名
    public String periodexplain;//产品期限

    public String    fundcode;
    public String    fundname;
    public BigDecimal nav;//单位面值
    /**
     * Held as received; nothing here multiplies positionshare by nav to keep this value in step.
     */
    public BigDecimal positionamount;    //持仓金额 持有份额*单位净值
    public BigDecimal    positionshare;      // 最新持有份额
    private Number    income;             // 收益
    public BigDecimal yearbeneiftrate; // 年化收益率
    public BigDecimal volbeneiftrate;    // 累计收益率


    public BigDecimal    lastnav;
    /**
     * Typed Number, unlike lastnav, so readers cannot assume a BigDecimal and should convert
     * through Number methods.
     */
    public Number    lastincome;


    public String fundtype;
    public String expireDate;//到期日
    public String nextcleardate;//下一开放日
    public String productLogo;
    public String repaymentdate;//到期日
    public String cashfundflag;//Y—可货币化；N—不可货币化

    public String    fundopentype;
    public String    lifecycle;
    public String    navdate;//净值日期
    public String    issuedate;//理财发布日期
    public BigDecimal positionRate;

    public String fullname;
    public String benefitcode;//认购/申购  ——

    //人行信息
    public String benefitbankname;//本人开户银行
    public String benefitname;//本人开户名
    public String benefitacctno;//本人银行账号

    //液晶屏相关
    public int    productTerm = 0;//理财期限
    public String ableBuyBackShareOfApp;                // 可回购份数
    public String achievementthreshold; // 成立门槛
    public String navOfApp;                   // 余额理财净值
    public String culaIncomeOfApp;            // 余额理财累计收益
    public String culaIncomeRateOfApp;        // 余额理财累计收益率
    public String achievementThresholdOfApp;  // 单户交易门槛
    public String confirmedamount;        // 确认金额
    public String confirmedAmountOfApp;       // 信托份数
    public String    perredemunitqtyStr;      // 最小赎回单位的str显示
    /**
     * Numeric twin of perredemunitqtyStr; the two are set separately, and nothing here keeps them
     * in sync.
     */
    public BigDecimal    perredemunitqty;      // 最小赎回单位
    public BigDecimal indiMinRedeemUnit;      // 个人最低持有份额
    public String indiMinRedeemUnitStr;      // 个人最低持有份额
    public int    termType;                         // 1--按月 2--按日 3--按年
    public String    isServerTrust;                // 1--A角T 2---T 3--一般企业微服务

    /**
     * May return null, and the runtime type is whatever the deserializer produced.
     */
    public Number getIncome ()
    {
        return income;
    }


    @Override
    public String toString ()
    {
        // Prints only the fund code and name, leaving out amounts and personal fields.
        return "ContractPropertyDetailBody{" +
                "fundcode=" + fundcode +
                ", fundname=" + fundname +
                '}';
    }
}
