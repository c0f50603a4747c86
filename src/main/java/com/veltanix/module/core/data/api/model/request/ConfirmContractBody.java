/*
 * Serializable request for confirming a contract: order and contract numbers, postal and contact
 * details, region codes and names, payment bank details, a transaction type and a list of income
 * bank accounts. PostAddress and BankCardBody are its nested serializable parts. setIncomeBankCard
 * fills the income list from BankCard objects.
 */
package com.veltanix.module.core.data.api.model.request;

import com.veltanix.module.core.data.api.model.BankCard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfirmContractBody implements Serializable {

    /**
     * 交易流水号
     */
    public String orderNo;
    /**
     * 合同编号
     */
    public String contractNo;
    /**
     * 是否邮寄
     */
    public String postFlag;
    /**
     * 交易渠道
     */
    public String orderReceiptsType;
    /**
     * 影像件编号
     */
    public String handWritingImageNo;
    /**
     * 短信验证码
     */
    public String msgCode;
    /**
     * 邮编
     */
    public String postalCode;
    public String CPFXDJ;
    /**
     * 省份代码
     */
    public String provinceCode;
    /**
     * 省份名
     */
    public String provinceName;
    /**
     * 城市代码
     */
    public String cityCode;
    /**
     * 城市名
     */
    public String cityName;
    /**
     * 区域代码
     */
    public String zoneCode;
    /**
     * 区域名
     */
    public String zoneName;
    /**
     * 邮寄地址信息
     */
    public PostAddress postAddress;
    /**
     * 传真
     */
    public String faxAddress;
    /**
     * 联系电话
     */
    public String contactNumber;
    /**
     * 联系地址
     */
    public String contactAddress;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 份额
     */
    private String portion;
    /**
     * 开放日
     */
    private String openDate;
    /**
     * 划款银行名称
     */
    public String incomeBankName;
    /**
     * 划款银行分行
     */
    public String incomeBankBranch;
    /**
     * 划款银行账号
     */
    public String incomeBankCardNo;
    /**
     * 交易类型
     */
    public Integer transType;
    /**
     * 收益银行账户
     */
    public List<BankCardBody> income;

    //银行卡卡号
    public String bankCardNo = "";
    //银行卡分行
    public String bankCardBranch = "";
    //银行卡名称
    public String bankName = "";

    public static class PostAddress implements Serializable{
        //省
        public String province;
        //城市
        public String city;
        //区
        public String county;
        //详细地址
        public String address;
    }

    /**
     * Each string defaults to an empty string rather than null, so an unset part still appears as
     * "".
     */
    public static class BankCardBody implements Serializable {
        //银行卡卡号
        public String bankCardNo = "";
        //银行卡分行
        public String bankCardBranch = "";
        //银行卡名称
        public String bankName = "";
    }

    /**
     * Replaces income with a new list holding one BankCardBody per card, in the same order.
     * branchName goes to bankCardBranch, bankNo to bankCardNo and bankName to bankName. Two cards
     * give two entries, and an empty list gives an empty income list. A null list throws
     * NullPointerException at size().
     */
    public void setIncomeBankCard(List<BankCard> bankCards) {
        List<BankCardBody> bankCardBodies = new ArrayList<>() ;
        for (int i = 0; i < bankCards.size(); i++) {
            BankCard bankCard = bankCards.get(i);
            BankCardBody bankCardBody = new ConfirmContractBody.BankCardBody();
            bankCardBody.bankCardBranch = bankCard.branchName;
            bankCardBody.bankCardNo = bankCard.bankNo;
            bankCardBody.bankName = bankCard.bankName;
            bankCardBodies.add(bankCardBody);
        }
        income = bankCardBodies;
    }
}
