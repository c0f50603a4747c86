/*
 * Holds the full detail record of one product as a plain serializable data object: many text,
 * number, date and flag fields, plus lists of rate and net-value points, extra display indexes and
 * recommended media items. Most fields are public and also have a getter and setter that read or
 * write them unchanged, so field access and accessor calls see the same state. Two Boolean getters
 * turn a missing value into false, and every other accessor passes values through as stored, null
 * included. The two inner classes describe list elements; because they are non-static, each of
 * their instances is tied to an enclosing ProductDetailsThree.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance writes every non-transient field, including the lists and the
 * objects inside them, so each list element must itself be serializable when it is written or a
 * NotSerializableException is thrown.
 */
public class ProductDetailsThree implements Serializable {
    public String accNav;
    public String acceptEntrustOrg;
    /**
     * activityType is private and this class gives it a getter but no setter, so outside code can
     * read it but not change it through this API.
     */
    private String activityType;
    public String addFee;
    public String benefitRate;
    public String benefitcode;
    public String benefitratedesc;
    public String buyFee;
    public String buyRule;
    public String buyRuleExplain;
    /**
     * Date fields declared as primitive long (buy_confirm_date, buy_date, confirm_date and the
     * three redemption dates) read as 0 when never set, while those declared as Long
     * (end_close_date, enddate, issuedate and the market dates) read as null, so callers test the
     * first group for 0 and the second for null.
     */
    public long buy_confirm_date;
    public long buy_date;
    /**
     * Boxed Boolean and Integer fields such as cashproduct, fundstatus and incomeType stay null
     * until set; unboxing one of them into a primitive while it is null throws
     * NullPointerException.
     */
    public Boolean cashproduct;
    public long confirm_date;
    public String contractFileId;
    public String contractNo;
    public String contractTextId;
    /**
     * The three custom content fields and the three custom topic fields are private with getters
     * only, so they are readable through this class but have no setters here.
     */
    private String customcontent1;
    private String customcontent2;
    private String customcontent3;
    private String customtopic1;
    private String customtopic2;
    private String customtopic3;
    public String detailsPicId;
    public Integer detailsTemplateType;
    public Long end_close_date;
    public Long enddate;
    public String feeratetype;
    public String financingbody;
    public String foundoverview;
    public String fundflow;
    public Integer fundstatus;
    /**
     * A direct read of this public field can give null, while getHave_product turns null into
     * false, so the two ways of reading it can disagree.
     */
    public Boolean have_product;
    public String incomeRule;
    public String incomeRuleExplain;
    public Integer incomeType;
    /**
     * increasedRate is private and read-only through its getter, like activityType.
     */
    private String increasedRate;
    public String indiunitsubamount;
    public String investor_condition;
    public String investway;
    public String ipomaxsize;
    /**
     * Unlike have_product, this flag is private and its getter returns it unchanged, so null is a
     * possible result.
     */
    private Boolean is_sell_out;
    public Long issuedate;
    public String lifecycledesc;
    /**
     * limitContract has no getter or setter and is reached only through its public field.
     */
    public String limitContract;
    public String limitOrder;
    /**
     * lockInPeriodUnit is private with only a getter, while the related lockinperiod is public
     * with both accessors, so only the period number can be set through this API.
     */
    private String lockInPeriodUnit;
    public Integer lockinperiod;
    public Long marketenddate;
    public Long marketstartdate;
    /**
     * As with have_product, a direct field read can give null while getMatch_level gives false for
     * that case.
     */
    public Boolean match_level;
    public String nav;
    public String navdate;
    public String open_rule;
    public String opentype;
    public String personalStart;
    public Long productId;
    public String productName;
    public Integer productTerm;
    public String productType;
    public String productlabel1;
    public String productlabel2;
    public String productlabel3;
    public String rateName;
    public String redeemrule;
    public String redemptionFee;
    public String redemptionRule;
    public String redemptionRuleExplain;
    public long redemption_confirm_date;
    public long redemption_date;
    public long redemption_income_date;
    public String repaymentsource;
    public String risklevel;
    public String riskmethod;
    public String riskwarning;
    public Long saleModelId;
    public String signNeedUrl;
    /**
     * sortMarketstartdate is a primitive long kept apart from the Long marketstartdate; when unset
     * it is 0, so in an ascending numeric comparison an unset entry comes before any entry with a
     * positive value.
     */
    public long sortMarketstartdate;
    public String subprocess;
    public Integer surplusconnum;
    public Integer termType;
    public String tjzlFileId;
    public Integer top;
    public String trustaccountname;
    public String trustbankaccount;
    public String trustbankname;
    public String volbeneiftrate;
    public String yearbeneiftrate;
    public String incomeDistribution;
    /**
     * This primitive flag defaults to false and has no accessor in this class; code reads and
     * writes it only through the field.
     */
    public boolean isShowLimitOrderAndLimitContract;
    /**
     * Each of these lists is null until assigned, and its elements use the inner KeyValueVo type.
     */
    public List<KeyValueVo> yearbeneiftrate_list;
    public List<KeyValueVo> volbeneiftrate_list;
    public List<KeyValueVo> nav_list;
    /**
     * otherShowIndexs has no accessor here and is reached only through its public field.
     */
    public List<ShowIndex> otherShowIndexs;
    private List<BannerOrImage> productRecommendList;
    /**
     * inBuyBackDate starts as false, and no method in this class assigns it afterwards.
     */
    private boolean inBuyBackDate = false;




    /**
     * Returns the stored Boolean as is, so the result may be null, true or false.
     */
    public Boolean getIs_sell_out() {
        return is_sell_out;
    }

    public void setIs_sell_out(Boolean is_sell_out) {
        this.is_sell_out = is_sell_out;
    }


    /**
     * The return type is primitive and the field is a primitive initialised to false, so this
     * never returns null and gives false unless the field has been assigned elsewhere.
     */
    public boolean getIsInBuyBackDate(){
        return inBuyBackDate;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result also
     * change this object.
     */
    public List<BannerOrImage> getProductRecommendList() {
        return productRecommendList;
    }

    /**
     * Stores the reference passed in, so later changes to the caller's list are visible through
     * this object.
     */
    public void setProductRecommendList(List<BannerOrImage> productRecommendList) {
        this.productRecommendList = productRecommendList;
    }

    public List<KeyValueVo> getVolbeneiftrate_list() {
        return volbeneiftrate_list;
    }

    public void setVolbeneiftrate_list(List<KeyValueVo> volbeneiftrate_list) {
        this.volbeneiftrate_list = volbeneiftrate_list;
    }

    public List<KeyValueVo> getYearbeneiftrate_list() {
        return yearbeneiftrate_list;
    }

    public void setYearbeneiftrate_list(List<KeyValueVo> yearbeneiftrate_list) {
        this.yearbeneiftrate_list = yearbeneiftrate_list;
    }


    public List<KeyValueVo> getNav_list() {
        return nav_list;
    }

    public void setNav_list(List<KeyValueVo> nav_list) {
        this.nav_list = nav_list;
    }

    /**
     * From here on, each getter returns its field exactly as stored; String results may be null or
     * empty, with no trimming or default.
     */
    public String getAcceptEntrustOrg() {
        return acceptEntrustOrg;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAddFee() {
        return addFee;
    }

    public String getBenefitRate() {
        return benefitRate;
    }

    public String getBenefitcode() {
        return benefitcode;
    }

    public String getBenefitratedesc() {
        return benefitratedesc;
    }

    public String getBuyFee() {
        return buyFee;
    }

    public String getBuyRule() {
        return buyRule;
    }

    public String getBuyRuleExplain() {
        return buyRuleExplain;
    }

    /**
     * The long date getters return 0 for a field that was never set, never null.
     */
    public long getBuy_confirm_date() {
        return buy_confirm_date;
    }

    public long getBuy_date() {
        return buy_date;
    }

    public Boolean getCashproduct() {
        return cashproduct;
    }

    public long getConfirm_date() {
        return confirm_date;
    }

    public String getContractFileId() {
        return contractFileId;
    }

    public String getCustomcontent1() {
        return customcontent1;
    }

    public String getCustomcontent2() {
        return customcontent2;
    }

    public String getCustomcontent3() {
        return customcontent3;
    }

    public String getCustomtopic1() {
        return customtopic1;
    }

    public String getCustomtopic2() {
        return customtopic2;
    }

    public String getCustomtopic3() {
        return customtopic3;
    }

    /**
     * The Long getters return null when unset; assigning the result to a long variable unboxes it
     * and throws NullPointerException in that case.
     */
    public Long getEnd_close_date() {
        return end_close_date;
    }

    public Long getEnddate() {
        return enddate;
    }

    public String getFeeratetype() {
        return feeratetype;
    }

    public String getFinancingbody() {
        return financingbody;
    }

    public String getFoundoverview() {
        return foundoverview;
    }

    public String getFundflow() {
        return fundflow;
    }

    public Integer getFundstatus() {
        return fundstatus;
    }

    /**
     * Maps a null field to false so the result can be used directly in a condition: an unset field
     * gives false, and a stored TRUE gives true. The return type is Boolean, but this method never
     * returns null.
     */
    public Boolean getHave_product() {
        if (have_product == null) {
            return false;
        } else {
            return have_product;
        }
    }

    public String getIncomeRule() {
        return incomeRule;
    }

    public String getIncomeRuleExplain() {
        return incomeRuleExplain;
    }

    public Integer getIncomeType() {
        return incomeType;
    }

    public String getIncreasedRate() {
        return increasedRate;
    }

    public String getIndiunitsubamount() {
        return indiunitsubamount;
    }

    public String getInvestor_condition() {
        return investor_condition;
    }

    public String getInvestway() {
        return investway;
    }

    public String getIpomaxsize() {
        return ipomaxsize;
    }

    /**
     * issuedate is a Long, so this getter returns null when the field is unset.
     */
    public Long getIssuedate() {
        return issuedate;
    }

    public String getLifecycledesc() {
        return lifecycledesc;
    }

    public String getLimitOrder() {
        return limitOrder;
    }

    public String getLockInPeriodUnit() {
        return lockInPeriodUnit;
    }

    public Integer getLockinperiod() {
        return lockinperiod;
    }

    public Long getMarketenddate() {
        return marketenddate;
    }

    public Long getMarketstartdate() {
        return marketstartdate;
    }

    /**
     * Same null-to-false mapping as getHave_product: an unset field returns false, and the method
     * never returns null.
     */
    public Boolean getMatch_level() {
        if (match_level == null) {
            return false;
        } else {
            return match_level;
        }
    }

    public String getNav() {
        return nav;
    }

    public String getNavdate() {
        return navdate;
    }

    public String getOpen_rule() {
        return open_rule;
    }

    public String getOpentype() {
        return opentype;
    }

    public String getPersonalStart() {
        return personalStart;
    }

    /**
     * productId is a Long, so callers that need a primitive id must handle null first.
     */
    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductTerm() {
        return productTerm;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductlabel1() {
        return productlabel1;
    }

    public String getProductlabel2() {
        return productlabel2;
    }

    public String getProductlabel3() {
        return productlabel3;
    }

    public String getRateName() {
        return rateName;
    }

    public String getRedeemrule() {
        return redeemrule;
    }

    public String getRedemptionFee() {
        return redemptionFee;
    }

    public String getRedemptionRule() {
        return redemptionRule;
    }

    public String getRedemptionRuleExplain() {
        return redemptionRuleExplain;
    }

    public long getRedemption_confirm_date() {
        return redemption_confirm_date;
    }

    public long getRedemption_date() {
        return redemption_date;
    }

    public long getRedemption_income_date() {
        return redemption_income_date;
    }

    public String getRepaymentsource() {
        return repaymentsource;
    }

    public String getRisklevel() {
        return risklevel;
    }

    public String getRiskmethod() {
        return riskmethod;
    }

    public String getRiskwarning() {
        return riskwarning;
    }


    public String getSignNeedUrl() {
        return signNeedUrl;
    }

    /**
     * Reads only sortMarketstartdate; it does not fall back to marketstartdate when this is 0.
     */
    public long getSortMarketstartdate() {
        return sortMarketstartdate;
    }

    public String getSubprocess() {
        return subprocess;
    }

    public Integer getSurplusconnum() {
        return surplusconnum;
    }

    public Integer getTermType() {
        return termType;
    }

    public String getTjzlFileId() {
        return tjzlFileId;
    }

    public Integer getTop() {
        return top;
    }

    public String getTrustaccountname() {
        return trustaccountname;
    }

    public String getTrustbankaccount() {
        return trustbankaccount;
    }

    public String getTrustbankname() {
        return trustbankname;
    }

    public String getVolbeneiftrate() {
        return volbeneiftrate;
    }

    public String getYearbeneiftrate() {
        return yearbeneiftrate;
    }



    public String getIncomeDistribution() {
        return incomeDistribution;
    }



    /**
     * Each setter below assigns its argument unchanged, null included, with no validation; calling
     * a setter and assigning the public field directly have the same effect.
     */
    public void setAcceptEntrustOrg(String acceptEntrustOrg) {
        this.acceptEntrustOrg = acceptEntrustOrg;
    }

    public void setAddFee(String addFee) {
        this.addFee = addFee;
    }

    public void setBenefitRate(String benefitRate) {
        this.benefitRate = benefitRate;
    }

    public void setBenefitcode(String benefitcode) {
        this.benefitcode = benefitcode;
    }

    public void setBenefitratedesc(String benefitratedesc) {
        this.benefitratedesc = benefitratedesc;
    }

    public void setBuyFee(String buyFee) {
        this.buyFee = buyFee;
    }

    public void setBuyRule(String buyRule) {
        this.buyRule = buyRule;
    }

    public void setBuyRuleExplain(String buyRuleExplain) {
        this.buyRuleExplain = buyRuleExplain;
    }

    /**
     * These date setters take primitive long, so passing a null Long, which is auto-unboxed before
     * the call, throws NullPointerException.
     */
    public void setBuy_confirm_date(long buy_confirm_date) {
        this.buy_confirm_date = buy_confirm_date;
    }

    public void setBuy_date(long buy_date) {
        this.buy_date = buy_date;
    }

    public void setCashproduct(Boolean cashproduct) {
        this.cashproduct = cashproduct;
    }

    public void setConfirm_date(long confirm_date) {
        this.confirm_date = confirm_date;
    }

    public void setContractFileId(String contractFileId) {
        this.contractFileId = contractFileId;
    }

    public void setEnd_close_date(Long end_close_date) {
        this.end_close_date = end_close_date;
    }

    public void setEnddate(Long enddate) {
        this.enddate = enddate;
    }

    public void setFeeratetype(String feeratetype) {
        this.feeratetype = feeratetype;
    }

    public void setFinancingbody(String financingbody) {
        this.financingbody = financingbody;
    }

    public void setFoundoverview(String foundoverview) {
        this.foundoverview = foundoverview;
    }

    public void setFundflow(String fundflow) {
        this.fundflow = fundflow;
    }

    public void setFundstatus(Integer fundstatus) {
        this.fundstatus = fundstatus;
    }

    /**
     * Passing null is accepted; getHave_product still returns false afterwards.
     */
    public void setHave_product(Boolean have_product) {
        this.have_product = have_product;
    }

    public void setIncomeDistribution(String incomeDistribution) {
        this.incomeDistribution = incomeDistribution;
    }

    public void setIncomeRule(String incomeRule) {
        this.incomeRule = incomeRule;
    }

    public void setIncomeRuleExplain(String incomeRuleExplain) {
        this.incomeRuleExplain = incomeRuleExplain;
    }

    public void setIncomeType(Integer incomeType) {
        this.incomeType = incomeType;
    }

    public void setIndiunitsubamount(String indiunitsubamount) {
        this.indiunitsubamount = indiunitsubamount;
    }

    public void setInvestor_condition(String investor_condition) {
        this.investor_condition = investor_condition;
    }

    public void setInvestway(String investway) {
        this.investway = investway;
    }

    public void setIpomaxsize(String ipomaxsize) {
        this.ipomaxsize = ipomaxsize;
    }

    public void setIssuedate(Long issuedate) {
        this.issuedate = issuedate;
    }

    public void setLifecycledesc(String lifecycledesc) {
        this.lifecycledesc = lifecycledesc;
    }

    public void setLimitOrder(String limitOrder) {
        this.limitOrder = limitOrder;
    }


    public void setLockinperiod(Integer lockinperiod) {
        this.lockinperiod = lockinperiod;
    }

    public void setMarketenddate(Long marketenddate) {
        this.marketenddate = marketenddate;
    }

    public void setMarketstartdate(Long marketstartdate) {
        this.marketstartdate = marketstartdate;
    }

    /**
     * Passing null is accepted; getMatch_level then returns false.
     */
    public void setMatch_level(Boolean match_level) {
        this.match_level = match_level;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setNavdate(String navdate) {
        this.navdate = navdate;
    }

    public void setOpen_rule(String open_rule) {
        this.open_rule = open_rule;
    }

    public void setOpentype(String opentype) {
        this.opentype = opentype;
    }

    public void setPersonalStart(String personalStart) {
        this.personalStart = personalStart;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTerm(Integer productTerm) {
        this.productTerm = productTerm;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductlabel1(String productlabel1) {
        this.productlabel1 = productlabel1;
    }

    public void setProductlabel2(String productlabel2) {
        this.productlabel2 = productlabel2;
    }

    public void setProductlabel3(String productlabel3) {
        this.productlabel3 = productlabel3;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public void setRedeemrule(String redeemrule) {
        this.redeemrule = redeemrule;
    }

    public void setRedemptionFee(String redemptionFee) {
        this.redemptionFee = redemptionFee;
    }

    public void setRedemptionRule(String redemptionRule) {
        this.redemptionRule = redemptionRule;
    }

    public void setRedemptionRuleExplain(String redemptionRuleExplain) {
        this.redemptionRuleExplain = redemptionRuleExplain;
    }

    public void setRedemption_confirm_date(long redemption_confirm_date) {
        this.redemption_confirm_date = redemption_confirm_date;
    }

    public void setRedemption_date(long redemption_date) {
        this.redemption_date = redemption_date;
    }

    public void setRedemption_income_date(long redemption_income_date) {
        this.redemption_income_date = redemption_income_date;
    }

    public void setRepaymentsource(String repaymentsource) {
        this.repaymentsource = repaymentsource;
    }

    public void setRisklevel(String risklevel) {
        this.risklevel = risklevel;
    }

    public void setRiskmethod(String riskmethod) {
        this.riskmethod = riskmethod;
    }

    public void setRiskwarning(String riskwarning) {
        this.riskwarning = riskwarning;
    }


    public void setSignNeedUrl(String signNeedUrl) {
        this.signNeedUrl = signNeedUrl;
    }
    /**
     * Setting this value does not update marketstartdate, and setMarketstartdate does not update
     * it; the two are kept separately.
     */
    public void setSortMarketstartdate(long sortMarketstartdate) {
        this.sortMarketstartdate = sortMarketstartdate;
    }

    public void setSubprocess(String subprocess) {
        this.subprocess = subprocess;
    }

    public void setSurplusconnum(Integer surplusconnum) {
        this.surplusconnum = surplusconnum;
    }

    public void setTermType(Integer termType) {
        this.termType = termType;
    }

    public void setTjzlFileId(String tjzlFileId) {
        this.tjzlFileId = tjzlFileId;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public void setTrustaccountname(String trustaccountname) {
        this.trustaccountname = trustaccountname;
    }

    public void setTrustbankaccount(String trustbankaccount) {
        this.trustbankaccount = trustbankaccount;
    }

    public void setTrustbankname(String trustbankname) {
        this.trustbankname = trustbankname;
    }

    public void setVolbeneiftrate(String volbeneiftrate) {
        this.volbeneiftrate = volbeneiftrate;
    }

    /**
     * Stores only the single yearbeneiftrate string; the list field yearbeneiftrate_list is set
     * through its own setter.
     */
    public void setYearbeneiftrate(String yearbeneiftrate) {
        this.yearbeneiftrate = yearbeneiftrate;
    }

    /**
     * A public non-static inner class, so code creates one through an existing outer instance
     * (outer.new BannerOrImage()), and serializing one also writes its enclosing
     * ProductDetailsThree through the hidden outer reference.
     */
    public class BannerOrImage implements Serializable {
        /**
         * fileType and isCover are ints and read as 0 when never set; this class gives no meaning
         * to any particular value.
         */
        private int fileType;
        private int isCover;
        private String uid;
        private String videoUid;

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public int getIsCover() {
            return isCover;
        }

        public void setIsCover(int isCover) {
            this.isCover = isCover;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getVideoUid() {
            return videoUid;
        }

        public void setVideoUid(String videoUid) {
            this.videoUid = videoUid;
        }
    }

    /**
     * A package-private non-static inner class used as the element type of the three KeyValueVo
     * lists; code outside this package can read those lists but cannot name this type. Each entry
     * carries four strings at once, and any of them may be null.
     */
    class KeyValueVo implements Serializable {
        String nav;
        String navdate;
        String volbeneiftrate;
        String yearbeneiftrate;

        public String getNav() {
            return nav;
        }

        public String getNavdate() {
            return navdate;
        }

        public String getVolbeneiftrate() {
            return volbeneiftrate;
        }

        public String getYearbeneiftrate() {
            return yearbeneiftrate;
        }

        /**
         * The setters store values unchanged; the package-private fields can also be assigned
         * directly by code in the same package.
         */
        public void setNav(String nav) {
            this.nav = nav;
        }

        public void setNavdate(String navdate) {
            this.navdate = navdate;
        }

        public void setVolbeneiftrate(String volbeneiftrate) {
            this.volbeneiftrate = volbeneiftrate;
        }

        public void setYearbeneiftrate(String yearbeneiftrate) {
            this.yearbeneiftrate = yearbeneiftrate;
        }
    }
}
