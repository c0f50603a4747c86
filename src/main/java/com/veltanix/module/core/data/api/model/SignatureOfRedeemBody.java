/*
 * Body holding one contract image number, with a plain getter and setter.
 */
package com.veltanix.module.core.data.api.model;

public class SignatureOfRedeemBody {

    private String contractImageNo;

    public String getContractImageNo() {
        return contractImageNo;
    }

    public void setContractImageNo(String contractImageNo) {
        this.contractImageNo = contractImageNo;
    }
}
