/*
 * Immutable user-account record that Gson fills from the server's JSON and that the app can also
 * put together by hand through a nested Builder. Each annotated field maps a JSON key to a field.
 * The unannotated fields are matched by their own names. The private constructor copies a
 * Builder's values one to one, so code creates an instance only through newBuilder(), the setters
 * and then build(). builder() starts that chain from an existing account, so a changed copy can be
 * made while the original stays untouched.
 */
package com.veltanix.module.core.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Account implements Serializable {
    public final String bid;
    /**
     * The JSON key is "type", so the customer-type value in the payload lands here; renaming this
     * Java field does not change the wire format.
     */
    @SerializedName("type")
    public final int custType;
    @SerializedName("loginName")
    public final String loginName;
    @SerializedName("nikeName")
    public final String nikeName;
    @SerializedName("realName")
    @Nullable
    public final String realName;
    @SerializedName("telephone")
    public final String phoneNumber;
    @SerializedName("certificateTypeStr")
    @Nullable
    public final String identityType;
    @SerializedName("certificateNo")
    public final String identityNumber;

    @SerializedName("isCertified")
    @Nullable
    public int hasIdentityAuthenticated;

    /**
     * Filled from the "xtoken" key; because the field is final, a new token needs a new Account
     * built through builder().
     */
    @SerializedName("xtoken")
    public final String token;

    @SerializedName("isAlterName")
    public final int isAlterName;

    @SerializedName("loginTimes")
    public final long loginTimes;

    @SerializedName("invitationCode")
    public final String invitationCode;

    @SerializedName("pwdChangeType")
    public final String pwdChangeType;
    /**
     * sex and address carry no annotation, so Gson reads them from keys named exactly "sex" and
     * "address".
     */
    public final String sex;
    public final String address;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns a fresh Builder seeded with the values chained below; calling build() on it gives a
     * separate Account, and this instance keeps its own values because its fields are final.
     */
    public Builder builder() {
        return newBuilder()
                .custType(custType)
                .loginName(loginName)
                .nikeName(nikeName)
                .realName(realName)
                .phoneNumber(phoneNumber)
                .identityType(identityType)
                .identityNumber(identityNumber)
                .hasIdentityAuthenticated(hasIdentityAuthenticated)
                .token(token)
                .bid(bid)
                .isAlterName(isAlterName)
                .loginTimes(loginTimes)
                .invitationCode(invitationCode);
    }

    /**
     * Private, so code outside this class creates instances only through Builder.build(); each
     * field takes the Builder's value as-is, and any Builder field never set arrives as null, 0 or
     * 0L.
     */
    private Account(Builder builder) {
        bid = builder.bid;
        custType = builder.custType;
        loginName = builder.loginName;
        nikeName = builder.nikeName;
        realName = builder.realName;
        phoneNumber = builder.phoneNumber;
        identityType = builder.identityType;
        identityNumber = builder.identityNumber;
        hasIdentityAuthenticated = builder.hasIdentityAuthenticated;
        token = builder.token;
        isAlterName = builder.isAlterName;
        loginTimes = builder.loginTimes;
        invitationCode = builder.invitationCode;
        pwdChangeType = builder.pwdChangeType;
        sex = builder.sex;
        address = builder.address;
    }

    /**
     * Mutable staging object: every setter returns the same Builder for chaining, setters may be
     * called in any order, and a value set twice keeps the last one.
     */
    public static final class Builder {
        /**
         * bid, sex and address are public here, so callers may also assign them directly instead
         * of using the setters.
         */
        public String bid;
        private int custType;
        private String loginName;
        private String nikeName;
        private String realName;
        private String phoneNumber;
        private String identityType;
        private String identityNumber;
        private int hasIdentityAuthenticated;
        private String token;
        private int isAlterName;
        private long loginTimes;
        private String invitationCode;
        private String pwdChangeType;
        public String sex;
        public String address;

        public Builder address(String address) {
            this.address = address;
            return this;
        }
        public Builder bid(String bid) {
            this.bid = bid;
            return this;
        }

        /**
         * Each call makes a new Account from the current values, so one Builder can produce
         * several accounts.
         */
        public Account build() {
            return new Account(this);
        }

        public Builder custType(int custType) {
            this.custType = custType;
            return this;
        }

        public Builder hasIdentityAuthenticated(int hasIdentityAuthenticated) {
            this.hasIdentityAuthenticated = hasIdentityAuthenticated;
            return this;
        }

        public Builder identityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
            return this;
        }

        public Builder identityType(String identityType) {
            this.identityType = identityType;
            return this;
        }

        public Builder invitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
            return this;
        }

        public Builder isAlterName(int isAlterName) {
            this.isAlterName = isAlterName;
            return this;
        }

        public Builder loginName(String loginName) {
            this.loginName = loginName;
            return this;
        }

        public Builder loginTimes(long loginTimes) {
            this.loginTimes = loginTimes;
            return this;
        }

        public Builder nikeName(String nikeName) {
            this.nikeName = nikeName;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder pwdChangeType(String pwdChangeType) {
            this.pwdChangeType = pwdChangeType;
            return this;
        }

        public Builder realName(String realName) {
            this.realName = realName;
            return this;
        }

        public Builder sex(String sex) {
            this.sex = sex;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        private Builder() {
        }
    }
}
