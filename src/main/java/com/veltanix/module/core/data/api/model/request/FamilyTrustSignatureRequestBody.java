/*
 * Assembles a family trust signing request from these values: contract number and type, a message
 * code, the handwriting and live-image numbers, the transaction type, the order number, the income
 * bank card number and a list of BankItem entries. Chained setters each return this, so a caller
 * can fill the fields in any order in one expression. Fields never set stay null. Both this class
 * and the nested BankItem implement Serializable, so a whole body, including its income list, can
 * go through Java serialization.
 */
package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilyTrustSignatureRequestBody implements Serializable {

    private String contractNo;
    private String msgCode;
    private String handWritingImageNo;
    private String signContractAliveImageNo;
    private String transType;
    private String orderNo;
    /**
     * Declared as ArrayList, which is itself Serializable. setIncome stores the caller's list
     * reference, so later changes to that list show up in this body.
     */
    private ArrayList<BankItem> income;
    private String incomeBankCardNo;
    private String contractType;

    public FamilyTrustSignatureRequestBody setContractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;
    }

    public FamilyTrustSignatureRequestBody setContractType(String contractType) {
        this.contractType = contractType;
        return this;
    }

    public FamilyTrustSignatureRequestBody setMsgCode(String msgCode) {
        this.msgCode = msgCode;
        return this;
    }

    public FamilyTrustSignatureRequestBody setHandWritingImageNo(String handWritingImageNo) {
        this.handWritingImageNo = handWritingImageNo;
        return this;
    }

    public FamilyTrustSignatureRequestBody setSignContractAliveImageNo(String signContractAliveImageNo) {
        this.signContractAliveImageNo = signContractAliveImageNo;
        return this;
    }


    public FamilyTrustSignatureRequestBody setTransType(String transType) {
        this.transType = transType;
        return this;
    }

    public FamilyTrustSignatureRequestBody setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public FamilyTrustSignatureRequestBody setIncome(ArrayList<BankItem> income) {
        this.income = income;
        return this;
    }

    public FamilyTrustSignatureRequestBody setIncomeBankCardNo(String incomeBankCardNo) {
        this.incomeBankCardNo = incomeBankCardNo;
        return this;
    }

    /**
     * Implements Serializable, so the outer body can be serialized with items in income.
     */
    public static class BankItem implements Serializable {

        private String bankCardNo, bankName, bankCardBran;

        /**
         * Takes the bank name first and the card number second, unlike the field declaration
         * order. All three are strings, so swapping the first two arguments still compiles but
         * mixes up the card number and the bank name.
         */
        public BankItem(String bankName, String bankCardNo, String bankCardBran) {
            this.bankName = bankName;
            this.bankCardNo = bankCardNo;
            this.bankCardBran = bankCardBran;
        }
    }
}
