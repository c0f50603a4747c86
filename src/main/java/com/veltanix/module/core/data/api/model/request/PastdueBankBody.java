/*
 * Collects contact details, an order number, a beneficiary bank account and income bank details as
 * public mutable fields, with no constructor logic.
 */
package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;
import java.util.List;

public class PastdueBankBody implements Serializable{

    public String email;
    public int productId;
    public String faxAddress;
    public String postalCode;//邮政编码
    public String contactNumber;//联系电话
    public String orderNo;//订单号

    //实际受益人账户信息(若基金为实际受益人账户,必填)
    public String cityName;
    public String zoneName;
    public String provinceName;
    public String bankCardNo;//受益人银行账户
    public String bankName;//银行名称
    public String bankCardBranch;//支行
    public String orderReceiptsType;//收据类型
    public String contactAddress;
    public String incomeBankName;
    public String incomeBankCardNo;
    public String incomeBankBranch;


    /**
     * Holds several income accounts as BankCardBody items, alongside the single incomeBank fields
     * above.
     */
    public List<BankCardBody> income;

    /**
     * Implements Serializable so that list items can be written along with the outer object.
     */
    public static class BankCardBody implements Serializable{
        public String bankCardNo;//银行卡号
        public String bankName;//银行卡名称
        public String bankCardBranch;
    }


}
