/*
 * Serializable, fully mutable contact profile: name, telephone, postal and regional codes with
 * their names, certificate data, occupation and benefit-account details. Only realName and
 * telephone are marked @Nullable, which is a hint for tools rather than a runtime check, and no
 * field is validated. Each code field sits beside a name field, for example provinceCode with
 * provinceName, and nothing keeps such pairs in step.
 */
package com.veltanix.module.core.data.api.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class Contacts implements Serializable {

    @Nullable
    public String realName;

    public String address;

    @Nullable
    public String telephone;

    public String zoneCode;

    public String zoneName;

    public String cityCode;

    public String cityName;

    public String faxAddress;

    public String provinceCode;

    public String provinceName;

    public String postalCode;

    public int isBenefitAccount;

    public String benefitAccountCode;

    public String certificateNo;

    public String certificateType;

    public String certificateTypeZh;

    public String idcardEnd;

    public String contactAddress;

    public String contactNumber;

    public String email;

    public String issueAuthority;

    public String occupationjob;

    public String occupationjobName;

    public String vocationcode;

    public String vocationcodeName;
}
