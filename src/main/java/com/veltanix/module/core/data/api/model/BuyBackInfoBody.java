/*
 * Holder whose nine fields are set once through the constructor and have no getters, so they are
 * read only by reflection, such as a JSON serializer, or by code in this package. The constructor
 * takes its arguments by position and all of them are strings, so swapping two arguments still
 * compiles but fills the wrong fields.
 */
package com.veltanix.module.core.data.api.model;

public class BuyBackInfoBody {
    String productName;
    String benefitname;
    String contractNo;
    String realName;
    String type;
    String contactAddress;
    String telephone;
    String certificateType;
    String certificateNo;

    public BuyBackInfoBody(String productName, String benefitname, String contractNo, String realName, String type, String contactAddress, String telephone, String certificateType, String certificateNo) {
        this.productName = productName;
        this.benefitname = benefitname;
        this.contractNo = contractNo;
        this.realName = realName;
        this.type = type;
        this.contactAddress = contactAddress;
        this.telephone = telephone;
        this.certificateType = certificateType;
        this.certificateNo = certificateNo;
    }
}
