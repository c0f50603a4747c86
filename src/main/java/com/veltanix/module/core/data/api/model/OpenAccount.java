/*
 * Groups identity and account-opening fields that are set once through the nested Builder and
 * copied by the private constructor. Only identityType is final, and the other fields stay public
 * and can change after build(). Gson maps identityType to the JSON key certificateTypeStr.
 */
package com.veltanix.module.core.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class OpenAccount {

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies all six Builder values, so unset strings stay null and isCertified stays 0.
     */
    private OpenAccount(Builder builder) {
        isCertified = builder.isCertified;
        invitationCode = builder.invitationCode;
        certificateNo = builder.certificateNo;
        realName = builder.realName;
        identityType = builder.identityType;
        antimoneyLaunderingStatus = builder.antimoneyLaunderingStatus;
    }

    public static final class Builder {
        private int isCertified;
        private String invitationCode;
        private String certificateNo;
        private String realName;
        private String identityType;
        private String antimoneyLaunderingStatus;

        private Builder() {
        }

        public Builder isCertified(int val) {
            isCertified = val;
            return this;
        }

        public Builder invitationCode(String val) {
            invitationCode = val;
            return this;
        }

        public Builder certificateNo(String val) {
            certificateNo = val;
            return this;
        }

        public Builder realName(String val) {
            realName = val;
            return this;
        }

        public Builder identityType(String val) {
            identityType = val;
            return this;
        }

        /**
         * Despite its name, this sets antimoneyLaunderingStatus to the given string, and it is the
         * only Builder method whose name differs from its field.
         */
        public Builder isAntimoneyLaunderingStatus(String val) {
            antimoneyLaunderingStatus = val;
            return this;
        }

        public OpenAccount build() {
            return new OpenAccount(this);
        }

    }

    /**
     * Declared as an int rather than a boolean, so its value is not limited to two states.
     */
    public int isCertified;
    public String invitationCode;
    public String certificateNo;
    public String realName;
    /**
     * Marked nullable and final, so it keeps whatever the Builder or JSON mapping supplied,
     * including null.
     */
    @SerializedName("certificateTypeStr")
    @Nullable
    public final String identityType;
    public String antimoneyLaunderingStatus;

}
