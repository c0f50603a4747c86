package com.veltanix.module.core.data.api.model;

/**
 * Certificate data stored for the customer (customer/getCertificateInfo). The wire names are
 * those of request.PhotoBody, which uploads the same form.
 */
public class CertificateInfoModel {
    public String certificateType;
    public String name;
    public String idNumber;
    public String validity;
    public String address;
    public String issueAuthority;
    public String vocationcode;
    public String occupationjob;
    public String provinceName;
    public String provinceCode;
    public String cityName;
    public String cityCode;
    public String zoneName;
    public String zoneCode;
    public String contactAddress;
    public int isBenefitAccount;
    public String benefitAccountCode;
}
