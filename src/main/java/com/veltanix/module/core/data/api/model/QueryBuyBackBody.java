/*
 * Carries the customer, contract and product details for a buy-back query, all as strings. Only
 * openDay can be changed after the object is created; the other fields have getters only. The
 * class implements Serializable, so instances can be passed where Java serialization is used, such
 * as between screens.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the JVM computes one from the class shape,
 * and changing the fields can make older serialized forms unreadable.
 */
public class QueryBuyBackBody implements Serializable {
    String benefitname;//受益名称
    String iccardTerm;//起始时间
    String certificateNo;//证件号码
    String certificateType;//证件类型
    String contactAddress;//联系地址
    String contractNo;//合同编号
    String openDay;//开放日
    String productName;//产品，信托计划名称
    String realName;//真实姓名
    String telephone;//电话号码
    /**
     * Kept as a string, so the account type codes in the comment must be compared as text.
     */
    String type;//账户类型 0:个人 1：机构

    public String getBenefitname() {
        return benefitname;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getIccardTerm() {
        return iccardTerm;
    }

    public String getOpenDay() {
        return openDay;
    }

    public String getProductName() {
        return productName;
    }

    public String getRealName() {
        return realName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    /**
     * The only setter in this class; every other field keeps the value it was given by
     * deserialization.
     */
    public void setOpenDay(String openDay) {
        this.openDay = openDay;
    }

    /**
     * Lists nine of the eleven fields; iccardTerm and openDay do not appear in this output.
     */
    @Override
    public String toString() {
        return "QueryBuyBackBody{" +
                "productName='" + productName + '\'' +
                ", benefitname='" + benefitname + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", realName='" + realName + '\'' +
                ", type='" + type + '\'' +
                ", contactAddress='" + contactAddress + '\'' +
                ", telephone='" + telephone + '\'' +
                ", certificateType='" + certificateType + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                '}';
    }
}
