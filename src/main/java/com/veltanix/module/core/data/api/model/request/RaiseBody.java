/*
 * Carries a product id, an amount, a list of qualification ids and an optional referral code for a
 * purchase request.
 */
package com.veltanix.module.core.data.api.model.request;

import java.util.List;

public class RaiseBody {

    //0：不同意；1：同意
    public int promiseLetter;
    public String productId;
    public String amount;
    public List<String> qualifiedIdList;
    //体验金id
    public String referralCode;

    /**
     * Neither constructor sets promiseLetter, so it stays 0 until assigned directly; this
     * constructor also leaves referralCode null.
     */
    public RaiseBody(String productId, String amount, List<String> qualifiedIdList) {
        this.productId = productId;
        this.amount = amount;
        this.qualifiedIdList=qualifiedIdList;
    }

    public RaiseBody(String productId, String amount, List<String> qualifiedIdList, String referralCode) {
        this.productId = productId;
        this.amount = amount;
        this.qualifiedIdList=qualifiedIdList;
        this.referralCode = referralCode;
    }
}
