/*
 * Assembles a redemption query: the constructor fixes the contract number and product code, and
 * chained setters add the share amounts and net value.
 */
package com.veltanix.module.core.data.api.model.request;

import java.math.BigDecimal;

/**
 * 赎回
 */

public class QueryBuyBackRequest {
    BigDecimal ableBuyBackPortion;//当前份额
    BigDecimal applyPortion;//赎回份额
    BigDecimal applyPortionAll;//全部赎回份额
    BigDecimal nav;//今日净值
    String     contractNo;//合同编号
    String     benefitcode;//产品编码

    /**
     * The four BigDecimal fields stay null until their setters run, so a body built only from this
     * constructor carries no amounts.
     */
    public QueryBuyBackRequest(String contractNo, String benefitcode) {
        this.contractNo = contractNo;
        this.benefitcode = benefitcode;
    }

    /**
     * Each setter returns this, as in new QueryBuyBackRequest(c, b).setApplyPortion(x).setNav(y),
     * and leaves the other fields untouched.
     */
    public QueryBuyBackRequest setAbleBuyBackPortion(BigDecimal ableBuyBackPortion) {
        this.ableBuyBackPortion = ableBuyBackPortion;
        return this;
    }

    public QueryBuyBackRequest setApplyPortion(BigDecimal applyPortion) {
        this.applyPortion = applyPortion;
        return this;
    }

    public QueryBuyBackRequest setApplyPortionAll(BigDecimal applyPortionAll) {
        this.applyPortionAll = applyPortionAll;
        return this;
    }

    public QueryBuyBackRequest setBenefitcode(String benefitcode) {
        this.benefitcode = benefitcode;
        return this;
    }

    public QueryBuyBackRequest setContractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;

    }

    public QueryBuyBackRequest setNav(BigDecimal nav) {
        this.nav = nav;
        return this;
    }
}
