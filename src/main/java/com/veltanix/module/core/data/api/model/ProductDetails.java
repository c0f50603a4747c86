/*
 * Holds one product's detail record as Gson reads it from JSON. Each field takes the key named in
 * its @SerializedName, or its own name where none is given. Every field is public and mutable, and
 * the class is Serializable, so an instance can go through Java serialization.
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDetails implements Serializable {

    @SerializedName("productType")
    public String productType;

    public int incomeType;

    public String repaymentsource; /// 还款来源

    public String financingbody; /// 融资主体

    public String riskmethod; /// 风控措施

    public String foundoverview;

    public String redeemrule; /// 赎回规则

    public String fundflow; /// 资金流向

    public String investway; /// 投资方式

    public String incomeDistribution; /// 收益分配

    public String riskwarning; /// 风险揭示

    public String rateName;

    @SerializedName("productName")
    public String productName;

    public String indiunitsubamount;

    public String ipomaxsize;

    public String subprocess;

    @SerializedName("marketstartdate")
    public long marketstartdate;

    @SerializedName("marketenddate")
    public long marketenddate;

    @SerializedName("personalStart")
    public String personalStart;

    @SerializedName("issuedate")
    public long issuedate;

    @SerializedName("enddate")
    public long enddate;

    /**
     * Read from the productId key into an int, whereas Product reads the same key into a long.
     */
    @SerializedName("productId")
    public int id;


    /**
     * Boxed, so it stays null when the JSON omits productTerm, while absent primitive fields stay
     * 0.
     */
    @SerializedName("productTerm")
    public Integer productTerm;

    @SerializedName("termType")
    public int termType;

    @SerializedName("surplusconnum")
    public int surplusconnum;


    public int fundstatus;

    public String benefitRate;

    public String lifecycledesc;
    public String benefitratedesc;

    @SerializedName("acceptEntrustOrg")
    public String acceptEntrustOrg;

    public String contractFileId;

    public String signNeedUrl;

    public String limitOrder;
}
