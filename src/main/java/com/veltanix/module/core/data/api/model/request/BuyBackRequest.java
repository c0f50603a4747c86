/*
 * Serializable buy-back request carrying contract and customer codes, requested and full portions,
 * product id, SMS code, image id, income bank card, unit net value, dates and an agreement number.
 * The seven-argument constructor fills the core fields. The rest, or every field after the
 * no-argument constructor, come from setters that return this so calls chain. Amounts are
 * BigDecimal, and no rounding happens in this class.
 */
package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;
import java.math.BigDecimal;

public class BuyBackRequest implements Serializable {

    //合同号
    String contractNo;
    //客户代码
    String benefitcode;
    //申请份额
    BigDecimal applyPortion;

    /**
     * Set only through setProductId, since neither constructor fills it.
     */
    String productId;
    //短信验证码
    String msgCode;
    //影像件编号
    String filedId;
    //收益银行卡卡号
    String benefitBankNo;
    //收益银行卡所属银行名称
    String benefitBankName;
    //全部份额
    BigDecimal applyPortionAll;
    //赎回单位净值
    BigDecimal nav;
    //赎回份额资金到账日
    String nextOpenDate;
    //赎回时的市场日期
    String openDate;

    //赎回协议
    String contractImageNo;


    /**
     * Leaves productId, applyPortionAll, nav, nextOpenDate, openDate and contractImageNo null, so
     * set them with the chained setters before use.
     */
    public BuyBackRequest(String contractNo, String benefitcode, BigDecimal applyPortion, String msgCode, String filedId, String benefitBankNo, String benefitBankName) {
        this.contractNo = contractNo;
        this.benefitcode = benefitcode;
        this.applyPortion = applyPortion;
        this.msgCode = msgCode;
        this.filedId = filedId;
        this.benefitBankNo = benefitBankNo;
        this.benefitBankName = benefitBankName;
    }

    /**
     * Every field starts null, so all values must come from the setters.
     */
    public BuyBackRequest() {

    }

    public BigDecimal getApplyPortion() {
        return applyPortion;
    }

    public BigDecimal getApplyPortionAll() {
        return applyPortionAll;
    }

    /**
     * Formats the full portion as text. Null gives an empty string; otherwise toPlainString avoids
     * exponent notation, so 1E+3 becomes "1000" and 2.50 keeps its scale as "2.50".
     */
    public String getApplyPortionAllStr() {
        return applyPortionAll == null ? "" : applyPortionAll.toPlainString();
    }

    public String getBenefitBankName() {
        return benefitBankName;
    }

    public String getBenefitBankNo() {
        return benefitBankNo;
    }

    public String getBenefitcode() {
        return benefitcode;
    }

    public String getContractImageNo() {
        return contractImageNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getFiledId() {
        return filedId;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getNextOpenDate() {
        return nextOpenDate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns this, so new BuyBackRequest().setContractNo(c).setApplyPortion(p) fills two fields
     * in one expression.
     */
    public BuyBackRequest setApplyPortion(BigDecimal applyPortion) {
        this.applyPortion = applyPortion;
        return this;
    }

    public BuyBackRequest setApplyPortionAll(BigDecimal applyPortionAll) {
        this.applyPortionAll = applyPortionAll;
        return this;
    }

    public BuyBackRequest setBenefitBankName(String benefitBankName) {
        this.benefitBankName = benefitBankName;
        return this;
    }

    public BuyBackRequest setBenefitBankNo(String benefitBankNo) {
        this.benefitBankNo = benefitBankNo;
        return this;
    }

    public BuyBackRequest setBenefitcode(String benefitcode) {
        this.benefitcode = benefitcode;
        return this;
    }

    public BuyBackRequest setContractImageNo(String contractImageNo) {
        this.contractImageNo = contractImageNo;
        return this;
    }

    public BuyBackRequest setContractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;
    }

    public BuyBackRequest setFiledId(String filedId) {
        this.filedId = filedId;
        return this;
    }

    public BuyBackRequest setMsgCode(String msgCode) {
        this.msgCode = msgCode;
        return this;
    }

    /**
     * Stores the unit net value exactly as given, with no scale or rounding applied.
     */
    public BuyBackRequest setNav(BigDecimal nav) {
        this.nav = nav;
        return this;
    }

    public BuyBackRequest setNextOpenDate(String nextOpenDate) {
        this.nextOpenDate = nextOpenDate;
        return this;
    }

    public BuyBackRequest setOpenDate(String openDate) {
        this.openDate = openDate;
        return this;
    }

    public BuyBackRequest setProductId(String productId) {
        this.productId = productId;
        return this;
    }


}
