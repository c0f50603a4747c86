/*
 * Read-only holder of contract details such as the amount, bank card, certificate and product
 * data. It has only private fields, getters and no constructor arguments, so values reach it only
 * by reflection, such as a JSON library writing the private fields; otherwise every field stays
 * null.
 */
package com.veltanix.module.core.data.api.model;

import java.math.BigDecimal;

public class AddContractElementBody {
    private String address;
    /**
     * BigDecimal keeps the amount as an exact decimal, avoiding the rounding a double would
     * introduce for values such as 0.1.
     */
    private BigDecimal amount;
    private String bankCardNo;
    private String bankName;
    private String benefitName;
    private String certificateNo;
    private String certificateType;
    private String contactNumber;
    private String contractNo;
    private String customerName;
    private String openDate;
    private String productId;
    private String productName;
    private String validity;

    public String getAddress() {
        return address;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getValidity() {
        return validity;
    }
}
