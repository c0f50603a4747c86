/*
 * Models identity-document data as a Parcelable object: front and back file ids, OCR-read personal
 * fields, occupation, region codes and beneficiary details. Instances come from the Builder via
 * newBuilder(), and chaining setters then fill region, occupation and contact fields that may be
 * supplied later. writeToParcel and the Parcel constructor must write and read the same fields in
 * the same order, because a Parcel stores values without names. The ID number, validity, both file
 * ids and nationality are final and are set only at construction.
 */
package com.veltanix.module.core.data.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PhotoBody implements Parcelable {

    /**
     * 受益所有人账户代码，01-本人自己，02-其它
     */
    public String benefitAccountCode;
    /**
     * 证件 正面 文件Id
     */
    public final String fileIdZ;
    /**
     * 证件 反面 文件Id
     */
    public final String fileIdF;
    /**
     * 姓名  OCR识别
     */
    public String name;
    /**
     * 身份证号  OCR识别
     */
    public final String idNumber;
    /**
     * 证件有效期  OCR识别
     */
    public final String validity;
    /**
     * 地址  OCR识别
     */
    public String address;
    /**
     * 性别  OCR识别
     */
    public String sex;
    /**
     * 证件签发机构  OCR识别
     */
    public String issueAuthority;
    /**
     * 民族  OCR识别
     */
    private final String nationality;

    /**
     * These private fields have no getters here; they are set by the Builder, by the chaining
     * setters below or by the Parcel constructor.
     */
    private String vocationcode;
    private String occupationjob;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String zoneName;
    private String zoneCode;
    /**
     * The Builder has no contactAddress, so a freshly built object holds null here until
     * setContactAddress is called.
     */
    private String contactAddress;
    /**
     * Set only through the Builder or a Parcel; no setter on this class changes it.
     */
    private String certificateType;
    /**
     * 受益所有人账户，01-本人自己，02-其它
     */
    public int isBenefitAccount;


    /**
     * This is the entry point for creation, since both object constructors are non-public; each
     * call returns an empty Builder.
     */
    public static PhotoBody.Builder newBuilder() {
        return new PhotoBody.Builder();
    }

    /**
     * Setters that return this allow chaining after build(), for example
     * newBuilder().build().setProvinceName(p).setCityName(c).
     */
    public PhotoBody setAddress(String address) {
        this.address = address;
        return this;
    }

    public PhotoBody setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public PhotoBody setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public PhotoBody setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
        return this;
    }

    /**
     * This setter, setName and setSex return void, so each one ends a chain instead of continuing
     * it.
     */
    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PhotoBody setOccupationjob(String occupationjob) {
        this.occupationjob = occupationjob;
        return this;
    }

    public PhotoBody setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public PhotoBody setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public PhotoBody setVocationcode(String vocationcode) {
        this.vocationcode = vocationcode;
        return this;
    }

    public PhotoBody setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
        return this;
    }

    public PhotoBody setZoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    /**
     * Holds every PhotoBody field except contactAddress; because it has only String and int
     * fields, Java serialization can write a partly filled builder.
     */
    public static final class Builder implements Serializable {
        private String fileIdZ;
        private String fileIdF;
        private String name;
        private String idNumber;
        private String address;
        private String validity;
        private String sex;
        private String issueAuthority;
        private String nationality;
        private String vocationcode;
        private String occupationjob;
        private String provinceName;
        private String provinceCode;
        private String cityName;
        private String cityCode;
        private String zoneName;
        private String zoneCode;
        private String certificateType;
        /**
         * Defaults to 0 when isBenefitAccount(...) is never called, and that 0 is copied into the
         * built object.
         */
        private int isBenefitAccount;
        private String benefitAccountCode;

        private Builder() {

        }

        public PhotoBody.Builder address(String address) {
            this.address = address;
            return this;
        }

        public PhotoBody.Builder benefitAccountCode(String benefitAccountCode) {
            this.benefitAccountCode = benefitAccountCode;
            return this;
        }

        /**
         * Each call creates a new PhotoBody from the current values; builder fields that were
         * never set come through as null, or as 0 for isBenefitAccount.
         */
        public PhotoBody build() {
            return new PhotoBody(this);
        }

        public PhotoBody.Builder certificateType(String certificateType) {
            this.certificateType = certificateType;
            return this;
        }

        public PhotoBody.Builder cityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public PhotoBody.Builder cityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public PhotoBody.Builder fileIdF(String fileIdF) {
            this.fileIdF = fileIdF;
            return this;
        }

        public PhotoBody.Builder fileIdZ(String fileIdZ) {
            this.fileIdZ = fileIdZ;
            return this;
        }

        public PhotoBody.Builder idNumber(String idNumber) {
            this.idNumber = idNumber;
            return this;
        }

        public PhotoBody.Builder isBenefitAccount(int isBenefitAccount) {
            this.isBenefitAccount = isBenefitAccount;
            return this;
        }

        public PhotoBody.Builder issueAuthority(String issueAuthority) {
            this.issueAuthority = issueAuthority;
            return this;
        }

        public PhotoBody.Builder name(String name) {
            this.name = name;
            return this;
        }

        public PhotoBody.Builder nationality(String nationality) {
            this.nationality = nationality;
            return this;
        }

        public PhotoBody.Builder occupationjob(String occupationjob) {
            this.occupationjob = occupationjob;
            return this;
        }

        public PhotoBody.Builder provinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
            return this;
        }

        public PhotoBody.Builder provinceName(String provinceName) {
            this.provinceName = provinceName;
            return this;
        }

        public PhotoBody.Builder sex(String sex) {
            this.sex = sex;
            return this;
        }

        public PhotoBody.Builder validity(String validity) {
            this.validity = validity;
            return this;
        }

        public PhotoBody.Builder vocationcode(String vocationcode) {
            this.vocationcode = vocationcode;
            return this;
        }

        public PhotoBody.Builder zoneCode(String zoneCode) {
            this.zoneCode = zoneCode;
            return this;
        }

        public PhotoBody.Builder zoneName(String zoneName) {
            this.zoneName = zoneName;
            return this;
        }
    }

    /**
     * Copies each builder field one by one; contactAddress has no builder counterpart, so it is
     * left null.
     */
    private PhotoBody(PhotoBody.Builder builder) {
        this.fileIdZ = builder.fileIdZ;
        this.fileIdF = builder.fileIdF;
        this.name = builder.name;
        this.idNumber = builder.idNumber;
        this.address = builder.address;
        this.validity = builder.validity;
        this.sex = builder.sex;
        this.issueAuthority = builder.issueAuthority;
        this.nationality = builder.nationality;
        this.vocationcode = builder.vocationcode;
        this.occupationjob = builder.occupationjob;
        this.provinceName = builder.provinceName;
        this.provinceCode = builder.provinceCode;
        this.cityName = builder.cityName;
        this.cityCode = builder.cityCode;
        this.zoneName = builder.zoneName;
        this.zoneCode = builder.zoneCode;
        this.certificateType = builder.certificateType;
        this.isBenefitAccount = builder.isBenefitAccount;
        this.benefitAccountCode = builder.benefitAccountCode;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them: twenty-one values, with the
     * single int in the twentieth position. Inserting or moving a field on only one side shifts
     * every later value into the wrong field.
     */
    protected PhotoBody(Parcel in) {
        fileIdZ = in.readString();
        fileIdF = in.readString();
        name = in.readString();
        idNumber = in.readString();
        address = in.readString();
        validity = in.readString();
        sex = in.readString();
        issueAuthority = in.readString();
        nationality = in.readString();
        vocationcode = in.readString();
        occupationjob = in.readString();
        provinceName = in.readString();
        provinceCode = in.readString();
        cityName = in.readString();
        cityCode = in.readString();
        zoneName = in.readString();
        zoneCode = in.readString();
        // Read here even though the Builder never sets it, so a value given through
        // setContactAddress survives a Parcel round trip.
        contactAddress = in.readString();
        certificateType = in.readString();
        // Must stay readInt to match the writeInt in writeToParcel; reading it as a string would
        // misalign the last value.
        isBenefitAccount = in.readInt();
        benefitAccountCode = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this public static CREATOR field to rebuild objects;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<PhotoBody> CREATOR = new Creator<PhotoBody>() {
        @Override
        public PhotoBody createFromParcel(Parcel in) {
            return new PhotoBody(in);
        }

        // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
        // expects.
        @Override
        public PhotoBody[] newArray(int size) {
            return new PhotoBody[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty-one values in a fixed order that the Parcel constructor mirrors; flags are
     * not used. A new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileIdZ);
        dest.writeString(fileIdF);
        dest.writeString(name);
        dest.writeString(idNumber);
        dest.writeString(address);
        dest.writeString(validity);
        dest.writeString(sex);
        dest.writeString(issueAuthority);
        dest.writeString(nationality);
        dest.writeString(vocationcode);
        dest.writeString(occupationjob);
        dest.writeString(provinceName);
        dest.writeString(provinceCode);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(zoneName);
        dest.writeString(zoneCode);
        dest.writeString(contactAddress);
        dest.writeString(certificateType);
        dest.writeInt(isBenefitAccount);
        dest.writeString(benefitAccountCode);
    }
}
