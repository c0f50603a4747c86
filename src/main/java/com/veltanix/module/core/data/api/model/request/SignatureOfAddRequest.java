/*
 * Serializable request model whose setters each return this, so callers chain them to fill in
 * order, product, contract, portion, bank, message code and image references in one expression.
 * setIncomeBankCard turns the app's BankCard objects into the nested BankCardBody shape kept in
 * income. incomeBankCardNo and incomeBankName hold a separate single-card pair. Only income and
 * orderNo can be read back through getters.
 */
package com.veltanix.module.core.data.api.model.request;

import com.veltanix.module.core.data.api.model.BankCard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignatureOfAddRequest implements Serializable {
    public String handWritingImageNo;
    public String recordNo;
    private String openDate;
    private List<BankCardBody> income;
    private String portion;
    private String msgCode;
    private String productId;
    private String contractNo;
    private String incomeBankCardNo;
    private String orderNo;
    private String incomeBankName;
    /**
     * Starts at 3, so a request that never touches this field still carries that value.
     */
    private Integer transType = 3;
    public String signContractAliveImageNo;

    public List<BankCardBody> getIncome() {
        return income;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public SignatureOfAddRequest setContractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;
    }

    public SignatureOfAddRequest setHandWritingImageNo(String handWritingImageNo) {
        this.handWritingImageNo = handWritingImageNo;
        return this;
    }

    /**
     * Builds a fresh list with one BankCardBody per card, in list order, copying branchName,
     * bankNo and bankName into bankCardBranch, bankCardNo and bankName. The new list replaces any
     * earlier income list; it is not appended to it. Two cards give income two entries in the same
     * order, and an empty input gives an empty list. A null list, or a null element in it, throws
     * NullPointerException.
     */
    public SignatureOfAddRequest setIncomeBankCard(List<BankCard> bankCards) {
        List<BankCardBody> bankCardBodies = new ArrayList<>();
        for (int i = 0; i < bankCards.size(); i++) {
            BankCard bankCard = bankCards.get(i);
            BankCardBody bankCardBody = new BankCardBody();
            bankCardBody.bankCardBranch = bankCard.branchName;
            bankCardBody.bankCardNo = bankCard.bankNo;
            bankCardBody.bankName = bankCard.bankName;
            bankCardBodies.add(bankCardBody);
        }
        this.income = bankCardBodies;
        return this;
    }

    public SignatureOfAddRequest setIncomeBankCardNo(String incomeBankCardNo) {
        this.incomeBankCardNo = incomeBankCardNo;
        return this;
    }

    public SignatureOfAddRequest setIncomeBankName(String incomeBankName) {
        this.incomeBankName = incomeBankName;
        return this;
    }

    public SignatureOfAddRequest setMsgCode(String msgCode) {
        this.msgCode = msgCode;
        return this;
    }

    public SignatureOfAddRequest setOpenDate(String openDate) {
        this.openDate = openDate;
        return this;
    }

    public SignatureOfAddRequest setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public SignatureOfAddRequest setPortion(String portion) {
        this.portion = portion;
        return this;
    }

    public SignatureOfAddRequest setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public SignatureOfAddRequest setSignContractAliveImageNo(String signContractAliveImageNo) {
        this.signContractAliveImageNo = signContractAliveImageNo;
        return this;
    }

    public SignatureOfAddRequest setTransType(Integer transType) {
        this.transType = 3;
        return this;
    }

    /**
     * Wire shape of one payout card. Each field starts as an empty string, but setIncomeBankCard
     * overwrites all three, so a null on the source card still comes through as null.
     */
    public static class BankCardBody implements Serializable {

        public String bankCardNo = "";
        public String bankCardBranch = "";
        public String bankName = "";
    }
}
